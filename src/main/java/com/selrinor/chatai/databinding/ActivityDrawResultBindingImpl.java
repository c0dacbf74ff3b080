/*
 * Binds an image result screen. Its one piece of observed data is the view model's load state,
 * which switches three panels by showing one and hiding the others. setViewModel and LiveData
 * change callbacks set bits in mDirtyFlags under this object's lock. executeBindings takes a
 * snapshot of those bits, clears them, reads the load state, re-registers the LiveData on slot 0
 * and sets the three panels' visibility.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.selrinor.chatai.BR;
import com.selrinor.chatai.ui.draw.result.DrawResultViewModel;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.google.android.material.button.MaterialButton;

public class ActivityDrawResultBindingImpl extends ActivityDrawResultBinding {

    /**
     * The map begins at slot 4 because slots 1 to 3 are the mboundView panels, which are filled
     * without map entries. The highest slot, 17, is why the lookup asks for 18.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131296395, 4);
        sViewsWithIds.put(2131296391, 5);
        sViewsWithIds.put(2131296819, 6);
        sViewsWithIds.put(2131297026, 7);
        sViewsWithIds.put(2131297304, 8);
        sViewsWithIds.put(2131297063, 9);
        sViewsWithIds.put(2131297059, 10);
        sViewsWithIds.put(2131297120, 11);
        sViewsWithIds.put(2131297060, 12);
        sViewsWithIds.put(2131296343, 13);
        sViewsWithIds.put(2131297002, 14);
        sViewsWithIds.put(2131297004, 15);
        sViewsWithIds.put(2131297139, 16);
        sViewsWithIds.put(2131297080, 17);
    }
    /**
     * mboundView1 is shown when the load state is 0.
     */
    @NonNull
    public final LinearLayout mboundView1;
    /**
     * mboundView2 is shown when the load state is -1.
     */
    @NonNull
    public final LinearLayout mboundView2;
    /**
     * mboundView3 is shown when the load state is 1.
     */
    @NonNull
    public final NestedScrollView mboundView3;

    public ActivityDrawResultBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.l(root, 18, sViewsWithIds));
    }
    private ActivityDrawResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ViewPager2 comes before the thumbnail list in the slot order (4, then 5) but after
        // it in the argument order, so the argument order here does not follow the slot numbers.
        super(bindingComponent, root
            , (TextView) bindings[13]
            , (RecyclerView) bindings[5]
            , (ViewPager2) bindings[4]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[14]
            , (TextView) bindings[15]
            , (ProgressBar) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (ImageView) bindings[17]
            , (ExpandableTextView) bindings[11]
            , (ImageView) bindings[16]
            , (MaterialButton) bindings[8]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (NestedScrollView) bindings[3];
        this.mboundView3.setTag(null);
        // register this binding on the root view
        root.setTag(2131296550, this);
        // The 0x4 bit stands for a full rebind. It falls inside the 0x7 mask, so the first pass
        // sets visibility even before a view model is supplied.
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        // 25 is the same id that setViewModel reports through notifyPropertyChanged. A non-null
        // value that is not a DrawResultViewModel throws ClassCastException at the cast.
        if (25 == variableId) {
            setViewModel((DrawResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable DrawResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set before requestRebind so that the scheduled pass finds it already set.
            mDirtyFlags |= 0x2L;
        }
        // Sends a change notification with the same id 25 that setVariable accepts.
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast assumes slot 0 only ever holds the load-state LiveData, which
                // is what executeBindings registers there.
                return onChangeViewModelLoadState((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadState(LiveData<Integer> ViewModelLoadState, int fieldId) {
        // Only a whole-object change marks bit 0x1. Any other fieldId is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a change arriving during the pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DrawResultViewModel viewModel = mViewModel;
        int viewModelShowOrGoneLoadStateInt0 = 0;
        int viewModelShowOrGoneLoadStateIntMinus1 = 0;
        int viewModelShowOrGoneLoadStateInt1 = 0;

        // Any of the three bits triggers a recompute. For example, after only setViewModel the
        // snapshot is 0x2, and 0x2 & 0x7 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.loadState
            LiveData<Integer> viewModelLoadState = viewModel != null ? viewModel.getLoadState() : null;
            // Re-registering on every pass moves the observer to the current view model's
            // LiveData, or to null when there is no model, so changes are reported as localFieldId
            // 0.
            updateLiveDataRegistration(0, viewModelLoadState);
            // read viewModel.loadState.getValue(), treating null as 0
            Integer viewModelLoadStateGetValue = viewModelLoadState != null ? viewModelLoadState.getValue() : null;
            // A missing LiveData or value becomes 0, which is the state that shows mboundView1.
            int loadState = viewModelLoadStateGetValue == null ? 0 : viewModelLoadStateGetValue;

            // With a null view model all three ints stay 0, which is View.VISIBLE, so all three
            // panels are shown. Example: a load state of -1 passes true to showOrGone only in the
            // mboundView2 call.
            if (viewModel != null) {
                viewModelShowOrGoneLoadStateInt1 = viewModel.showOrGone(loadState == 1);
                viewModelShowOrGoneLoadStateInt0 = viewModel.showOrGone(loadState == 0);
                viewModelShowOrGoneLoadStateIntMinus1 = viewModel.showOrGone(loadState == -1);
            }
        }
        // This uses the same mask as the block above, so visibility is written only in passes that
        // also recomputed it.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setVisibility(viewModelShowOrGoneLoadStateInt0);
            this.mboundView2.setVisibility(viewModelShowOrGoneLoadStateIntMinus1);
            this.mboundView3.setVisibility(viewModelShowOrGoneLoadStateInt1);
        }
    }
    // dirty flag: 0x1 viewModel.loadState, 0x2 viewModel, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
