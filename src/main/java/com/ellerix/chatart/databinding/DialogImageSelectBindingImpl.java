package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for a layout with no variables; its dirty state is a single bit that only records
 * whether a rebind is pending.
 */
public class DialogImageSelectBindingImpl extends DialogImageSelectBinding  {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 is set by invalidateAll() and cleared by executeBindings(); zero means nothing is pending.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131361899, 1);
        sViewsWithIds.put(2131363003, 2);
        sViewsWithIds.put(2131363005, 3);
        sViewsWithIds.put(2131362011, 4);
        sViewsWithIds.put(2131362012, 5);
        sViewsWithIds.put(2131361905, 6);
        sViewsWithIds.put(2131361906, 7);
        sViewsWithIds.put(2131362013, 8);
    }

    public DialogImageSelectBindingImpl(DataBindingComponent component, View root, LinearLayout linearLayout,
            RelativeLayout relativeLayout, TextView textView, LinearLayout secondLinearLayout,
            TextView secondTextView, TextView thirdTextView, LinearLayout thirdLinearLayout) {
        super(component, root, linearLayout, relativeLayout, textView, secondLinearLayout, secondTextView,
                thirdTextView, thirdLinearLayout);
    }

    /**
     * Marks the binding dirty, then calls requestRebind() to schedule the rebind; the flag is set under the
     * lock before requestRebind() runs.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set; the lock gives a consistent read against executeBindings()
     * clearing it.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true for every variable id, and the value is ignored.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    /**
     * Clears the pending bit without touching any view, since this layout has no bound
     * expressions.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
            return;
        }
    }
}
