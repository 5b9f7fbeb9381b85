// Stand-in for uCrop's OverlayView: a crop frame of the target ratio centred in its bounds, with grid and dimmed outside; in freestyle mode corners resize and the inside moves it.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The frame is fitted and kept inside the bounds GestureCropImageView gives through setBounds, or
 * this view's padded area until those come. Unlike the library's view, no listener is told when
 * the frame moves or changes size.
 */
public class OverlayView extends View {
    public static final int FREESTYLE_CROP_MODE_DISABLE = 0;
    public static final int FREESTYLE_CROP_MODE_ENABLE = 1;

    private final RectF bounds = new RectF();
    private final RectF cropViewRect = new RectF();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dimPaint = new Paint();
    private final float touchSize;
    private boolean boundsGiven;
    private float targetAspectRatio;
    private int freestyleCropMode = FREESTYLE_CROP_MODE_DISABLE;
    private int cropGridRowCount = 2;
    private int cropGridColumnCount = 2;
    private int touchedCorner = -1;
    private float lastX;
    private float lastY;

    public OverlayView(Context context) {
        this(context, null);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        touchSize = 24 * density;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
        framePaint.setColor(Color.WHITE);
        gridPaint.setStrokeWidth(density);
        gridPaint.setColor(0x80FFFFFF);
        dimPaint.setColor(0x8C000000);
    }

    /** The frame in view coordinates (a copy). */
    public RectF getCropViewRect() {
        return new RectF(cropViewRect);
    }

    /** 0 means the ratio of the bounds (the shown image, or this view). */
    public void setTargetAspectRatio(float targetAspectRatio) {
        this.targetAspectRatio = targetAspectRatio;
        fitFrame();
    }

    public void setFreestyleCropMode(int mode) {
        freestyleCropMode = mode;
    }

    /** Number of inner vertical grid lines. */
    public void setCropGridColumnCount(int count) {
        cropGridColumnCount = count;
        invalidate();
    }

    /** Number of inner horizontal grid lines. */
    public void setCropGridRowCount(int count) {
        cropGridRowCount = count;
        invalidate();
    }

    public void setDimmedColor(int color) {
        dimPaint.setColor(color);
        invalidate();
    }

    /** Set by GestureCropImageView: the rectangle the image is shown in. */
    void setBounds(RectF imageRect) {
        boundsGiven = true;
        bounds.set(imageRect);
        fitFrame();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!boundsGiven) {
            bounds.set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
            fitFrame();
        }
    }

    private void fitFrame() {
        if (bounds.width() <= 0 || bounds.height() <= 0) {
            return;
        }
        float ratio = targetAspectRatio > 0 ? targetAspectRatio : bounds.width() / bounds.height();
        float width = bounds.width();
        float height = width / ratio;
        if (height > bounds.height()) {
            height = bounds.height();
            width = height * ratio;
        }
        float left = bounds.centerX() - width / 2;
        float top = bounds.centerY() - height / 2;
        cropViewRect.set(left, top, left + width, top + height);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cropViewRect.isEmpty()) {
            return;
        }
        RectF r = cropViewRect;
        canvas.drawRect(0, 0, getWidth(), r.top, dimPaint);
        canvas.drawRect(0, r.bottom, getWidth(), getHeight(), dimPaint);
        canvas.drawRect(0, r.top, r.left, r.bottom, dimPaint);
        canvas.drawRect(r.right, r.top, getWidth(), r.bottom, dimPaint);
        for (int i = 1; i <= cropGridColumnCount; i++) {
            float x = r.left + r.width() * i / (cropGridColumnCount + 1);
            canvas.drawLine(x, r.top, x, r.bottom, gridPaint);
        }
        for (int i = 1; i <= cropGridRowCount; i++) {
            float y = r.top + r.height() * i / (cropGridRowCount + 1);
            canvas.drawLine(r.left, y, r.right, y, gridPaint);
        }
        canvas.drawRect(r, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are handled only in mode 1, so any other mode, such as the library's
        // pass-through freestyle mode, leaves the frame fixed.
        if (freestyleCropMode != FREESTYLE_CROP_MODE_ENABLE || cropViewRect.isEmpty()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchedCorner = corner(x, y);
                if (touchedCorner < 0 && !cropViewRect.contains(x, y)) {
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchedCorner < 0) {
                    float dx = Math.max(bounds.left - cropViewRect.left, Math.min(x - lastX, bounds.right - cropViewRect.right));
                    float dy = Math.max(bounds.top - cropViewRect.top, Math.min(y - lastY, bounds.bottom - cropViewRect.bottom));
                    cropViewRect.offset(dx, dy);
                } else {
                    moveCorner(Math.max(bounds.left, Math.min(x, bounds.right)), Math.max(bounds.top, Math.min(y, bounds.bottom)));
                }
                invalidate();
                break;
            default:
                break;
        }
        lastX = x;
        lastY = y;
        return true;
    }

    /** 0 top-left, 1 top-right, 2 bottom-right, 3 bottom-left, -1 none. */
    private int corner(float x, float y) {
        float[][] points = {{cropViewRect.left, cropViewRect.top}, {cropViewRect.right, cropViewRect.top},
                {cropViewRect.right, cropViewRect.bottom}, {cropViewRect.left, cropViewRect.bottom}};
        for (int i = 0; i < points.length; i++) {
            if (Math.abs(points[i][0] - x) < touchSize && Math.abs(points[i][1] - y) < touchSize) {
                return i;
            }
        }
        return -1;
    }

    private void moveCorner(float x, float y) {
        float min = touchSize * 2;
        if (touchedCorner == 0 || touchedCorner == 3) {
            cropViewRect.left = Math.min(x, cropViewRect.right - min);
        } else {
            cropViewRect.right = Math.max(x, cropViewRect.left + min);
        }
        if (touchedCorner == 0 || touchedCorner == 1) {
            cropViewRect.top = Math.min(y, cropViewRect.bottom - min);
        } else {
            cropViewRect.bottom = Math.max(y, cropViewRect.top + min);
        }
    }
}
