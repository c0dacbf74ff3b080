package com.ellerix.snapsolve.widget;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * The picture cropper of the take-photo screen: the cropper that can also be emptied and that,
 * when it turns the picture a quarter, turns the crop frame's corners with it.
 */
public class NewCropView extends CropView {
    public interface RotatePointsCallback {
        void onRotate(float[] points);
    }

    private RotatePointsCallback rotatePointsCallback;

    public NewCropView(Context context) {
        super(context);
    }

    public NewCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRotatePointsCallback(RotatePointsCallback callback) {
        rotatePointsCallback = callback;
    }

    public void clear() {
        setBitmap(null);
    }

    /**
     * Turns the picture by degrees (a multiple of 90) and hands the frame corners, turned the same
     * way over the picture's new place on screen, to the callback.
     */
    public void rotateWithAnimation(int degrees, float[] points) {
        if (!hasBitmap()) return;
        RectF before = getImageScreenRectF();
        rotate(degrees);
        RectF after = getImageScreenRectF();
        if (points == null || rotatePointsCallback == null) return;
        int quarters = ((degrees / 90) % 4 + 4) % 4;
        float[] turned = new float[points.length];
        for (int i = 0; i + 1 < points.length; i += 2) {
            float u = (points[i] - before.left) / before.width(), v = (points[i + 1] - before.top) / before.height();
            for (int q = 0; q < quarters; q++) {
                float t = u;
                u = 1 - v;
                v = t;
            }
            turned[i] = after.left + u * after.width();
            turned[i + 1] = after.top + v * after.height();
        }
        rotatePointsCallback.onRotate(turned);
    }
}
