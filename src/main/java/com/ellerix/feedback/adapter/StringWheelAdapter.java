/*
 * Serves ChooseDialog.WheelBean entries from a public list. The list must be assigned before
 * either method is called, because both methods call items.size().
 */
package com.ellerix.feedback.adapter;

import com.ellerix.feedback.dialog.ChooseDialog;

import java.util.ArrayList;

public class StringWheelAdapter implements WheelAdapter<ChooseDialog.WheelBean> {

    public ArrayList<ChooseDialog.WheelBean> items;

    @Override
    public ChooseDialog.WheelBean getItem(int index) {
        if (index >= 0 && index < items.size()) {
            return items.get(index);
        }
        // An index outside the list returns a new placeholder bean holding 0 and an empty string,
        // instead of throwing.
        return new ChooseDialog.WheelBean(0,"");
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }
}
