/*
 * Drives a drawing screen's views from three variables (a view model, a pre-info record and a
 * selected flag) and from two LiveData values on the view model. Each setter and each LiveData
 * change sets one bit in mDirtyFlags: 0x1 content count, 0x2 submit state, 0x4 vm, 0x8 preInfo,
 * 0x10 isSelected and 0x20 full invalidation. executeBindings turns the pending bits into view
 * updates and recomputes only the values whose sources changed. The constructor finds the views,
 * clears their binding tags and calls invalidateAll, so the first pass draws everything.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ellerix.chatart.entity.old.DrawPreInfo;
import com.ellerix.chatart.ui.chat.view.ChatLinearLayout;
import com.ellerix.chatart.ui.draw.DrawViewModel;
import com.ellerix.core.bind.ViewBindAdapter;

import smb.z.share.LinearLayoutShape;

public class FragmentDrawBindingImpl extends FragmentDrawBinding  {

    /**
     * Maps view ids to binding array slots 23 to 38 for views found by id; the lower slots are
     * filled from the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363264, 23);
        sViewsWithIds.put(2131361951, 24);
        sViewsWithIds.put(2131362490, 25);
        sViewsWithIds.put(2131362254, 26);
        sViewsWithIds.put(2131362256, 27);
        sViewsWithIds.put(2131363255, 28);
        sViewsWithIds.put(2131362781, 29);
        sViewsWithIds.put(2131363145, 30);
        sViewsWithIds.put(2131362723, 31);
        sViewsWithIds.put(2131363229, 32);
        sViewsWithIds.put(2131363233, 33);
        sViewsWithIds.put(2131362085, 34);
        sViewsWithIds.put(2131362325, 35);
        sViewsWithIds.put(2131362604, 36);
        sViewsWithIds.put(2131362808, 37);
        sViewsWithIds.put(2131361896, 38);
    }
    // views
    public final ImageView loadingIcon;
    public final LinearLayout styleLayout;
    public final TextView styleTitleView;
    public final TextView styleHint;
    public final TextView modelTitle;
    public final TextView modelCompulsoryLabel;
    public final TextView describeCompulsoryLabel;
    // variables
    public long mDirtyFlags = -1L;

    public FragmentDrawBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree into an array of 39 slots, one more than the highest
        // index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, null, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type that the base constructor expects in that position; a
     * layout with a different view type there would throw ClassCastException.
     */
    private FragmentDrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[38]
            , (ImageView) bindings[24]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[20]
            , (ImageView) bindings[34]
            , (EditText) bindings[11]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[12]
            , (ConstraintLayout) bindings[7]
            , (LinearLayoutShape) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[15]
            , (ImageView) bindings[25]
            , (RelativeLayout) bindings[36]
            , (TextView) bindings[1]
            , (RecyclerView) bindings[31]
            , (TextView) bindings[37]
            , (TextView) bindings[13]
            , (TextView) bindings[21]
            , (RecyclerView) bindings[18]
            , (RecyclerView) bindings[30]
            , (TextView) bindings[22]
            , (ImageView) bindings[32]
            , (ImageView) bindings[33]
            , (TextView) bindings[28]
            , (ConstraintLayout) bindings[23]
            );
        // views that have an id but no field of their own
        LinearLayout unboundLayout = (LinearLayout) bindings[35];
        NestedScrollView scrollView = (NestedScrollView) bindings[29];
        // Clears the binding tags that mapBindings used to find these views.
        this.addDetailLayout.setTag(null);
        this.addKeywordLayout.setTag(null);
        this.beautifyView.setTag(null);
        this.bottomLayout.setTag(null);
        this.conentEt.setTag(null);
        this.mainlandOnlyView.setTag(null);
        this.countTv.setTag(null);
        this.diamondLayout.setTag(null);
        this.randomExampleTv.setTag(null);
        this.modelSelector.setTag(null);
        this.backIv.setTag(null);
        ((ChatLinearLayout) bindings[0]).setTag(null);
        this.loadingIcon = (ImageView) bindings[16];
        this.loadingIcon.setTag(null);
        this.styleLayout = (LinearLayout) bindings[2];
        this.styleLayout.setTag(null);
        this.styleTitleView = (TextView) bindings[3];
        this.styleTitleView.setTag(null);
        this.styleHint = (TextView) bindings[4];
        this.styleHint.setTag(null);
        this.modelTitle = (TextView) bindings[5];
        this.modelTitle.setTag(null);
        this.modelCompulsoryLabel = (TextView) bindings[6];
        this.modelCompulsoryLabel.setTag(null);
        this.describeCompulsoryLabel = (TextView) bindings[9];
        this.describeCompulsoryLabel.setTag(null);
        this.beautifyIv.setTag(null);
        this.ratioTv.setTag(null);
        this.modelList.setTag(null);
        this.submitButton.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Sets bit 0x20 so the first executeBindings pass applies every expression, including the
        // fixed backgrounds.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask in executeBindings includes 0x20, so
                // any other pending bit would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is set, including the initial -1.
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
        // Ids 37, 11 and 23 go to setVm, setPreInfo and setIsSelected. Any other id returns false
        // and changes nothing. A value of the wrong type throws ClassCastException at the cast.
        if (37 == variableId) {
            setVm((DrawViewModel) variable);
        }
        else if (11 == variableId) {
            setPreInfo((DrawPreInfo) variable);
        }
        else if (23 == variableId) {
            setIsSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPreInfo(DrawPreInfo PreInfo) {
        this.mPreInfo = PreInfo;
        synchronized(this) {
            // 0x8 falls under mask 0x28 (the preInfo texts) and mask 0x2c (the visibilities).
            mDirtyFlags |= 0x8L;
        }
        // Tells anyone listening on this binding that variable 11, preInfo, changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final void setIsSelected(Boolean Selected) {
        this.mIsSelected = Selected;
        synchronized(this) {
            // 0x10 falls only under mask 0x30, so only the ratio view's select state is
            // recomputed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public final void setVm(DrawViewModel viewModel) {
        this.mVm = viewModel;
        synchronized(this) {
            // 0x4 makes the next pass read both LiveData from the new view model (masks 0x25 and
            // 0x26) and recompute the visibilities (mask 0x2c), because showOrGone is called on
            // the view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for contentCountStr and
        // 1 for submitState. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 : {
                LiveData viewModelContentCountStr = (LiveData) object;
                // fieldId 0 is the whole-value change that a LiveData observer reports; any other
                // id falls through to false.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                            return true;
                    }
                }
                break;
            }
            case 1 : {
                LiveData viewModelSubmitState = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                            return true;
                    }
                }
                break;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // binding sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once, so every expression in this pass sees the same values even if
        // a setter runs meanwhile.
        DrawViewModel viewModel = mVm;
        DrawPreInfo preInfo = mPreInfo;
        Boolean selected = mIsSelected;
        String viewModelContentCountStrGetValue;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitStateGetValue;
        boolean viewModelSubmitStateGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelSubmitStateGetValue;

        // 0x2f covers every source of the two LiveData values; a change to isSelected alone (0x10)
        // skips this block.
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x25L) != 0) {
                LiveData<String> viewModelContentCountStr;
                if (viewModel != null) {
                    // read viewModel.contentCountStr
                    viewModelContentCountStr = viewModel.getContentCountStr();
                } else {
                    viewModelContentCountStr = null;
                }
                // Observes the current LiveData in slot 0 and drops the observer on the one held
                // before. A new or null view model therefore stops updates from the old LiveData.
                updateLiveDataRegistration(0, viewModelContentCountStr);

                if (viewModelContentCountStr != null) {
                    // read viewModel.contentCountStr.getValue()
                    viewModelContentCountStrGetValue = viewModelContentCountStr.getValue();
                } else {
                    viewModelContentCountStrGetValue = null;
                }
            } else {
                viewModelContentCountStrGetValue = null;
            }
            if ((dirtyFlags & 0x26L) != 0) {
                LiveData<Boolean> viewModelSubmitState;
                if (viewModel != null) {
                    // read viewModel.submitState
                    viewModelSubmitState = viewModel.getSubmitState();
                } else {
                    viewModelSubmitState = null;
                }
                // Slot 1 follows the same rule for submitState.
                updateLiveDataRegistration(1, viewModelSubmitState);

                // read safeUnbox(viewModel.submitState.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitStateGetValue = ViewDataBinding.safeUnbox(viewModelSubmitState != null ? viewModelSubmitState.getValue() : null);
                // read !safeUnbox(viewModel.submitState.getValue())
                viewModelSubmitStateGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelSubmitStateGetValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitStateGetValue;
            } else {
                androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitStateGetValue = false;
                viewModelSubmitStateGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelSubmitStateGetValue = false;
            }
        } else {
            androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitStateGetValue = false;
            viewModelSubmitStateGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelSubmitStateGetValue = false;
            viewModelContentCountStrGetValue = null;
        }
        // 0x2c is vm, preInfo or full invalidation, because the visibilities depend both on
        // preInfo's flags and on the view model's showOrGone.
        long preInfoDirtyFlags = dirtyFlags & 0x2cL;
        int describeStatusVisibility;
        int styleCompulsoryVisibility;
        int styleSelectionVisibility;
        int modelCompulsoryVisibility;
        int describeCompulsoryVisibility;
        String preInfoDescribe_placeholder;
        String preInfoDescribe_title;
        String preInfoStyle_title;
        String preInfoModelTitle;
        // When preInfo is present and bit 0x28 is pending, the labeled block reads the four
        // strings and breaks out past the null assignments at its end; every other path leaves
        // them null. Example: a setVm call alone gives flags 0x4. The visibilities are recomputed
        // and the strings end null, but they are not applied because 0x28 is unset.
        readPreInfo: {
            if (preInfoDirtyFlags != 0) {
                int preInfoDescribe_compulsory_select;
                int preInfoDescribe_status;
                int preInfoStyle_compulsory_select;
                int preInfoStyle_selection_status;
                int preInfoModelCompulsorySelect;
                // With no preInfo, every flag reads as 0, so each comparison with 1 below is
                // false.
                if (preInfo != null) {
                    preInfoDescribe_status = preInfo.getDescribe_status();
                    preInfoStyle_compulsory_select = preInfo.getStyle_compulsory_select();
                    preInfoStyle_selection_status = preInfo.getStyle_selection_status();
                    preInfoModelCompulsorySelect = preInfo.getModelCompulsorySelect();
                    preInfoDescribe_compulsory_select = preInfo.getDescribe_compulsory_select();
                } else {
                    preInfoDescribe_status = 0;
                    preInfoStyle_compulsory_select = 0;
                    preInfoStyle_selection_status = 0;
                    preInfoModelCompulsorySelect = 0;
                    preInfoDescribe_compulsory_select = 0;
                }
                // A flag counts as on only when it equals exactly 1; 0, 2 or any other value is
                // off.
                boolean describeStatusInt1 = preInfoDescribe_status == 1;
                boolean styleCompulsorySelectInt1 = preInfoStyle_compulsory_select == 1;
                boolean styleSelectionStatusInt1 = preInfoStyle_selection_status == 1;
                boolean modelCompulsorySelectInt1 = preInfoModelCompulsorySelect == 1;
                boolean describeCompulsorySelectInt1 = preInfoDescribe_compulsory_select == 1;
                if (viewModel != null) {
                    // read viewModel.showOrGone(... == 1)
                    describeStatusVisibility = viewModel.showOrGone(describeStatusInt1);
                    styleCompulsoryVisibility = viewModel.showOrGone(styleCompulsorySelectInt1);
                    styleSelectionVisibility = viewModel.showOrGone(styleSelectionStatusInt1);
                    modelCompulsoryVisibility = viewModel.showOrGone(modelCompulsorySelectInt1);
                    describeCompulsoryVisibility = viewModel.showOrGone(describeCompulsorySelectInt1);
                } else {
                    // Without a view model, all five visibilities stay 0, which is View.VISIBLE,
                    // so those sections and labels show.
                    describeCompulsoryVisibility = 0;
                    describeStatusVisibility = 0;
                    styleCompulsoryVisibility = 0;
                    styleSelectionVisibility = 0;
                    modelCompulsoryVisibility = 0;
                }
                // The strings are read only when preInfo itself changed or everything was
                // invalidated; a view model change alone does not re-read them.
                if ((dirtyFlags & 0x28L) != 0 && preInfo != null) {
                    preInfoDescribe_placeholder = preInfo.getDescribe_placeholder();
                    preInfoStyle_title = preInfo.getStyle_title();
                    preInfoModelTitle = preInfo.getModelTitle();
                    preInfoDescribe_title = preInfo.getDescribe_title();
                    break readPreInfo;
                }
            } else {
                describeCompulsoryVisibility = 0;
                describeStatusVisibility = 0;
                styleCompulsoryVisibility = 0;
                styleSelectionVisibility = 0;
                modelCompulsoryVisibility = 0;
            }
            preInfoDescribe_title = null;
            preInfoDescribe_placeholder = null;
            preInfoStyle_title = null;
            preInfoModelTitle = null;
        }
        long selectedDirtyFlags = dirtyFlags & 0x30L;
        // read safeUnbox(selected)
        boolean androidxDatabindingViewDataBindingSafeUnboxSelected = selectedDirtyFlags != 0 ? ViewDataBinding.safeUnbox(selected) : false;
        // These backgrounds and the loading icon's rotation take only fixed resources, so they are
        // applied only on a full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewBindAdapter.setBackgroundShape(this.addDetailLayout, this.addDetailLayout.getResources().getDimension(2131165709),
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F, 0,
                    ViewDataBinding.getColorFromResource(this.addDetailLayout, 2131099766), 0, 0.0F, 0, 0, 0, 0.0F, 0);
            ViewBindAdapter.setBackgroundShape(this.addKeywordLayout, this.addKeywordLayout.getResources().getDimension(2131165709),
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F, 0,
                    ViewDataBinding.getColorFromResource(this.addKeywordLayout, 2131099736), ViewDataBinding.getColorFromResource(this.addKeywordLayout, 2131099804),
                    this.addKeywordLayout.getResources().getDimension(2131165351), 0, 0, 0, 0.0F, 0);
            ViewBindAdapter.setBackgroundShape(this.beautifyView, this.beautifyView.getResources().getDimension(2131165465),
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F, 0,
                    ViewDataBinding.getColorFromResource(this.beautifyView, 2131099736), 0, 0.0F, 0, 0, 0, 0.0F, 0);
            ViewBindAdapter.setBackgroundShape(this.bottomLayout, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    this.bottomLayout.getResources().getDimension(2131165683),
                    this.bottomLayout.getResources().getDimension(2131165683), 0.0F, 0.0F, 0, 0, 0, 0.0F, 0,
                    ViewDataBinding.getColorFromResource(this.bottomLayout, 2131099720), 0, 0.0F, 0, 0, 0, 0.0F, 0);
            ViewBindAdapter.setBackgroundShape(this.mainlandOnlyView, this.mainlandOnlyView.getResources().getDimension(2131165397),
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F, 0,
                    ViewDataBinding.getColorFromResource(this.mainlandOnlyView, 2131099736), 0, 0.0F, 0, 0, 0, 0.0F, 0);
            ViewBindAdapter.setBackgroundShape(this.modelSelector, this.modelSelector.getResources().getDimension(2131165397),
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F, 0,
                    ViewDataBinding.getColorFromResource(this.modelSelector, 2131099809), 0, 0.0F, 0, 0, 0, 0.0F, 0);
            ViewBindAdapter.setBackgroundShape(this.backIv, this.backIv.getResources().getDimension(2131165397),
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F, 0,
                    ViewDataBinding.getColorFromResource(this.backIv, 2131099734), 0, 0.0F, 0, 0, 0, 0.0F, 0);
            ViewBindAdapter.rotateInterval(this.loadingIcon, true);
            ViewBindAdapter.setBackgroundShape(this.beautifyIv, this.beautifyIv.getResources().getDimension(2131165465),
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F, 0,
                    ViewDataBinding.getColorFromResource(this.beautifyIv, 2131099736), 0, 0.0F, 0, 0, 0, 0.0F, 0);
            ViewBindAdapter.setBackgroundShape(this.ratioTv, this.ratioTv.getResources().getDimension(2131165683),
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0,
                    ViewDataBinding.getColorFromResource(this.ratioTv, 2131099768), ViewDataBinding.getColorFromResource(this.ratioTv, 2131099768),
                    this.ratioTv.getResources().getDimension(2131165351), 0, 0,
                    ViewDataBinding.getColorFromResource(this.ratioTv, 2131099768),
                    this.ratioTv.getResources().getDimension(2131165351), 0, 0, 0, 0.0F, 0);
            ViewBindAdapter.setBackgroundShape(this.modelList, this.modelList.getResources().getDimension(2131165397),
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F, 0,
                    ViewDataBinding.getColorFromResource(this.modelList, 2131099736), 0, 0.0F, 0, 0, 0, 0.0F, 0);
            ViewBindAdapter.setBackgroundShape(this.submitButton, this.submitButton.getResources().getDimension(2131165709),
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 7, 0, 0, 0.0F, 0,
                    ViewDataBinding.getColorFromResource(this.submitButton, 2131099788), 0, 0.0F,
                    ViewDataBinding.getColorFromResource(this.submitButton, 2131099741), 0, 0, 0.0F, 0);
        }
        // A null preInfo passes null strings here, which clears the hint and the three texts.
        if ((dirtyFlags & 0x28L) != 0) {
            this.conentEt.setHint(preInfoDescribe_placeholder);
            TextViewBindingAdapter.setText(this.randomExampleTv, preInfoDescribe_title);
            TextViewBindingAdapter.setText(this.styleTitleView, preInfoStyle_title);
            TextViewBindingAdapter.setText(this.modelTitle, preInfoModelTitle);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Shows the view model's count text, or null when the view model, its LiveData or the
            // value is missing.
            TextViewBindingAdapter.setText(this.countTv, viewModelContentCountStrGetValue);
        }
        // Uses the same mask as the computation above, so the zero defaults from the skipped
        // branch are never applied to the views.
        if (preInfoDirtyFlags != 0) {
            this.diamondLayout.setVisibility(describeStatusVisibility);
            this.styleLayout.setVisibility(styleSelectionVisibility);
            this.styleHint.setVisibility(styleCompulsoryVisibility);
            this.modelCompulsoryLabel.setVisibility(modelCompulsoryVisibility);
            this.describeCompulsoryLabel.setVisibility(describeCompulsoryVisibility);
        }
        if (selectedDirtyFlags != 0) {
            ViewBindAdapter.selectState(this.ratioTv, androidxDatabindingViewDataBindingSafeUnboxSelected);
        }
        // Enabled and translucent always get opposite values from the same submit state.
        if ((dirtyFlags & 0x26L) != 0) {
            this.submitButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitStateGetValue);
            ViewBindAdapter.translucent(this.submitButton, viewModelSubmitStateGetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelSubmitStateGetValue);
        }
    }

}
