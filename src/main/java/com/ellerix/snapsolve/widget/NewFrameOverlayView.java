package com.ellerix.snapsolve.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.ellerix.snapsolve.ui.edit.data.Pos;
import com.ellerix.snapsolve.ui.edit.data.Subject;

import java.util.List;

/**
 * The crop frame of the take-photo screen. It knows where the picture lies on screen
 * ({@link #setBimapRect}), places the frame around the questions that recognition found (given in
 * the page's pixels) and reports the user's first drags.
 */
public class NewFrameOverlayView extends FrameOverlayView {
    public interface OnFrameDragListener {
        void onDrag();
    }

    private final RectF bitmapRect = new RectF();
    private OnFrameDragListener dragListener;

    public NewFrameOverlayView(Context context) {
        super(context);
    }

    public NewFrameOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnFrameDragListener(OnFrameDragListener listener) {
        dragListener = listener;
    }

    @Override
    protected void onFrameDragged() {
        if (dragListener != null) dragListener.onDrag();
    }

    /** The picture's rectangle on screen; a frame that does not lie on the picture is reset to it. */
    public void setBimapRect(RectF rect) {
        bitmapRect.set(rect);
        Rect bounds = new Rect();
        rect.round(bounds);
        if (frame.isEmpty() || !frame.intersect(bounds)) frame.set(bounds);
        invalidate();
    }

    /** The frame's corners: top-left, top-right, bottom-right, bottom-left, as x, y pairs. */
    public float[] getRectPoints() {
        return new float[]{frame.left, frame.top, frame.right, frame.top, frame.right, frame.bottom, frame.left, frame.bottom};
    }

    /** Places the frame around the given x, y pairs. */
    public void setPoints(float[] points) {
        if (points == null || points.length < 2) return;
        RectF box = new RectF(points[0], points[1], points[0], points[1]);
        for (int i = 2; i + 1 < points.length; i += 2) box.union(points[i], points[i + 1]);
        setRect((int) box.left, (int) box.top, (int) box.right, (int) box.bottom);
    }

    /** Places the frame around every question found on a page of the given size. */
    public void setSubjectInfo(int pageWidth, int pageHeight, List<Subject> subjects) {
        if (pageWidth <= 0 || pageHeight <= 0 || bitmapRect.isEmpty()) return;
        float sx = bitmapRect.width() / pageWidth, sy = bitmapRect.height() / pageHeight;
        RectF box = null;
        for (Subject subject : subjects) {
            for (Pos p : subject.getPos()) {
                float x = bitmapRect.left + p.getX() * sx, y = bitmapRect.top + p.getY() * sy;
                if (box == null) box = new RectF(x, y, x, y);
                else box.union(x, y);
            }
        }
        if (box != null) setRect((int) box.left, (int) box.top, (int) box.right, (int) box.bottom);
    }
}
