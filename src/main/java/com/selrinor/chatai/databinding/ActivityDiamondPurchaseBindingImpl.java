/*
 * Builds the purchase-screen binding. It collects the views into an eight-slot array, hands four
 * of them to the parent as fields, and keeps a dirty-flag word that only the constructor sets.
 * With no variables or observed data, rebinding reduces to clearing that word under this object's
 * lock.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import android.widget.TextView;

public class ActivityDiamondPurchaseBindingImpl extends ActivityDiamondPurchaseBinding  {

    /**
     * There are seven keys for slots 1 to 7, and slot 0 is kept apart, which is why the lookup
     * below asks for 8 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131296586, 1);
        sViewsWithIds.put(2131296587, 2);
        sViewsWithIds.put(2131296585, 3);
        sViewsWithIds.put(2131296588, 4);
        sViewsWithIds.put(2131296417, 5);
        sViewsWithIds.put(2131296824, 6);
        sViewsWithIds.put(2131296788, 7);
    }

    public ActivityDiamondPurchaseBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.l(root, 8, sViewsWithIds));
    }
    private ActivityDiamondPurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 3, 4, 7 and 6 become fields, in that argument order. Slots 1, 2 and 5 stay in
        // the array alone, so they are not reachable from this binding.
        super(bindingComponent, root
            , (TextView) bindings[3]
            , (RecyclerView) bindings[4]
            , (MaterialButton) bindings[7]
            , (TextView) bindings[6]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        // register this binding on the root view
        root.setTag(2131296550, this);
        // This overwrites the all-ones value set by the field initializer after super returned,
        // leaving one pending bit for requestRebind to clear.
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
        // Returns true for any variableId without keeping the value, since no variable is
        // declared.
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
        // Zeroing the flags is the whole rebind; afterwards hasPendingBindings returns false until
        // something sets a bit again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
