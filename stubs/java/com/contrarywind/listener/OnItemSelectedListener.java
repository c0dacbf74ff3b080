// Stand-in for the OnItemSelectedListener of the Android-PickerView WheelView library
// (com.contrarywind:wheelview), which no registry serves.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
