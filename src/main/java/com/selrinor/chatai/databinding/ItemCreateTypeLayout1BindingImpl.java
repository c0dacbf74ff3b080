/*
 * Binds a four-view item layout that has no variables. The constructor casts the bindings array
 * into the base-class view fields, sets one dirty bit and calls o(). e() only clears the bits and
 * never touches a view. Each access to mDirtyFlags in the constructor and methods here is inside
 * synchronized(this), so i() reports true from construction until e() runs.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ItemCreateTypeLayout1BindingImpl extends ItemCreateTypeLayout1Binding {

    /**
     * Keys are view ids, and the values 1 to 3 match the bindings indices that the private
     * constructor casts. Index 0, the root ConstraintLayout, has no entry.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297326, 1);
        sViewsWithIds.put(2131297327, 2);
        sViewsWithIds.put(2131296532, 3);
    }

    public ItemCreateTypeLayout1BindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.l(root, 4, sViewsWithIds));
    }
    private ItemCreateTypeLayout1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        root.setTag(2131296550, this);
        synchronized(this) {
                // The all-ones field initializer runs before this body, so this line replaces it
                // with the single bit 0x1 before o() is called.
                mDirtyFlags = 0x1L;
        }
        o();
    }

    @Override
    public final boolean i() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean t(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void e() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
