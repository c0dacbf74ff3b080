/*
 * Builds the result-screen binding from an eleven-slot view lookup. Eight slots become fields and
 * one variable id, 25, is recognised. The view model passed for that id is cast but not kept, so
 * executeBindings has nothing to read and only clears the dirty word.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrinor.chatai.ui.subscribe.PayViewModel;
import com.google.android.material.button.MaterialButton;

public class ActivityDrawPayResultBindingImpl extends ActivityDrawPayResultBinding  {

    /**
     * There are ten keys for slots 1 to 10, with slot 0 outside the map, giving the array length
     * of 11 below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131296994, 1);
        sViewsWithIds.put(2131296992, 2);
        sViewsWithIds.put(2131296993, 3);
        sViewsWithIds.put(2131296585, 4);
        sViewsWithIds.put(2131296990, 5);
        sViewsWithIds.put(2131297037, 6);
        sViewsWithIds.put(2131296417, 7);
        sViewsWithIds.put(2131297305, 8);
        sViewsWithIds.put(2131297109, 9);
        sViewsWithIds.put(2131296939, 10);
    }

    public ActivityDrawPayResultBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.l(root, 11, sViewsWithIds));
    }
    private ActivityDrawPayResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fields come from slots 4, 10, 5, 2, 3, 6, 9 and 8 in that order. Slots 1 and 7 stay only
        // in the array, so reordering the map means updating these indices.
        super(bindingComponent, root
            , (TextView) bindings[4]
            , (MaterialButton) bindings[10]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[8]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // register this binding on the root view
        root.setTag(2131296550, this);
        synchronized(this) {
            // The starting bit is 0x2 here rather than 0x1, but executeBindings zeroes the whole
            // word either way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For id 25 the cast runs even though the result is dropped, so a non-null object that is
        // not a PayViewModel throws ClassCastException, while null passes.
        if (25 == variableId) {
            // the view model is accepted but not bound to any view
            PayViewModel viewModel = (PayViewModel) variable;
        }
        else {
            // Any other id is rejected, so callers can tell that this binding does not accept that
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
