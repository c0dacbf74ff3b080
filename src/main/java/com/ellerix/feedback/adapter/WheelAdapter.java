/*
 * Declares what a scrolling wheel reads from its data: item count and item by position.
 */
package com.ellerix.feedback.adapter;

import com.ellerix.feedback.dialog.ChooseDialog;

/**
 * Desc: 滚轮数据适配
 */
public interface WheelAdapter<T> {
    ChooseDialog.WheelBean getItem(int index);

    int getItemsCount();

}
