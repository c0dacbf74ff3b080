/*
 * Binding for the image-action dialog with no variables; it forwards its four views to the parent
 * and otherwise only tracks whether a rebind was requested. invalidateAll sets bit 0x1 and calls
 * requestRebind, executeBindings resets the flags and hasPendingBindings reads them, each under
 * the instance lock.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class DialogImageOperateBindingImpl extends DialogImageOperateBinding  {

    /**
     * Five view ids mapped to slots 1 to 5, one more entry than the four views the constructor
     * takes.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362996, 1);
        sViewsWithIds.put(2131363070, 2);
        sViewsWithIds.put(2131363071, 3);
        sViewsWithIds.put(2131362304, 4);
        sViewsWithIds.put(2131362013, 5);
    }

    /**
     * Starts at 0; only invalidateAll makes it nonzero.
     */
    public long mDirtyFlags;

    public DialogImageOperateBindingImpl(DataBindingComponent bindingComponent, View root,
            TextView cameraText, TextView albumText, RelativeLayout cameraLayout, RelativeLayout albumLayout) {
        super(bindingComponent, root, cameraText, albumText, cameraLayout, albumLayout);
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
            return false;
        }

        @Override
        public final boolean setVariable(int variableId, Object variable)  {
            // Any id is reported as set, with no effect on the views.
            boolean variableSet = true;
            return variableSet;
        }
}
