/*
 * Keeps an H5Activity's content view sized to the part of the window left visible by the soft
 * keyboard. attach builds one instance per call, reads the status bar height and registers a
 * global layout listener on the first child of android.R.id.content. That listener records the
 * child's height on its first run, then on each change of visible height either shrinks the child
 * to the visible height plus the status bar or restores the recorded height. All state sits in the
 * instance fields.
 */
package com.ellerix.chatart.ui;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.ellerix.chatart.web.H5Activity;

/**
 * Android Bug 5497 Workaround
 */
public class AndroidBug5497Workaround {

    public View contentView;
    public FrameLayout.LayoutParams contentLayoutParams;
    /**
     * Pixel height of the platform status_bar_height dimension, added back when the keyboard is
     * judged open.
     */
    public int statusBarHeight;
    /**
     * Visible height seen at the last resize; it starts at 0, so the first callback with a nonzero
     * frame always goes on to resize.
     */
    public int lastVisibleHeight;

    /**
     * Child height taken on the first layout callback and restored whenever the keyboard is judged
     * closed.
     */
    public int fullHeight;
    public boolean firstLayout;

    /**
     * 监听 Activity content 的布局变化，根据键盘遮挡的高度调整内容视图的高度
     */
    public static void attach(H5Activity activity) {
        AndroidBug5497Workaround workaround = new AndroidBug5497Workaround();
        workaround.firstLayout = true;

        int identifier = activity.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        workaround.statusBarHeight = activity.getResources().getDimensionPixelSize(identifier);

        FrameLayout content = activity.findViewById(android.R.id.content);

        workaround.contentView = content.getChildAt(0);

        workaround.contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                View contentView = workaround.contentView;

                if (workaround.firstLayout) {
                    // Taken before this listener has changed any layout params, so it reflects the
                    // child's own laid-out height.
                    workaround.fullHeight = contentView.getHeight();
                    workaround.firstLayout = false;
                }

                FrameLayout.LayoutParams layoutParams = workaround.contentLayoutParams;
                int statusBarHeight = workaround.statusBarHeight;
                Rect visibleFrame = new Rect();
                contentView.getWindowVisibleDisplayFrame(visibleFrame);

                int visibleHeight = visibleFrame.bottom - visibleFrame.top;//等于屏幕高度-状态栏高度-底部导航栏高度，即用户可见区域高度
                // requestLayout below triggers another global layout; this early return stops that
                // from looping once the visible height is stable.
                if (visibleHeight == workaround.lastVisibleHeight) {
                    return;
                }

                int rootHeight = contentView.getRootView().getHeight();
                int hiddenHeight = rootHeight - visibleHeight;

                // 被遮挡的高度超过根视图的四分之一时视为键盘弹起
                if (hiddenHeight > rootHeight / 4) {
                    // 弹起键盘：内容高度设为可见区域高度加状态栏高度
                    int newContentHeight = rootHeight - hiddenHeight + statusBarHeight;
                    Log.d("AndroidBug5497Workaround", "possiblyResizeChildOfContent: " + statusBarHeight + " " + newContentHeight);
                    // Example: root 2400 and visible 1400 give hidden 1000, which is above 2400 /
                    // 4 = 600, so with a status bar of 80 the height becomes 2400 - 1000 + 80 =
                    // 1480, the visible height plus the status bar; with visible 2200, hidden 200
                    // is not above 600 and fullHeight is restored.
                    layoutParams.height = newContentHeight;
                } else {
                    // 收起键盘：恢复首次布局时的高度
                    layoutParams.height = workaround.fullHeight;
                }
                // Requested in both branches so the new height takes effect on the next pass.
                contentView.requestLayout();
                // Recorded only after a resize, so a later callback with the same frame returns
                // early.
                workaround.lastVisibleHeight = visibleHeight;
            }
        });

        // Assigned after the listener is registered; the listener reads it only when a global
        // layout runs, which on the UI thread happens after attach returns.
        workaround.contentLayoutParams = (FrameLayout.LayoutParams) workaround.contentView.getLayoutParams();
    }

}
