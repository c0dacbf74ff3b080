/*
 * Draws a vertical picker and tracks its scroll as totalScrollY pixels away from initPosition.
 * Drags change totalScrollY directly. A fling schedules InertiaTimerTask on a single-thread
 * executor, and a release schedules SmoothScrollTimerTask to snap to an item edge. Those tasks act
 * through getHandler, the MessageHandler, and through setTotalScrollY and onItemSelected. Only one
 * scheduled task runs at a time, because each new one first cancels future. Detaching cancels the
 * task and shuts down the executor, and attaching again creates a new one.
 */
package com.ellerix.feedback.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.ellerix.feedback.adapter.WheelAdapter;
import com.ellerix.feedback.listener.LoopViewGestureListener;
import com.ellerix.feedback.timer.InertiaTimerTask;
import com.ellerix.feedback.timer.MessageHandler;
import com.ellerix.feedback.timer.SmoothScrollTimerTask;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * The feedback screen's picker wheel: draws the adapter's items around the selected one, scrolls by
 * dragging and flinging (InertiaTimerTask), settles on the nearest item (SmoothScrollTimerTask) and
 * applies the timer tasks' steps on the main thread through MessageHandler.
 * totalScrollY counts pixels past initPosition, so the item at the centre is
 * initPosition + totalScrollY / itemHeight.
 */
public class WheelView extends View {

    public enum ACTION { CLICK, FLING, DAGGLE }

    /**
     * getHandler returns this handler instead of the window's handler, so the timer tasks'
     * messages reach MessageHandler.
     */
    private final Handler handler = new MessageHandler(this);
    private final GestureDetector gestureDetector;
    /**
     * This is not final, because onAttachedToWindow replaces it after onDetachedFromWindow has
     * shut it down.
     */
    private ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> future;
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * With 17 sp text at a scaled density of 3 (51 px), one item is 91.8 px tall.
     */
    private final float lineSpacingMultiplier = 1.8F;

    private WheelAdapter<?> adapter;
    private boolean isLoop = true;
    private int itemsVisibleCount = 7;
    private int initPosition;
    private int totalScrollY;
    private int selectedItem;
    private float previousY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = 17 * getResources().getDisplayMetrics().scaledDensity;
        centerPaint.setTextSize(textSize);
        centerPaint.setColor(0xFF2A2A2A);
        outerPaint.setTextSize(textSize);
        outerPaint.setColor(Color.GRAY);
        gestureDetector = new GestureDetector(context, new LoopViewGestureListener(this));
        gestureDetector.setIsLongpressEnabled(false);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    /**
     * Resets the scroll, so the given item becomes both the reference and the centre.
     */
    public void setCurrentItem(int currentItem) {
        selectedItem = currentItem;
        initPosition = currentItem;
        totalScrollY = 0;
        invalidate();
    }

    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) return 0;
        // A cyclic wheel wraps the value, so -1 with 10 items gives 9. A non-cyclic wheel clamps
        // it to the range 0 to 9.
        return isLoop ? Math.floorMod(selectedItem, count) : Math.max(0, Math.min(selectedItem, count - 1));
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /** An even count is made odd so that one item sits at the centre. */
    public void setItemsVisibleCount(int visibleCount) {
        // For example, 6 becomes 7, giving three items above and three below the centre.
        itemsVisibleCount = visibleCount % 2 == 0 ? visibleCount + 1 : visibleCount;
        requestLayout();
    }

    public void setCyclic(boolean cyclic) {
        isLoop = cyclic;
    }

    public boolean isLoop() {
        return isLoop;
    }

    public float getItemHeight() {
        return centerPaint.getTextSize() * lineSpacingMultiplier;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public int getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(int totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    public void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
        }
        // Clearing the reference lets the next call see that no task is pending.
        future = null;
    }

    /** Moves the wheel by the rest of the item it stopped on, to the nearer item edge. */
    public void smoothScroll(ACTION action) {
        cancelFuture();
        // CLICK only stops the running task, and no settling follows.
        if (action == ACTION.FLING || action == ACTION.DAGGLE) {
            float itemHeight = getItemHeight();
            // The double modulo keeps the offset between 0 and itemHeight even when the scroll is
            // negative. With totalScrollY -30 and itemHeight 91.8, the offset is 61.8, which is
            // more than half an item, so the distance is 30 and the wheel settles at 0.
            float offset = ((totalScrollY % itemHeight) + itemHeight) % itemHeight;
            // The int cast rounds the distance toward zero.
            int distance = (int) (offset > itemHeight / 2.0F ? itemHeight - offset : -offset);
            future = executor.scheduleWithFixedDelay(new SmoothScrollTimerTask(this, distance), 0, 10, TimeUnit.MILLISECONDS);
        }
    }

    /** Called by the fling gesture with its vertical speed. */
    public void scrollBy(float velocityY) {
        cancelFuture();
        // The inertia task runs every 5 ms until it is cancelled or it finishes.
        future = executor.scheduleWithFixedDelay(new InertiaTimerTask(this, velocityY), 0, 5, TimeUnit.MILLISECONDS);
    }

    /** The wheel came to rest: the item at the centre is the selected one. */
    public void onItemSelected() {
        // Rounding picks the nearer item: totalScrollY 140 with itemHeight 91.8 is 1.53 items, so
        // selectedItem becomes initPosition + 2.
        selectedItem = initPosition + Math.round(totalScrollY / getItemHeight());
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Seven items of 91.8 px ask for about 642 px.
        int height = (int) (getItemHeight() * itemsVisibleCount);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        if (count == 0) return;
        float itemHeight = getItemHeight();
        // Math.floor keeps negative scrolls right: -30 gives change -1 and itemOffset 61.8, so
        // items stay in order above the reference.
        int change = (int) Math.floor(totalScrollY / itemHeight);
        float itemOffset = totalScrollY - change * itemHeight;
        float centerY = getHeight() / 2.0F;
        // One extra item on each side is drawn, so items that are only partly visible at the edges
        // show while scrolling.
        int half = itemsVisibleCount / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = initPosition + change + i;
            if (isLoop) {
                index = Math.floorMod(index, count);
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * itemHeight - itemOffset;
            // Only the item within half an item height of the centre gets the centre paint.
            Paint paint = Math.abs(y - centerY) < itemHeight / 2.0F ? centerPaint : outerPaint;
            String text = String.valueOf(adapter.getItem(index));
            float x = (getWidth() - paint.measureText(text)) / 2.0F;
            // Subtracting the average of ascent and descent centres the text vertically on y.
            canvas.drawText(text, x, y - (paint.ascent() + paint.descent()) / 2.0F, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items, touches are not consumed and go to the views behind.
        if (getItemsCount() == 0) return false;
        // The detector sees every event first. When it reports the event handled, the release
        // branch below does not start a settle on top of the fling.
        boolean fling = gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                previousY = event.getRawY();
                // This keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up makes dy positive, which increases totalScrollY and brings
                // later items to the centre.
                float dy = previousY - event.getRawY();
                previousY = event.getRawY();
                totalScrollY += (int) dy;
                if (!isLoop) {
                    float itemHeight = getItemHeight();
                    float top = -initPosition * itemHeight;
                    float bottom = (getItemsCount() - 1 - initPosition) * itemHeight;
                    // A non-cyclic wheel is clamped between the first and last items. With
                    // initPosition 3, 10 items and itemHeight 91.8, the range is -275.4 to 550.8.
                    totalScrollY = (int) Math.max(top, Math.min(bottom, totalScrollY));
                }
                invalidate();
                break;
            default:
                // The default branch covers ACTION_UP, ACTION_CANCEL and pointer events, and each
                // of them starts a settle when there is no fling.
                if (!fling) smoothScroll(ACTION.DAGGLE);
                break;
        }
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (executor.isShutdown()) {
            executor = Executors.newSingleThreadScheduledExecutor();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching stops the task, drops its queued messages and ends the executor thread, so
        // nothing scrolls a view that is no longer shown.
        cancelFuture();
        handler.removeCallbacksAndMessages(null);
        executor.shutdownNow();
    }
}
