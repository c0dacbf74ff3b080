/*
 * Binding for the date dialog that keeps only a dirty-flag word and binds no data. invalidateAll
 * marks it dirty and requests a rebind, executeBindings later resets it and hasPendingBindings
 * reads it, with every access synchronized on the instance.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.contrarywind.view.WheelView;

public class DialogChooseDateBindingImpl extends DialogChooseDateBinding  {

    /**
     * Five view ids mapped to slots 1 to 5, one per entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362013, 1);
        sViewsWithIds.put(2131362128, 2);
        sViewsWithIds.put(2131362658, 3);
        sViewsWithIds.put(2131362657, 4);
        sViewsWithIds.put(2131362656, 5);
    }

    /**
     * Starts at 0, so a fresh instance reports no pending bindings until invalidateAll is called.
     */
    public long mDirtyFlags;

    public DialogChooseDateBindingImpl(DataBindingComponent bindingComponent, View root,
            TextView startLabel, TextView endLabel, WheelView yearWheel, WheelView monthWheel,
            WheelView dayWheel) {
        super(bindingComponent, root, startLabel, endLabel, yearWheel, monthWheel, dayWheel);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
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
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
