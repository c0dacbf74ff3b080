package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding that resolves its views itself through mapBindings() and binds no values.
 */
public class DialogModelExplainBindingImpl extends DialogModelExplainBinding  {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits start set until the constructor's invalidateAll() sets the flags to 1.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView0;

    static {
        // Index 0 is the root FrameLayout; ids map to indices 1 to 5, and mapBindings() is given 6 slots, so
        // 5 is the highest index.
        sViewsWithIds.put(2131362716, 1);
        sViewsWithIds.put(2131362249, 2);
        sViewsWithIds.put(2131362144, 3);
        sViewsWithIds.put(2131362248, 4);
        sViewsWithIds.put(2131362128, 5);
    }

    public DialogModelExplainBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, sViewsWithIds));
    }
    private DialogModelExplainBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root
            , (TextView) bindings[5]
            , (NestedScrollView) bindings[3]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[2]
            );
        // The content layout at index 1 is read but not kept in any field.
        LinearLayout contentLayout = (LinearLayout) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared and fields assigned before setRootTag(root) and invalidateAll() run.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the pending bit before requestRebind() schedules the rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns true while the flags are non-zero.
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
     * Returns true for every id and ignores the value.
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
     * Only clears the flags, since no expression binds to these views.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
            return;
        }
    }
}
