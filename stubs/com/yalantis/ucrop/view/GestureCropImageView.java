// Stand-in for uCrop's GestureCropImageView: shows the image scaled to fit and crops the overlay's frame out of the original bitmap.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.net.Uri;
import android.widget.ImageView;

import com.yalantis.ucrop.callback.BitmapCropCallback;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class GestureCropImageView extends ImageView {
    private Bitmap bitmap;
    private Uri outputUri;
    private OverlayView overlay;

    public GestureCropImageView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }

    void setOverlay(OverlayView overlay) {
        this.overlay = overlay;
    }

    /** Loads the image (a file Uri) and remembers where crops are written; the third argument has no effect here. */
    public void setImageUri(Uri imageUri, Uri outputUri, boolean option) {
        this.outputUri = outputUri;
        bitmap = BitmapFactory.decodeFile(imageUri.getPath());
        setImageBitmap(bitmap);
        updateBounds();
    }

    /** No rotation gesture is offered here. */
    public void setRotateEnabled(boolean enabled) {
    }

    /** 0 means the image's own ratio. */
    public void setTargetAspectRatio(float targetAspectRatio) {
        if (overlay != null) {
            overlay.setTargetAspectRatio(targetAspectRatio);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBounds();
    }

    private float scale() {
        return Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
    }

    private void updateBounds() {
        if (overlay == null || bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float scale = scale();
        float w = bitmap.getWidth() * scale;
        float h = bitmap.getHeight() * scale;
        float left = (getWidth() - w) / 2;
        float top = (getHeight() - h) / 2;
        overlay.setBounds(new RectF(left, top, left + w, top + h));
    }

    /** Writes the part of the original image under the crop frame to the output Uri, then reports it. */
    public void cropAndSaveImage(Bitmap.CompressFormat format, int quality, BitmapCropCallback callback) {
        if (bitmap == null || overlay == null || getWidth() == 0) {
            callback.onCropFailure(new IllegalStateException("No image shown to crop"));
            return;
        }
        float scale = scale();
        float left = (getWidth() - bitmap.getWidth() * scale) / 2;
        float top = (getHeight() - bitmap.getHeight() * scale) / 2;
        RectF frame = overlay.getCropViewRect();
        int x = clamp(Math.round((frame.left - left) / scale), bitmap.getWidth() - 1);
        int y = clamp(Math.round((frame.top - top) / scale), bitmap.getHeight() - 1);
        int width = clamp(Math.round(frame.width() / scale), bitmap.getWidth() - x);
        int height = clamp(Math.round(frame.height() / scale), bitmap.getHeight() - y);
        Bitmap cropped = Bitmap.createBitmap(bitmap, x, y, Math.max(1, width), Math.max(1, height));
        try (OutputStream out = new FileOutputStream(outputUri.getPath())) {
            cropped.compress(format, quality, out);
        } catch (IOException e) {
            callback.onCropFailure(e);
            return;
        }
        callback.onBitmapCropped(outputUri, x, y, cropped.getWidth(), cropped.getHeight());
    }

    private static int clamp(int value, int max) {
        return Math.max(0, Math.min(value, max));
    }
}
