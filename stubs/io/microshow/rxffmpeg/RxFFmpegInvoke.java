// Stand-in for RxFFmpeg's RxFFmpegInvoke: runs the command with Debian's /usr/bin/ffmpeg in a child process.
package io.microshow.rxffmpeg;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RxFFmpegInvoke {
    private static final String FFMPEG = "/usr/bin/ffmpeg";
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();

    private boolean debug;

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /** Runs the command and waits for it; returns ffmpeg's exit code (0 = success). */
    public int runFFmpegCmd(String[] command) {
        return run(command, null);
    }

    /** The run starts when a subscriber is given. */
    public Command runCommandRxJava(String[] command) {
        // RxFFmpeg returns an RxJava Flowable here, but this stub returns a plain holder that
        // offers only subscribe(RxFFmpegSubscriber).
        return new Command(command);
    }

    public final class Command {
        private final String[] command;

        private Command(String[] command) {
            this.command = command;
        }

        public void subscribe(final RxFFmpegSubscriber subscriber) {
            final Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                final int[] code = {-1};
                final String[] error = {null};
                try {
                    code[0] = run(command, (progress, time) -> main.post(() -> subscriber.onProgress(progress, time)));
                } catch (RuntimeException e) {
                    error[0] = e.toString();
                }
                main.post(() -> {
                    if (code[0] == 0) {
                        subscriber.onFinish();
                    } else {
                        subscriber.onError(error[0] != null ? error[0] : "ffmpeg exit code " + code[0]);
                    }
                });
            }, "ffmpeg").start();
        }
    }

    private interface ProgressListener {
        void onProgress(int progress, long progressTime);
    }

    private int run(String[] command, ProgressListener listener) {
        // The app's commands start with "ffmpeg".
        List<String> args = new ArrayList<>(Arrays.asList(command));
        args.set(0, FFMPEG);
        try {
            Process process = new ProcessBuilder(args)
                    .redirectErrorStream(true)
                    .redirectInput(new File("/dev/null"))
                    .start();
            double duration = 0;
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (debug) {
                        // In debug mode the merged ffmpeg output goes to standard output here, not
                        // to the native ffmpeg log that RxFFmpeg uses.
                        System.out.println(line);
                    }
                    Matcher d = DURATION.matcher(line);
                    if (d.find()) {
                        duration = seconds(d);
                    }
                    Matcher t = TIME.matcher(line);
                    if (listener != null && t.find()) {
                        double time = seconds(t);
                        int progress = duration > 0 ? (int) Math.min(100, time * 100 / duration) : -1;
                        listener.onProgress(progress, (long) (time * 1000));
                    }
                }
            }
            return process.waitFor();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static double seconds(Matcher m) {
        return Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60 + Double.parseDouble(m.group(3));
    }
}
