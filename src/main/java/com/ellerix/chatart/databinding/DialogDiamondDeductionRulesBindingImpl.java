/*
 * Binding for the deduction-rules dialog; it carries no variables and applies nothing to its
 * views. Its one piece of state is mDirtyFlags, guarded by the instance lock: invalidateAll raises
 * bit 0x1 and schedules a pass, executeBindings lowers it, and hasPendingBindings reports whether
 * it is still up.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class DialogDiamondDeductionRulesBindingImpl extends DialogDiamondDeductionRulesBinding  {

    /**
     * Five ids mapped to slots 1 to 5; the constructor here receives views already resolved and
     * does not read this map.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362093, 1);
        sViewsWithIds.put(2131362445, 2);
        sViewsWithIds.put(2131362487, 3);
        sViewsWithIds.put(2131362613, 4);
        sViewsWithIds.put(2131362398, 5);
    }

    /**
     * Zero on construction, since this constructor does not call invalidateAll.
     */
    public long mDirtyFlags;

    public DialogDiamondDeductionRulesBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView iconView, TextView titleView, RecyclerView rulesList, TextView footerText) {
        super(bindingComponent, root, iconView, titleView, rulesList, footerText);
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
            // Every id is accepted without effect, and nothing is stored.
            boolean variableSet = true;
            return variableSet;
        }
}
