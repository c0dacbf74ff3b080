/*
 * Keeps a crop rectangle in view pixels, paints it over the content and lets touch reshape it.
 * setRect places the frame and getFrameRect hands out a copy. onTouchEvent picks the grabbed part
 * on the first touch, then feeds each move's delta to move, which changes the shared frame within
 * limits. It then calls onFrameDragged for subclasses and redraws. The grabbed part is held in
 * corner from a press until release or cancel.
 */
package com.ellerix.snapsolve.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The crop frame drawn over a picture: outside the frame is dimmed, the frame has a white border.
 * Dragging near a corner moves that corner, dragging inside moves the frame; the frame stays in
 * the view and at least 48 dp wide and high.
 */
public class FrameOverlayView extends View {
    /**
     * Which part of the frame the current press grabbed; with NONE, moves change nothing.
     */
    private static final int NONE = 0, TOP_LEFT = 1, TOP_RIGHT = 2, BOTTOM_LEFT = 3, BOTTOM_RIGHT = 4, INSIDE = 5;

    protected final Rect frame = new Rect();
    private final float touchSlop;
    private final int minSize;
    private final Paint maskPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int corner = NONE;
    private float lastX;
    private float lastY;

    public FrameOverlayView(Context context) {
        this(context, null);
    }

    public FrameOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes scale with screen density: at density 2 a corner catches presses within 48 px, the
        // frame cannot shrink below 96 px, and the border is 4 px wide.
        float density = getResources().getDisplayMetrics().density;
        touchSlop = 24 * density;
        minSize = (int) (48 * density);
        maskPaint.setColor(Color.argb(140, 0, 0, 0));
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
    }

    public void setRect(int left, int top, int right, int bottom) {
        frame.set(left, top, right, bottom);
        invalidate();
    }

    public Rect getFrameRect() {
        // A copy, so callers cannot change the frame without going through setRect and a redraw.
        return new Rect(frame);
    }

    /** Called when the user moves the frame or one of its corners. */
    protected void onFrameDragged() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth(), h = getHeight();
        canvas.drawRect(0, 0, w, frame.top, maskPaint);
        canvas.drawRect(0, frame.bottom, w, h, maskPaint);
        // The side strips run only between frame.top and frame.bottom, so they do not overlap the
        // top and bottom strips, which would dim those areas twice.
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, w, frame.bottom, maskPaint);
        canvas.drawRect(frame, borderPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                corner = cornerAt(event.getX(), event.getY());
                lastX = event.getX();
                lastY = event.getY();
                // Returning false when the press misses the frame leaves the gesture to other
                // views, and this view then gets none of its later events.
                return corner != NONE;
            case MotionEvent.ACTION_MOVE:
                // dx and dy are the movement since the previous event, because lastX and lastY are
                // reset on every move.
                int dx = (int) (event.getX() - lastX), dy = (int) (event.getY() - lastY);
                lastX = event.getX();
                lastY = event.getY();
                move(dx, dy);
                onFrameDragged();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                corner = NONE;
                break;
        }
        return true;
    }

    private int cornerAt(float x, float y) {
        boolean left = Math.abs(x - frame.left) < touchSlop, right = Math.abs(x - frame.right) < touchSlop;
        boolean top = Math.abs(y - frame.top) < touchSlop, bottom = Math.abs(y - frame.bottom) < touchSlop;
        // Corners are tested before the inside, so a press within the slop of a corner resizes
        // even when it lies inside the frame. On a frame narrower than twice the slop, left and
        // right can both match, and the earlier check wins.
        if (left && top) return TOP_LEFT;
        if (right && top) return TOP_RIGHT;
        if (left && bottom) return BOTTOM_LEFT;
        if (right && bottom) return BOTTOM_RIGHT;
        return frame.contains((int) x, (int) y) ? INSIDE : NONE;
    }

    private static int clamp(int v, int min, int max) {
        return Math.max(min, Math.min(max, v));
    }

    private void move(int dx, int dy) {
        int w = getWidth(), h = getHeight();
        switch (corner) {
            case TOP_LEFT:
                // Each dragged edge stays inside the view and at least minSize from the opposite
                // edge. With minSize 96, left 100 and right 300, left may range from 0 to 204, so
                // dx -150 puts it at 0.
                frame.left = clamp(frame.left + dx, 0, frame.right - minSize);
                frame.top = clamp(frame.top + dy, 0, frame.bottom - minSize);
                break;
            case TOP_RIGHT:
                frame.right = clamp(frame.right + dx, frame.left + minSize, w);
                frame.top = clamp(frame.top + dy, 0, frame.bottom - minSize);
                break;
            case BOTTOM_LEFT:
                frame.left = clamp(frame.left + dx, 0, frame.right - minSize);
                frame.bottom = clamp(frame.bottom + dy, frame.top + minSize, h);
                break;
            case BOTTOM_RIGHT:
                frame.right = clamp(frame.right + dx, frame.left + minSize, w);
                frame.bottom = clamp(frame.bottom + dy, frame.top + minSize, h);
                break;
            case INSIDE:
                // The offset is clamped to the room left on each side, so the frame slides up to
                // the edge and keeps its size. With left 10 and dx -30, it moves by -10.
                frame.offset(clamp(dx, -frame.left, w - frame.right), clamp(dy, -frame.top, h - frame.bottom));
                break;
        }
    }
}
