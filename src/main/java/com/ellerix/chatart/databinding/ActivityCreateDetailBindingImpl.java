/*
 * Keeps the create-detail screen in step with a CreateDetailViewModel: two Boolean state flows on
 * the model decide the visibility of bottomLayout and hintText, and two views get fixed rounded
 * backgrounds. mDirtyFlags holds one bit per source (each flow, the model itself, a full refresh).
 * executeBindings snapshots and clears those bits, then recomputes only the views whose mask
 * overlaps the snapshot. Registering the flows inside executeBindings is what routes their later
 * emissions back through onFieldChange.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import com.ellerix.chatart.ui.create.detail.ChatNestedScrollView;
import com.ellerix.chatart.ui.create.detail.CreateDetailViewModel;
import com.ellerix.chatart.widget.view.TouchEventLayout;
import com.ellerix.core.bind.ViewBindAdapter;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

@SuppressWarnings("unchecked")
public class ActivityCreateDetailBindingImpl extends ActivityCreateDetailBinding  {

    /**
     * Maps layout view ids to slots in the array mapBindings fills; each slot must match the index
     * cast in the constructor. Slots 0 to 3 have no entry here, so mapBindings locates those views
     * by their layout tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362139, 4);
        sViewsWithIds.put(2131362169, 5);
        sViewsWithIds.put(2131363279, 6);
        sViewsWithIds.put(2131362166, 7);
        sViewsWithIds.put(2131362167, 8);
        sViewsWithIds.put(2131362739, 9);
        sViewsWithIds.put(2131362105, 10);
        sViewsWithIds.put(2131362151, 11);
        sViewsWithIds.put(2131363069, 12);
        sViewsWithIds.put(2131363103, 13);
        sViewsWithIds.put(2131362474, 14);
        sViewsWithIds.put(2131361896, 15);
        sViewsWithIds.put(2131362122, 16);
    }
    public final FrameLayout mboundView0;

    public ActivityCreateDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ActivityCreateDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[15], (ImageView) bindings[10], (ComposeView) bindings[16]
            , (LinearLayout) bindings[4], (ImageView) bindings[11], (RecyclerView) bindings[7]
            , (LinearLayout) bindings[8], (TextView) bindings[1], (ChatNestedScrollView) bindings[5]
            , (TextView) bindings[14], (ImageView) bindings[12], (View) bindings[13]
            , (LinearLayout) bindings[2], (TextView) bindings[3], (TouchEventLayout) bindings[6]
            );
        this.createDetailResultTv.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bottomLayout.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass applies both backgrounds and both
        // visibilities.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 8 (bit 3) replaces pending bits. Masks 0xd and 0xe
                // both contain bit 3, so a full refresh still recomputes both visibilities.
                mDirtyFlags = 8L;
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
        if (37 == variableId) {
            setViewModel((CreateDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(CreateDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 alone refreshes both visibilities, since 0x4 & 0xd and 0x4 & 0xe are both 4.
            // Backgrounds are not redrawn, because 0x4 & 0x8 is 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGenerateShowState((MutableStateFlow<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSubmitMbState((StateFlow<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGenerateShowState(MutableStateFlow<Boolean> ViewModelGenerateShowState, int fieldId) {
        // Only fieldId 0 marks a change, and returning true makes the base class schedule a
        // rebind. Example: an emission sets 0x1; 0x1 & 0xd is 1, so bottomLayout is updated, while
        // 0x1 & 0xe is 0, so hintText is left alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitMbState(StateFlow<Boolean> ViewModelSubmitMbState, int fieldId) {
        // An emission here sets 0x2, which overlaps only 0xe, so only hintText's visibility is
        // recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing under the lock means a change arriving mid-pass sets fresh bits and
        // gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelGenerateShowStateShowOrGone = 0;
        int viewModelSubmitMbStateShowOrGone = 0;
        CreateDetailViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                MutableStateFlow<Boolean> viewModelGenerateShowState = null;
                Boolean viewModelGenerateShowStateGetValue = null;
                if (viewModel != null) {
                    // read viewModel.generateShowState
                    viewModelGenerateShowState = viewModel.getGenerateShowState();
                }
                // Re-registering on every pass drops a replaced model's flow and observes the new
                // one. Passing null removes the observation.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelGenerateShowState);

                if (viewModelGenerateShowState != null) {
                    // read viewModel.generateShowState.getValue()
                    viewModelGenerateShowStateGetValue = viewModelGenerateShowState.getValue();
                }
                boolean generateShown = ViewDataBinding.safeUnbox(viewModelGenerateShowStateGetValue);
                if (viewModel != null) {
                    viewModelGenerateShowStateShowOrGone = viewModel.showOrGone(generateShown);
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                StateFlow<Boolean> viewModelSubmitMbState = null;
                Boolean viewModelSubmitMbStateGetValue = null;
                if (viewModel != null) {
                    // read viewModel.submitMbState
                    viewModelSubmitMbState = viewModel.getSubmitMbState();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelSubmitMbState);

                if (viewModelSubmitMbState != null) {
                    // read viewModel.submitMbState.getValue()
                    viewModelSubmitMbStateGetValue = viewModelSubmitMbState.getValue();
                }
                boolean submitShown = ViewDataBinding.safeUnbox(viewModelSubmitMbStateGetValue);
                if (viewModel != null) {
                    viewModelSubmitMbStateShowOrGone = viewModel.showOrGone(submitShown);
                }
            }
        }
        // Backgrounds depend on no variable, so only a full refresh (bit 3) applies them, reading
        // dimensions and colours from each view's resources at that moment.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindAdapter.setBackgroundShape(this.createDetailResultTv, this.createDetailResultTv.getResources().getDimension(2131165419), 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F, 0, ViewDataBinding.getColorFromResource(this.createDetailResultTv, 2131099760), 0, 0.0F, 0, 0, 0,
                    0.0F, 0);
            ViewBindAdapter.setBackgroundShape(this.hintText, this.hintText.getResources().getDimension(2131165397), 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 7, 0, 0, 0.0F, 0, ViewDataBinding.getColorFromResource(this.hintText, 2131099788), 0, 0.0F,
                    ViewDataBinding.getColorFromResource(this.hintText, 2131099741), 0, 0, 0.0F, 0);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Uses the same mask that computed the value above, so setVisibility never runs with
            // an uncomputed default.
            this.bottomLayout.setVisibility(viewModelGenerateShowStateShowOrGone);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.hintText.setVisibility(viewModelSubmitMbStateShowOrGone);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.generateShowState
        flag 1 (0x2L): viewModel.submitMbState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
