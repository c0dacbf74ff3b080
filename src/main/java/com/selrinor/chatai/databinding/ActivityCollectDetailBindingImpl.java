/*
 * Binding for the collect detail screen that maps the refresh layout and recycler view ids to
 * slots 1 and 2 of a 3-slot array and hands them to the superclass. It has no bound variables. The
 * constructor sets bit 0x1 so i() reports work pending, and e() just clears the flags. t() returns
 * true for any id, while m() rejects every change notice.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrinor.chatai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityCollectDetailBindingImpl extends ActivityCollectDetailBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public long dirtyFlags = -1L;

    public ActivityCollectDetailBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.l(root, 3, sViewsWithIds));
    }

    private ActivityCollectDetailBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 2 is passed before slot 1 because the superclass takes the recycler view first. The
        // component goes last to match that constructor.
        super(root, (RecyclerView) bindings[2], (SmartRefreshLayout) bindings[1], bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        // tag the root view with this binding
        root.setTag(2131296550, this);
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        o();
    }

    @Override
    public final boolean t(int variableId , Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void e() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
