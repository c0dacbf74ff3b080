/*
 * Binds a layout that holds a pager, a refresh layout, a linear layout, a recycler and a tab
 * layout, and its only binding work is drawing the tab container's background. The constructor
 * receives views that are already found and hands them to the base class. invalidateAll sets bit
 * 0x2 and requestRebind schedules executeBindings. That method reads and clears the flags under
 * the object lock before it draws. No LiveData is observed, so onFieldChange always reports no
 * change.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ellerix.chatart.ui.create.CreateViewModel;
import com.ellerix.core.bind.ViewBindAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentCreateBindingImpl extends FragmentCreateBinding  {

    /**
     * Maps layout view ids to slots in the binding array, for views that carry an id but no
     * binding expression.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362952, 2);
        sViewsWithIds.put(2131363018, 3);
        sViewsWithIds.put(2131363017, 4);
        sViewsWithIds.put(2131363182, 5);
        sViewsWithIds.put(2131363086, 6);
        sViewsWithIds.put(2131362910, 7);
    }
    // variables
    public long mDirtyFlags;

    public FragmentCreateBindingImpl(DataBindingComponent bindingComponent, View root, ViewPager2 viewPager2,
            SmartRefreshLayout refreshLayout, LinearLayout linearLayout, RecyclerView recyclerView, TabLayout tabLayout) {
        super(bindingComponent, root, viewPager2, refreshLayout, linearLayout, recyclerView, tabLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so the background is drawn on a full
                // invalidation.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 37 is accepted. Any other id returns false, so the caller knows this
        // binding did not take the variable.
        if (37 == variableId) {
            CreateViewModel createViewModel = (CreateViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The background uses fixed resources and no variables, so it is drawn only when bit 0x2
        // is pending.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindAdapter.setBackgroundShape(this.tabContainer, this.tabContainer.getResources().getDimension(2131165476),
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F, 0,
                    ViewDataBinding.getColorFromResource(this.tabContainer, 2131099760), 0, 0.0F, 0, 0, 0, 0.0F, 0);
        }
    }


    @Override
    public void setVm(CreateViewModel vm) {
        this.mVm = vm;
    }
}
