/*
 * Drives fling inertia for a WheelView. Each run() moves the wheel by a hundredth of the current
 * velocity, moves the velocity 20 toward zero and asks the view's handler to redraw. The first run
 * clamps the starting velocity to ±2000. Once the speed is within 20, the task cancels the
 * scheduled future and asks the handler for a smooth snap.
 */
package com.ellerix.feedback.timer;

import com.ellerix.feedback.widget.view.WheelView;

import java.util.TimerTask;

public final class InertiaTimerTask extends TimerTask {
    public final WheelView wheelView;
    public final float mVelocityY;
    private final float FLING_DEFAULT = 2.147483647E9F;

    public InertiaTimerTask(WheelView loopView, float velocityY) {
        this.wheelView = loopView;
        this.mVelocityY = velocityY;
        this.mCurrentVelocityY = FLING_DEFAULT;
    }

    // 当前速度, 初始值表示尚未根据初速度初始化
    public float mCurrentVelocityY;

    @Override
    public final void run() {
        if (this.mCurrentVelocityY == FLING_DEFAULT) {
            if (Math.abs(this.mVelocityY) > 2000.0F) {
                if (mVelocityY > 0.0F) {
                    this.mCurrentVelocityY = 2000.0F;
                } else {
                    this.mCurrentVelocityY = -2000.0F;
                }
            } else {
                this.mCurrentVelocityY = this.mVelocityY;
            }
        }
        if ((double) Math.abs(mCurrentVelocityY) >= 0.0D && (double) Math.abs(mCurrentVelocityY) <= 20.0D) {
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(MessageHandler.WHAT_SMOOTH_SCROLL);
        } else {
            // Example: velocity 1500 gives offset 15, so totalScrollY drops by 15 on this run; a
            // positive velocity scrolls toward smaller totalScrollY.
            int offset = (int) ((mCurrentVelocityY / 100.0F));
            wheelView.setTotalScrollY(wheelView.getTotalScrollY() - offset);
            if (!wheelView.isLoop()) {
                float itemHeight = wheelView.getItemHeight();
                float top = (float) (-wheelView.getInitPosition()) * itemHeight;
                float bottom = (float) (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;
                // Near an end, in non-loop mode, the bound becomes the position before this step
                // (new total plus offset), so a step onto or past it is reset there and the
                // velocity flips to 40 or -40, bouncing back.
                if ((double) wheelView.getTotalScrollY() - 0.25D * itemHeight < top) {
                    top = (float) wheelView.getTotalScrollY() + (float) offset;
                } else if ((double) wheelView.getTotalScrollY() + 0.25D * itemHeight > bottom) {
                    bottom = (float) wheelView.getTotalScrollY() + (float) offset;
                }
                if (wheelView.getTotalScrollY() <= top) {
                    this.mCurrentVelocityY = 40.0F;
                    wheelView.setTotalScrollY((int) top);
                } else if (wheelView.getTotalScrollY() >= bottom) {
                    wheelView.setTotalScrollY((int) bottom);
                    this.mCurrentVelocityY = -40.0F;
                }
            }
            if (mCurrentVelocityY < 0.0F)
                mCurrentVelocityY = mCurrentVelocityY + 20.0F;
            else
                mCurrentVelocityY -= 20.0F;
            wheelView.getHandler().sendEmptyMessage(MessageHandler.WHAT_INVALIDATE_LOOP_VIEW);
        }
    }
}
