/*
 * Snaps the wheel by a fixed pixel distance over repeated timer runs. Each run moves a tenth of
 * what remains, at least one pixel, and requests a redraw. When at most one pixel remains, or a
 * step in non-loop mode reaches an end, the task cancels the scheduled future and asks the handler
 * to report the selected item.
 */
package com.ellerix.feedback.timer;

import com.ellerix.feedback.widget.view.WheelView;

import java.util.TimerTask;

public final class SmoothScrollTimerTask extends TimerTask {
    public final WheelView wheelView;
    public final int distance;
    public int realTotalOffset, realOffset;

    public SmoothScrollTimerTask(WheelView loopView, int offset) {
        this.wheelView = loopView;
        this.distance = offset;
        // MAX_VALUE marks that distance has not been copied in yet; run() copies it on its first
        // call.
        this.realTotalOffset = Integer.MAX_VALUE;
        this.realOffset = 0;
    }

    @Override
    public final void run() {
        if (realTotalOffset == Integer.MAX_VALUE) {
            realTotalOffset = distance;
        }
        //每次滚动剩余距离的十分之一
        realOffset = (int) ((float) realTotalOffset * 0.1F);

        // Example: 7 remaining gives 0.7, which truncates to 0, so the step becomes 1 (and -7
        // gives -1); this keeps small remainders from stalling.
        if (realOffset == 0) {
            if (realTotalOffset < 0)
                realOffset = -1;
            else
                realOffset = 1;
        }
        //如果剩余距离不超过1, 说明滚动完毕, 取消
        if (Math.abs(realTotalOffset) <= 1) {
            wheelView.cancelFuture();
            //滚动完毕后发送信号回调选中事件
            wheelView.getHandler().sendEmptyMessage(MessageHandler.WHAT_ITEM_SELECTED);
        } else {
            wheelView.setTotalScrollY(wheelView.getTotalScrollY() + realOffset);
            //非循环模式下滚动越界则回退并停止
            if (!wheelView.isLoop()) {
                float itemHeight = wheelView.getItemHeight();
                float top = (float) (-wheelView.getInitPosition()) * itemHeight;
                float bottom = (float) (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;
                if ((float) wheelView.getTotalScrollY() <= top || (float) wheelView.getTotalScrollY() >= bottom) {
                    wheelView.setTotalScrollY(wheelView.getTotalScrollY() - realOffset);
                    wheelView.cancelFuture();
                    wheelView.getHandler().sendEmptyMessage(MessageHandler.WHAT_ITEM_SELECTED);
                    return;
                }
            }
            wheelView.getHandler().sendEmptyMessage(MessageHandler.WHAT_INVALIDATE_LOOP_VIEW);
            realTotalOffset = realTotalOffset - realOffset;
        }
    }
}
