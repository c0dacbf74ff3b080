/*
 * Binds a layout with no bound variables and no observed data. It casts seven views from fixed
 * slots, tags the root with itself and schedules one pass. executeBindings only clears the dirty
 * flags, so after that pass hasPendingBindings reports false and no view has been written.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrinor.chatai.widget.view.LoginLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import smb.z.share.LinearLayoutShape;

public class FragmentDrawEnterBindingImpl extends FragmentDrawEnterBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Slots 1 to 7 come from these ids. Slot 0 is cast to LoginLinearLayout in the constructor
        // and only has its tag cleared.
        sViewsWithIds.put(2131297280, 1);
        sViewsWithIds.put(2131296587, 2);
        sViewsWithIds.put(2131296589, 3);
        sViewsWithIds.put(2131297274, 4);
        sViewsWithIds.put(2131296717, 5);
        sViewsWithIds.put(2131296616, 6);
        sViewsWithIds.put(2131296612, 7);
    }

    public FragmentDrawEnterBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Uses 8 slots: slot 0 for the outer layout and slots 1 to 7 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.l(root, 8, sViewsWithIds));
    }
    private FragmentDrawEnterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayoutShape) bindings[2]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[7]
            , (SmartRefreshLayout) bindings[6]
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[1]
            );
        ((LoginLinearLayout) bindings[0]).setTag(null);
        root.setTag(2131296550, this);
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Clears the flags under the lock and writes nothing to any view.
        synchronized(this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        // No LiveData is registered here, so every change callback reports no change.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and returns true for every id.
        return true;
    }
}
