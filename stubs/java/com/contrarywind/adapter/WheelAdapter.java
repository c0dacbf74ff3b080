// Stand-in for the WheelAdapter of the Android-PickerView WheelView library (com.contrarywind:wheelview),
// which no registry serves: the items a WheelView shows.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    default int indexOf(T o) {
        for (int i = 0; i < getItemsCount(); i++) {
            T item = getItem(i);
            if (item == null ? o == null : item.equals(o)) return i;
        }
        return -1;
    }
}
