/*
 * Wraps its own copy of a list of WheelBean entries as a wheel adapter, so later changes to the
 * caller's list do not reach the wheel; count, lookup by position and position of an item all read
 * that copy.
 */
package com.selrinor.chatai.widget.adapter;

import com.selrinor.chatai.entity.WheelBean;
import com.contrarywind.adapter.WheelAdapter;

import java.util.ArrayList;
import java.util.List;

public class StringWheelAdapter implements WheelAdapter<WheelBean>{
    public final ArrayList items;
    public StringWheelAdapter(List items) {
        this.items = new ArrayList(items);
    }

    @Override
    public WheelBean getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return (WheelBean) items.get(index);
        }
        // An out-of-range index, such as -1 or the count, gives a fresh blank WheelBean(0, "")
        // instead of throwing.
        return new WheelBean(0,"");
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public int indexOf(WheelBean o) {
        return items.indexOf(o);
    }
}
