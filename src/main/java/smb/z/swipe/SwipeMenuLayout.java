/*
 * Lays out a content child and its menu children in one row and reveals the menu by scrolling the
 * whole view sideways: scrollX 0 is closed, and plus or minus the summed menu width is open.
 * onMeasure finds that width, and onInterceptTouchEvent claims a horizontal drag once it passes
 * the touch slop. onTouchEvent then follows the finger and, on release, animates the row open or
 * closed. A static field holds the last expanded row so that a touch on another row can close it.
 */
package smb.z.swipe;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A row whose first child is the content and whose other children are a menu hidden beside it;
 * dragging the content sideways reveals the menu. With leftSwipe the menu sits on the right and
 * opens with a swipe to the left, else it sits on the left. With ios, touching a row closes the
 * menu that another row has open.
 */
public class SwipeMenuLayout extends ViewGroup {
    /**
     * Shared by all instances: set by smoothExpand, and cleared when that row closes or leaves the
     * window.
     */
    private static SwipeMenuLayout openMenu;

    private boolean swipeEnable = true;
    private boolean leftSwipe = true;
    private boolean ios = true;
    private final int touchSlop;
    /**
     * Sum of the visible menu children's widths from the last measure; a value of 0 turns swiping
     * off.
     */
    private int menuWidth;
    private float downX;
    private float lastX;
    /**
     * True while a tap that closes an open row is in progress; onTouchEvent then swallows the rest
     * of that gesture.
     */
    private boolean closingTap;
    private ValueAnimator animator;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.swipeMenuAttrs, defStyleAttr, 0);
        ios = a.getBoolean(R.styleable.swipeMenuAttrs_ios, true);
        leftSwipe = a.getBoolean(R.styleable.swipeMenuAttrs_leftSwipe, true);
        swipeEnable = a.getBoolean(R.styleable.swipeMenuAttrs_swipeEnable, true);
        a.recycle();
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
    }

    public void setIos(boolean ios) {
        this.ios = ios;
    }

    /** Changing the side closes the menu, since the open position differs. */
    public void setLeftSwipe(boolean leftSwipe) {
        this.leftSwipe = leftSwipe;
        quickClose();
        requestLayout();
    }

    public boolean isExpand() {
        return getScrollX() != 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (i == 0) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                width = child.getMeasuredWidth();
            } else {
                // Menus take their natural width and exactly the content's height. For example,
                // content 300 wide with menus 80 and 60 gives menuWidth 140, while the view itself
                // measures 300 plus padding.
                measureChild(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(getChildAt(0).getMeasuredHeight(), MeasureSpec.EXACTLY));
                menuWidth += child.getMeasuredWidth();
            }
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = left;
        int menuLeft = left;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            // With leftSwipe the menus follow the content past the right edge (300..380 and
            // 380..440 in the example) and a positive scroll shows them. Otherwise they stack
            // leftwards from the left edge (-80..0, then -140..-80) and a negative scroll shows
            // them.
            if (i == 0) {
                child.layout(left, top, left + w, top + child.getMeasuredHeight());
                right = left + w;
            } else if (leftSwipe) {
                child.layout(right, top, right + w, top + child.getMeasuredHeight());
                right += w;
            } else {
                child.layout(menuLeft - w, top, menuLeft, top + child.getMeasuredHeight());
                menuLeft -= w;
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs before any child sees the down event, so a touch anywhere in another row starts
        // closing the open one.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && ios && openMenu != null && openMenu != this) {
            openMenu.smoothClose();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnable || menuWidth == 0) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                closingTap = false;
                // Stops a running animation so the finger takes over from the current scroll.
                if (animator != null) {
                    animator.cancel();
                }
                // a touch on the content of an open row only closes it
                if (isExpand() && (leftSwipe ? downX < getWidth() - menuWidth : downX > menuWidth)) {
                    // For example, with width 300 and menuWidth 140, a touch counts as on the
                    // content when x is below 160 with leftSwipe, or above 140 otherwise.
                    closingTap = true;
                    smoothClose();
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal travel is checked; once it passes the slop, the parent (such as
                // a scrolling list) may no longer take the gesture.
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable || menuWidth == 0) {
            return super.onTouchEvent(ev);
        }
        if (closingTap) {
            return true;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving left grows the scroll: scroll 50, lastX 200 and x 170 give 80,
                // which is then clamped to 0..menuWidth, or to -menuWidth..0 on the other side.
                int x = (int) (getScrollX() + lastX - ev.getX());
                scrollTo(leftSwipe ? Math.max(0, Math.min(menuWidth, x)) : Math.max(-menuWidth, Math.min(0, x)), 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A row more than 30% open stays open: with menuWidth 140 the cut is 42, so a
                // scroll of 50 expands and a scroll of 40 closes.
                if (Math.abs(getScrollX()) > menuWidth * 0.3f) {
                    smoothExpand();
                } else {
                    smoothClose();
                }
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    public void smoothExpand() {
        // Recorded before animating, so a touch on another row during the animation already closes
        // this one.
        openMenu = this;
        animateTo(leftSwipe ? menuWidth : -menuWidth, 0);
    }

    public void smoothClose() {
        // Clears the shared field only when it holds this row, so closing one row leaves a
        // different open row recorded.
        if (openMenu == this) {
            openMenu = null;
        }
        animateTo(0, 1);
    }

    public void quickClose() {
        if (openMenu == this) {
            openMenu = null;
        }
        if (animator != null) {
            animator.cancel();
        }
        scrollTo(0, 0);
    }

    /**
     * Replaces any running animation and animates from the current scroll to x over 200 ms; type
     * is handed to the listener together with this view.
     */
    private void animateTo(int x, int type) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(getScrollX(), x);
        animator.addUpdateListener(new SwipeMenuAnimationListener(this, type));
        animator.setDuration(200);
        animator.start();
    }

    static void onExpandAnimationUpdate(SwipeMenuLayout layout, ValueAnimator animator) {
        layout.scrollTo((Integer) animator.getAnimatedValue(), 0);
    }

    static void onCloseAnimationUpdate(SwipeMenuLayout layout, ValueAnimator animator) {
        layout.scrollTo((Integer) animator.getAnimatedValue(), 0);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the shared reference so that a later touch does not try to close a row that is no
        // longer in the window.
        if (openMenu == this) {
            openMenu = null;
        }
        super.onDetachedFromWindow();
    }
}
