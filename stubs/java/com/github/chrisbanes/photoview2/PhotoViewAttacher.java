// Stand-in for the "photoview2" fork of PhotoView (not served by any registry): called members only.
package com.github.chrisbanes.photoview2;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;

/**
 * Drag, pinch-zoom and tap handling for a {@link PhotoView}: the drawable is fitted to the view
 * (centre-crop) and the user's gestures move and scale it through the image matrix.
 */
public class PhotoViewAttacher implements View.OnTouchListener {
    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 4f;

    private final PhotoView view;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private OnPhotoTapListener tapListener;
    private OnScaleChangedListener scaleListener;
    private OnViewDragListener dragListener;
    private boolean allowParentInterceptOnEdge = true;
    private boolean verticalHandoff;

    @SuppressLint("ClickableViewAccessibility")
    PhotoViewAttacher(PhotoView view) {
        this.view = view;
        view.setOnTouchListener(this);
        // Only single taps and scrolls are handled, with no double-tap zoom and no fling, unlike
        // PhotoView's attacher, which handles both.
        gestureDetector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (tapListener != null) {
                    RectF rect = getDisplayRect();
                    if (rect != null && rect.contains(e.getX(), e.getY())) {
                        tapListener.onPhotoTap(PhotoViewAttacher.this.view,
                                (e.getX() - rect.left) / rect.width(), (e.getY() - rect.top) / rect.height());
                    }
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scaleDetector.isInProgress()) return false;
                suppMatrix.postTranslate(-distanceX, -distanceY);
                boolean atEdge = applyMatrix();
                if (dragListener != null) dragListener.onDrag(-distanceX, -distanceY);
                ViewParent parent = PhotoViewAttacher.this.view.getParent();
                boolean vertical = Math.abs(distanceY) > Math.abs(distanceX);
                if (parent != null && allowParentInterceptOnEdge && atEdge && (!vertical || verticalHandoff)) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(view.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float scale = getScale() * factor;
                if (scale < MIN_SCALE || scale > MAX_SCALE) return true;
                suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                if (scaleListener != null) {
                    scaleListener.onScaleChange(factor, detector.getFocusX(), detector.getFocusY());
                }
                return true;
            }
        });
    }

    public void setAllowParentInterceptOnEdge(boolean allow) {
        allowParentInterceptOnEdge = allow;
    }

    void setVerticalOutOfBoundsHandoffEnabled(boolean enabled) {
        verticalHandoff = enabled;
    }

    void setOnPhotoTapListener(OnPhotoTapListener listener) {
        tapListener = listener;
    }

    void setOnScaleChangeListener(OnScaleChangedListener listener) {
        scaleListener = listener;
    }

    void setOnViewDragListener(OnViewDragListener listener) {
        dragListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && v.getParent() != null) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    /** Fits a newly set drawable or a resized view: the image covers the view, centred. */
    void update() {
        Drawable d = view.getDrawable();
        int vw = view.getWidth(), vh = view.getHeight();
        baseMatrix.reset();
        suppMatrix.reset();
        if (d != null && vw > 0 && vh > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            float dw = d.getIntrinsicWidth(), dh = d.getIntrinsicHeight();
            // The fit is always centre-crop from the drawable's intrinsic size, whatever scale
            // type is set; PhotoView fits by its scale type instead, which is centre-fit by
            // default.
            float scale = Math.max(vw / dw, vh / dh);
            baseMatrix.postScale(scale, scale);
            baseMatrix.postTranslate((vw - dw * scale) / 2f, (vh - dh * scale) / 2f);
        }
        applyMatrix();
    }

    private float getScale() {
        float[] values = new float[9];
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private RectF getDisplayRect() {
        Drawable d = view.getDrawable();
        if (d == null) return null;
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        drawMatrix.mapRect(rect);
        return rect;
    }

    /** Keeps the image covering the view and shows it; true when the image sits at an edge. */
    private boolean applyMatrix() {
        RectF rect = getDisplayRect();
        boolean atEdge = false;
        if (rect != null) {
            float dx = 0, dy = 0;
            int vw = view.getWidth(), vh = view.getHeight();
            if (rect.left > 0) dx = -rect.left; else if (rect.right < vw) dx = vw - rect.right;
            if (rect.top > 0) dy = -rect.top; else if (rect.bottom < vh) dy = vh - rect.bottom;
            atEdge = dx != 0 || dy != 0;
            suppMatrix.postTranslate(dx, dy);
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        view.setImageMatrix(drawMatrix);
        return atEdge;
    }
}
