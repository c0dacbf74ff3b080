/*
 * Concrete binding for the card item, which binds no data. The static table maps view ids to slots
 * of the array the public constructor obtains. The private constructor casts those slots into the
 * base fields, tags the root with the binding and raises one dirty bit so a first pass is
 * requested. executeBindings then only clears that bit, after which hasPendingBindings returns
 * false.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemDrawEnterStyleBindingImpl extends ItemDrawEnterStyleBinding  {

    /**
     * Keys are view ids and values are slot indexes in the bindings array; slot 0 has no entry and
     * is cast into cardView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131297193, 1);
        sViewsWithIds.put(2131297194, 2);
        sViewsWithIds.put(2131297278, 3);
        sViewsWithIds.put(2131296571, 4);
    }

    public ItemDrawEnterStyleBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.l(root, 5, sViewsWithIds));
    }
    private ItemDrawEnterStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[4]
            , (CardView) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        CardView innerCard = (CardView) bindings[1];
        this.cardView.setTag(null);
        // tags the root view with this binding
        root.setTag(2131296550, this);
        // Set under the lock because executeBindings clears it and hasPendingBindings reads it
        // under the same lock.
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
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
    public final boolean m(int localFieldId, int fieldId, Object variable) {
        return false;
    }

    /**
     * Accepts every variable id and reports success, though nothing is stored.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
