/*
 * Resizes an activity's content view to the part of the window the soft keyboard leaves visible.
 * assistActivity creates one instance, reads the status bar height and takes the first child of
 * android.R.id.content. It then registers a global-layout listener that keeps all its state in the
 * instance fields. On each layout the listener compares the visible frame height with the last
 * one, and only when it changes does it set the child's layout height and request layout.
 */
package com.ellerix.feedback.ui;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.ellerix.feedback.ui.feedback.FeedbackActivity;

/**
 * 根据软键盘弹出后的可见区域调整内容视图的高度
 */
public class AndroidBug5497Workaround {

    public View contentView;
    public int normalHeight;
    public FrameLayout.LayoutParams contentLayoutParams;
    public int statusBarHeight;
    public int lastVisibleHeight;
    public boolean firstLayout;


    public static void assistActivity(FeedbackActivity activity) {
        AndroidBug5497Workaround androidBug5497Workaround = new AndroidBug5497Workaround();
        androidBug5497Workaround.firstLayout = true;
        int statusBarHeightId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        androidBug5497Workaround.statusBarHeight = activity.getResources().getDimensionPixelSize(statusBarHeightId);
        FrameLayout content = activity.findViewById(android.R.id.content);
        androidBug5497Workaround.contentView = content.getChildAt(0);
        androidBug5497Workaround.contentView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        AndroidBug5497Workaround workaround = androidBug5497Workaround;
                        View contentView = workaround.contentView;
                        if (workaround.firstLayout) {
                            // The first layout pass records the height with no keyboard, which is
                            // restored whenever the keyboard is judged closed.
                            workaround.normalHeight = contentView.getHeight();
                            workaround.firstLayout = false;
                        }
                        FrameLayout.LayoutParams lp = workaround.contentLayoutParams;
                        Rect rect = new Rect();
                        // 获取当前界面可视部分
                        contentView.getWindowVisibleDisplayFrame(rect);
                        // 获取显示屏的可见高度
                        int visibleHeight = (rect.bottom - rect.top);
                        // lastVisibleHeight starts at 0, so the first pass always sets a height;
                        // later passes skip unchanged frames, so requestLayout does not retrigger
                        // itself. Example: screen 2000 and visible 1200 give a difference of 800,
                        // above 500, so the height is 1200 plus the status bar height.
                        if (visibleHeight != workaround.lastVisibleHeight) {
                            // 获取屏幕的高度
                            int screenHeight = contentView.getRootView().getHeight();
                            // 软键盘的高度 = 屏幕高度 - 可见高度
                            int heightDiff = screenHeight - visibleHeight;
                            // 软键盘的高度一般是大于屏幕高度的1/4的
                            if (heightDiff > (screenHeight / 4)) {
                                // 内容高度 = 屏幕高度 - 软键盘高度 + 状态栏高度
                                lp.height = (screenHeight - heightDiff) + workaround.statusBarHeight;
                            } else {
                                // A difference of a quarter of the screen or less counts as no
                                // keyboard; for example, screen 2000 with 1900 visible gives 100,
                                // which is not above 500.
                                lp.height = workaround.normalHeight;
                            }
                            // 重新布局界面
                            contentView.requestLayout();
                            // 记录当前的可见高度
                            workaround.lastVisibleHeight = visibleHeight;
                        }
                    }
                });
        // Assigned after registration; the listener dereferences these params on each layout pass,
        // so it relies on this being set before the first one runs.
        androidBug5497Workaround.contentLayoutParams = (FrameLayout.LayoutParams)
                androidBug5497Workaround.contentView.getLayoutParams();
    }
}
