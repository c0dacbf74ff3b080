/*
 * Builds the feedback-form binding from a ten-slot view lookup. It hands five views to the parent
 * as fields and keeps a dirty-flag word that only the constructor sets. With no variables or
 * observed data, executeBindings just clears that word.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

    /**
     * Nine keys fill slots 1 to 9, and slot 0 lies outside the map, so the lookup length is 10.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131296569, 1);
        sViewsWithIds.put(2131296507, 2);
        sViewsWithIds.put(2131296506, 3);
        sViewsWithIds.put(2131296528, 4);
        sViewsWithIds.put(2131297050, 5);
        sViewsWithIds.put(2131297384, 6);
        sViewsWithIds.put(2131296629, 7);
        sViewsWithIds.put(2131296417, 8);
        sViewsWithIds.put(2131297198, 9);
    }

    public ActivityFeedbackBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.l(root, 10, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 4, 7, 5 and 9 become fields in that order. Slots 1, 2, 6 and 8 stay only in the
        // array.
        super(bindingComponent, root
            , (EditText) bindings[3]
            , (TextView) bindings[4]
            , (EditText) bindings[7]
            , (RecyclerView) bindings[5]
            , (MaterialButton) bindings[9]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // register this binding on the root view
        root.setTag(2131296550, this);
        // Replaces the all-ones word written by the field initializer after super returned,
        // leaving one bit pending for the requested rebind.
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // Returns true for every id and stores nothing, because no variable exists here.
        boolean variableSet = true;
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
        // Zeroing the flags is all the rebind does; hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
