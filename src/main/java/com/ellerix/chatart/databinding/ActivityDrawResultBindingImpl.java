/*
 * Binds the draw-result screen by choosing the visibility of three views from the view model's
 * integer load state, and rebinds the included record item. The dirty flags use four bits: 1 for
 * the included binding changing, 2 for the load-state LiveData changing, 4 for a new view model
 * and 8 for invalidateAll(). executeBindings() recomputes the three visibilities when any of 2, 4
 * or 8 is set, registering the LiveData observer each time, and always forwards the pass to the
 * included binding.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.ellerix.chatart.ui.draw.result.DrawResultViewModel;

public class ActivityDrawResultBindingImpl extends ActivityDrawResultBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final LinearLayout firstContainer;
    public final NestedScrollView mboundView3;
    public final LinearLayout secondContainer;

    static {
        // Sized for all twelve binding slots: the layout included in the view at slot 4 gets its
        // binding in slot 5.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(4, new String[]{"item_draw_record"}, new int[]{5}, new int[]{2131558658});
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Maps view resource ids to slots 6 through 11; slots 0 to 4 are tagged views and slot 5
        // is the included binding.
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131361958, 6);
        sViewsWithIds.put(2131361954, 7);
        sViewsWithIds.put(2131362643, 8);
        sViewsWithIds.put(2131362899, 9);
        sViewsWithIds.put(2131362392, 10);
        sViewsWithIds.put(2131363296, 11);
    }

    public ActivityDrawResultBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, INCLUDES, sViewsWithIds));
    }

    // The bound views have to be mapped before the superclass constructor can receive them.
    private ActivityDrawResultBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (RecyclerView) bindings[7], (ViewPager2) bindings[6], (TextView) bindings[10], (TextView) bindings[8], (ProgressBar) bindings[9], (ItemDrawRecordBinding) bindings[5], (MaterialButton) bindings[11]);
        // All bits stay set until invalidateAll() below replaces them with 8.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        LinearLayout linearLayout2 = (LinearLayout) bindings[1];
        this.firstContainer = linearLayout2;
        linearLayout2.setTag((Object) null);
        LinearLayout linearLayout3 = (LinearLayout) bindings[2];
        this.secondContainer = linearLayout3;
        linearLayout3.setTag((Object) null);
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[3];
        this.mboundView3 = nestedScrollView;
        nestedScrollView.setTag((Object) null);
        ((LinearLayout) bindings[4]).setTag((Object) null);
        ViewDataBinding viewDataBinding = this.recordItem;
        if (viewDataBinding != null) {
            // Makes the included binding part of this one, so rebind requests from it are routed
            // through this binding.
            setContainedBinding(viewDataBinding);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setViewModel(DrawResultViewModel drawResultViewModel) {
        this.mViewModel = drawResultViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        // 37 is the view model's variable id, the same one checked in setVariable().
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        int i;
        int i2;
        int i3;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DrawResultViewModel drawResultViewModel = this.mViewModel;
        boolean z = false;
        if ((14 & j) != 0) {
            LiveData<Integer> loadState = drawResultViewModel != null ? drawResultViewModel.getLoadState() : null;
            // Observing under local field id 1 routes later value changes to
            // onChangeViewModelLoadState(), which sets bit 2 and so re-runs this block.
            updateLiveDataRegistration(1, loadState);
            // safeUnbox turns a missing model, LiveData or value into 0, so those cases pick the
            // same state as load state 0. Example: a value of -1 makes only z3 true, so
            // secondContainer gets showOrGone(true) and the other two views get showOrGone(false).
            int t = ViewDataBinding.safeUnbox(loadState != null ? loadState.getValue() : null);
            boolean z2 = t == 0;
            boolean z3 = t == -1;
            if (t == 1) {
                z = true;
            }
            if (drawResultViewModel != null) {
                i2 = drawResultViewModel.showOrGone(z2);
                i = drawResultViewModel.showOrGone(z3);
                i3 = drawResultViewModel.showOrGone(z);
            } else {
                // Without a view model the three visibilities stay 0, which is View.VISIBLE, so
                // all three views are shown.
                i3 = 0;
                i = 0;
                i2 = 0;
            }
        } else {
            i = 0;
            i3 = 0;
            i2 = 0;
        }
        if ((j & 14) != 0) {
            this.firstContainer.setVisibility(i2);
            this.secondContainer.setVisibility(i);
            this.mboundView3.setVisibility(i3);
        }
        // Runs regardless of flags; flag 1 on its own leads only to this call.
        executeBindingsOn(this.recordItem);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (37 != i) {
            return false;
        }
        setViewModel((DrawResultViewModel) obj);
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending for this one.
        return this.recordItem.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        // Invalidating the included binding too means its views are rebuilt on the same pass.
        this.recordItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return onChangeViewModelLoadState((LiveData) obj, i2);
        } else {
            ItemDrawRecordBinding itemDrawRecordBinding = (ItemDrawRecordBinding) obj;
            // Only change id 0 on the included binding marks bit 1; other ids are ignored.
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
    }

    private boolean onChangeViewModelLoadState(LiveData<Integer> liveData, int i) {
        // Only change id 0 marks bit 2, which is part of the mask 14 in executeBindings().
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included binding observe LiveData with the same lifecycle.
        this.recordItem.setLifecycleOwner(lifecycleOwner);
    }
}
