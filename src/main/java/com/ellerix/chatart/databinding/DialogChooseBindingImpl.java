/*
 * Binding for the option-picker dialog with no variables or expressions, so its binding work is
 * just tracking one dirty bit. The views arrive through the constructor already resolved, and
 * nothing here reads or writes them.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.contrarywind.view.WheelView;

public class DialogChooseBindingImpl extends DialogChooseBinding  {

    /**
     * Keys are view ids and values are the slot index of each view; the four entries fill slots 1
     * through 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362013, 1);
        sViewsWithIds.put(2131363255, 2);
        sViewsWithIds.put(2131362128, 3);
        sViewsWithIds.put(2131362208, 4);
    }

    /**
     * Bit 0x1 means a rebind is pending; zero means the binding is clean.
     */
    public long mDirtyFlags;

    public DialogChooseBindingImpl(DataBindingComponent bindingComponent, View root,
            TextView titleView, TextView cancelButton, WheelView optionWheel, TextView confirmButton) {
        super(bindingComponent, root, titleView, cancelButton, optionWheel, confirmButton);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions, so a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a pass through the ViewDataBinding machinery; with nothing bound, that pass
        // only clears the flag.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
