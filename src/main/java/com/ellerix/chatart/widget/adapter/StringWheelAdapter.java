/*
 * Supplies a wheel picker with WheelBean entries taken from the public items list, which must be
 * assigned before either method is called.
 */
package com.ellerix.chatart.widget.adapter;

import com.contrarywind.adapter.WheelAdapter;
import com.ellerix.chatart.entity.old.WheelBean;

import java.util.ArrayList;

public class StringWheelAdapter implements WheelAdapter<WheelBean> {
    public ArrayList<WheelBean> items;

    @Override
    public final WheelBean getItem(int index) {
        // An index outside 0 to size-1, such as -1 or items.size(), gets a new placeholder bean
        // instead of an exception.
        if (index >= 0 && index < items.size()) {
            return items.get(index);
        }
        return new WheelBean(0, "");
    }

    @Override
    public final int getItemsCount() {
        return items.size();
    }
}
