// Stand-in for RxFFmpeg's subscriber: the callbacks of one ffmpeg run, delivered on the main thread.
package io.microshow.rxffmpeg;

public abstract class RxFFmpegSubscriber {
    public abstract void onFinish();

    /** progress in percent of the input's duration (-1 if unknown); progressTime = output time reached, in ms. */
    public abstract void onProgress(int progress, long progressTime);

    /** Not reached here: nothing cancels a run. */
    public abstract void onCancel();

    public abstract void onError(String message);
}
