/*
 * Casts the create screen's views into its parent's fields and binds nothing to them. The
 * constructor clears the tag of the root LinearLayout in slot 0, stores itself on the root, sets
 * only bit 0x2 and calls o(). t() accepts variable id 25 as a CreateViewModel but keeps no
 * reference, so no view depends on the model. e() only clears the mask, m() reports no change and
 * setupListeners does nothing.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrinor.chatai.ui.create.CreateViewModel;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentCreateBindingImpl extends FragmentCreateBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 becomes the TabLayout, slot 2 the SmartRefreshLayout and slot 3 the RecyclerView,
        // giving size 4 with the root in slot 0.
        sViewsWithIds.put(2131297231, 1);
        sViewsWithIds.put(2131297054, 2);
        sViewsWithIds.put(2131296538, 3);
    }

    public FragmentCreateBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.l(root, 4, sViewsWithIds));
    }
    private FragmentCreateBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , (TabLayout) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(2131296550, this);
        synchronized(this) {
                // The initial bit here is 0x2, but e() never tests individual bits and simply
                // zeroes the mask.
                mDirtyFlags = 0x2L;
        }
        o();
    }

    @Override
    public final boolean i() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean t(int variableId, Object variable)  {
        boolean variableSet;
        if (25 == variableId) {
            // The cast still throws ClassCastException for a wrong type, but the model is
            // discarded once it is checked. Ids other than 25 return false.
            CreateViewModel viewModel = (CreateViewModel) variable;
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }


    @Override
    public final void e() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Empty body: calling it attaches no listener to any of the three views.
     */
    @Override
    public final void setupListeners() {}

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
