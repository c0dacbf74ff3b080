/*
 * Binds the settings screen to a SettingViewModel: it finds the layout's views, then keeps them in
 * sync with the model. Each observed value (share tips, VIP type text, ads flag, VIP tips,
 * good-review tips) owns one bit of mDirtyFlags; the model itself owns 0x20 and a full refresh
 * owns 0x40. setViewModel and the StateFlow change callbacks only set bits and request a rebind.
 * executeBindings later takes and clears the bits under the lock, reads only the values whose bits
 * are set, re-registers the StateFlow listeners and pushes the results into the views.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellerix.chatart.ui.setting.SettingViewModel;
import com.ellerix.core.bind.ViewBindAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.StateFlow;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    /**
     * Maps layout view ids to slots in the array that mapBindings fills. Slots 17 to 45 are
     * resolved by view id, while the constructor clears the tags of the lower-numbered views it
     * binds.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363351, 17);
        sViewsWithIds.put(2131363350, 18);
        sViewsWithIds.put(2131363386, 19);
        sViewsWithIds.put(2131363415, 20);
        sViewsWithIds.put(2131363061, 21);
        sViewsWithIds.put(2131362241, 22);
        sViewsWithIds.put(2131361968, 23);
        sViewsWithIds.put(2131362240, 24);
        sViewsWithIds.put(2131362608, 25);
        sViewsWithIds.put(2131362704, 26);
        sViewsWithIds.put(2131363057, 27);
        sViewsWithIds.put(2131363058, 28);
        sViewsWithIds.put(2131362616, 29);
        sViewsWithIds.put(2131362618, 30);
        sViewsWithIds.put(2131362621, 31);
        sViewsWithIds.put(2131362617, 32);
        sViewsWithIds.put(2131362264, 33);
        sViewsWithIds.put(2131363053, 34);
        sViewsWithIds.put(2131363059, 35);
        sViewsWithIds.put(2131362453, 36);
        sViewsWithIds.put(2131363072, 37);
        sViewsWithIds.put(2131363068, 38);
        sViewsWithIds.put(2131363056, 39);
        sViewsWithIds.put(2131362399, 40);
        sViewsWithIds.put(2131361903, 41);
        sViewsWithIds.put(2131362893, 42);
        sViewsWithIds.put(2131363223, 43);
        sViewsWithIds.put(2131362252, 44);
        sViewsWithIds.put(2131361814, 45);
    }
    // views
    public final TextView shareTipsText;
    /**
     * Views that only this class keeps, each cast from a fixed slot of the bindings array. They
     * receive click handlers, text or visibility in executeBindings.
     */
    public final LinearLayout serviceLayoutBinding;
    public final LinearLayout aiVideoPolicyBinding;
    public final LinearLayout userProtocolBinding;
    public final LinearLayout privacyBinding;
    public final ConstraintLayout aboutBinding;
    public final View showOrGoneView;
    public final ImageView outputLanguageIcon;
    public final TextView goodReviewTipsText;

    public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into an array of 46 slots, one per index used by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, null, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the parent constructor expects, in the parent's parameter order;
     * a slot holding a view of another type would throw ClassCastException here. Tags are then
     * cleared on the bound views, and the first full bind is scheduled.
     */
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[44]
            , (LinearLayout) bindings[33]
            , (TextView) bindings[40]
            , (LinearLayout) bindings[36]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[29]
            , (View) bindings[32]
            , (LinearLayout) bindings[30]
            , (TextView) bindings[31]
            , (LinearLayout) bindings[26]
            , (TextView) bindings[42]
            , (LinearLayout) bindings[34]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[39]
            , (LinearLayout) bindings[27]
            , (TextView) bindings[28]
            , (LinearLayout) bindings[35]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[4]
            , (View) bindings[38]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[37]
            , (LinearLayout) bindings[43]
            , (View) bindings[16]
            , (TextView) bindings[18]
            , (LinearLayout) bindings[17]
            , (RelativeLayout) bindings[19]
            , (View) bindings[3]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        this.shareTipsText = (TextView) bindings[10];
        this.shareTipsText.setTag(null);
        this.serviceLayoutBinding = (LinearLayout) bindings[11];
        this.serviceLayoutBinding.setTag(null);
        this.aiVideoPolicyBinding = (LinearLayout) bindings[12];
        this.aiVideoPolicyBinding.setTag(null);
        this.userProtocolBinding = (LinearLayout) bindings[13];
        this.userProtocolBinding.setTag(null);
        this.privacyBinding = (LinearLayout) bindings[14];
        this.privacyBinding.setTag(null);
        this.aboutBinding = (ConstraintLayout) bindings[15];
        this.aboutBinding.setTag(null);
        this.showOrGoneView = (View) bindings[5];
        this.showOrGoneView.setTag(null);
        this.outputLanguageIcon = (ImageView) bindings[7];
        this.outputLanguageIcon.setTag(null);
        this.goodReviewTipsText = (TextView) bindings[8];
        this.goodReviewTipsText.setTag(null);
        // Inherited fields that executeBindings writes to also have their tags cleared.
        this.showOrGoneLayout.setTag(null);
        this.vipTypeText.setTag(null);
        this.vipTipsText.setTag(null);
        this.keyboardLayout.setTag(null);
        this.shareLinkLayout.setTag(null);
        this.bottomDivider.setTag(null);
        this.widgetRedView.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings fills every view, including the
        // one-time background shapes guarded by 0x40.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask in executeBindings includes 0x40 (for
                // example 0x61 & 0x40 != 0), so any pending single-field bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 37 is the variable id of the view model
        if (37 == variableId) {
            setViewModel((SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(SettingViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the rebind that follows reads this
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 appears in every mask except the 0x40-only one, so a new model re-reads all
            // five flows and all seven click handlers, but does not redraw the backgrounds.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShareTips((StateFlow<String>) object, fieldId);
            case 1 :
                return onChangeViewModelVipTypeText((StateFlow<String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowAds((StateFlow<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelVipTips((StateFlow<String>) object, fieldId);
            case 4 :
                return onChangeViewModelGoodReviewTips((StateFlow<String>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observed value
    private boolean onChangeViewModelShareTips(StateFlow<String> ViewModelShareTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the share-tips bit is set, so the next pass reads just that flow and
                    // rewrites just its text (mask 0x61).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipTypeText(StateFlow<String> ViewModelVipTypeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowAds(StateFlow<Boolean> ViewModelIsShowAds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // When this bit is set, the next pass recomputes one visibility value and
                    // applies it to two views.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipTips(StateFlow<String> ViewModelVipTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoodReviewTips(StateFlow<String> ViewModelGoodReviewTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing the bits inside the lock means a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no model the default 0 is kept, so both show-or-gone views get visibility 0, which
        // is View.VISIBLE.
        int viewModelShowOrGone = 0;
        String viewModelShareTipsGetValue = null;
        String viewModelVipTypeTextGetValue = null;
        String viewModelVipTipsGetValue = null;
        String viewModelGoodReviewTipsGetValue = null;
        Function1<View, Unit> viewModelOutputLanguageExplainClick = null;
        Function1<View, Unit> viewModelServiceLayoutClick = null;
        Function1<View, Unit> viewModelUserProtocolLayoutClick = null;
        Function1<View, Unit> viewModelShareLayoutClick = null;
        Function1<View, Unit> viewModelPrivacyLayoutClick = null;
        Function1<View, Unit> viewModelAiVideoUsePolicyClick = null;
        Function1<View, Unit> viewModelAboutLayoutClick = null;
        SettingViewModel viewModel = mViewModel;

        // 0x7f covers bits 0 to 6; when none is set, no value is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Click handlers are re-read only when the model changes (0x20) or on a full refresh
            // (0x40), never when a flow emits.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        viewModelOutputLanguageExplainClick = viewModel.getOutputLanguageExplainClick();
                        viewModelServiceLayoutClick = viewModel.getServiceLayoutClick();
                        viewModelUserProtocolLayoutClick = viewModel.getUserProtocolLayoutClick();
                        viewModelShareLayoutClick = viewModel.getShareLayoutClick();
                        viewModelPrivacyLayoutClick = viewModel.getPrivacyLayoutClick();
                        viewModelAiVideoUsePolicyClick = viewModel.getAiVideoUsePolicyClick();
                        viewModelAboutLayoutClick = viewModel.getAboutLayoutClick();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                    StateFlow<String> viewModelShareTips = null;

                    if (viewModel != null) {
                        // read viewModel.getShareTips()
                        viewModelShareTips = viewModel.getShareTips();
                    }
                    // Registers slot 0 on the current flow so that its emissions reach
                    // onFieldChange with local field id 0; with no model, null is passed.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelShareTips);


                    if (viewModelShareTips != null) {
                        // read viewModel.getShareTips().getValue()
                        viewModelShareTipsGetValue = viewModelShareTips.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    StateFlow<String> viewModelVipTypeText = null;

                    if (viewModel != null) {
                        // read viewModel.getVipTypeText()
                        viewModelVipTypeText = viewModel.getVipTypeText();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelVipTypeText);


                    if (viewModelVipTypeText != null) {
                        // read viewModel.getVipTypeText().getValue()
                        viewModelVipTypeTextGetValue = viewModelVipTypeText.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    StateFlow<Boolean> viewModelIsShowAds = null;

                    if (viewModel != null) {
                        // read viewModel.isShowAds()
                        viewModelIsShowAds = viewModel.isShowAds();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelIsShowAds);


                    // safeUnbox turns a missing flow or a null value into false, so a missing ads
                    // flag reaches showOrGone as false.
                    boolean viewModelIsShowAdsGetValue = ViewDataBinding.safeUnbox(viewModelIsShowAds != null ? viewModelIsShowAds.getValue() : null);

                    if (viewModel != null) {
                        // read viewModel.showOrGone(viewModel.isShowAds().getValue())
                        viewModelShowOrGone = viewModel.showOrGone(viewModelIsShowAdsGetValue);
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    StateFlow<String> viewModelVipTips = null;

                    if (viewModel != null) {
                        // read viewModel.getVipTips()
                        viewModelVipTips = viewModel.getVipTips();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelVipTips);


                    if (viewModelVipTips != null) {
                        // read viewModel.getVipTips().getValue()
                        viewModelVipTipsGetValue = viewModelVipTips.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    StateFlow<String> viewModelGoodReviewTips = null;

                    if (viewModel != null) {
                        // read viewModel.getGoodReviewTips()
                        viewModelGoodReviewTips = viewModel.getGoodReviewTips();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelGoodReviewTips);


                    if (viewModelGoodReviewTips != null) {
                        // read viewModel.getGoodReviewTips().getValue()
                        viewModelGoodReviewTipsGetValue = viewModelGoodReviewTips.getValue();
                    }
            }
        }
        // Runs on the share-tips, model or full-refresh bits. With no model or no flow, the text
        // is set to null.
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.shareTipsText, viewModelShareTipsGetValue);
        }
        // With no model, each of these views is given a null handler.
        if ((dirtyFlags & 0x60L) != 0) {
            ViewBindAdapter.clickWithTrigger(this.serviceLayoutBinding, viewModelServiceLayoutClick);
            ViewBindAdapter.clickWithTrigger(this.aiVideoPolicyBinding, viewModelAiVideoUsePolicyClick);
            ViewBindAdapter.clickWithTrigger(this.userProtocolBinding, viewModelUserProtocolLayoutClick);
            ViewBindAdapter.clickWithTrigger(this.privacyBinding, viewModelPrivacyLayoutClick);
            ViewBindAdapter.clickWithTrigger(this.aboutBinding, viewModelAboutLayoutClick);
            ViewBindAdapter.clickWithTrigger(this.outputLanguageIcon, viewModelOutputLanguageExplainClick);
            ViewBindAdapter.clickWithTrigger(this.shareLinkLayout, viewModelShareLayoutClick);
        }
        // Both views take the single computed value, so they always show or hide together.
        if ((dirtyFlags & 0x64L) != 0) {
            this.showOrGoneView.setVisibility(viewModelShowOrGone);
            this.showOrGoneLayout.setVisibility(viewModelShowOrGone);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.goodReviewTipsText, viewModelGoodReviewTipsGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.vipTypeText, viewModelVipTypeTextGetValue);
        }
        // These backgrounds depend on no variable, so they are drawn only on a full refresh, that
        // is, after invalidateAll. Arguments follow ViewBindAdapter.setBackgroundShape's parameter
        // order, with dimensions and colors read from resources at bind time.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewBindAdapter.setBackgroundShape(this.vipTypeText, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, this.vipTypeText.getResources().getDimension(2131165397), this.vipTypeText.getResources().getDimension(2131165397), 0.0F, 0, 0, 0, 0.0F, 0, ViewDataBinding.getColorFromResource(this.vipTypeText, 2131099798), 0, 0.0F, 0, 0, 0, 0.0F, 0);
            ViewBindAdapter.setBackgroundShape(this.keyboardLayout, this.keyboardLayout.getResources().getDimension(2131165397), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 6, 0, 0, 0.0F, 0, ViewDataBinding.getColorFromResource(this.keyboardLayout, 2131099807), 0, 0.0F, ViewDataBinding.getColorFromResource(this.keyboardLayout, 2131099806), 0, 0, 0.0F, 0);
            ViewBindAdapter.setBackgroundShape(this.bottomDivider, this.bottomDivider.getResources().getDimension(2131165653), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F, 0, ViewDataBinding.getColorFromResource(this.bottomDivider, 2131099825), 0, 0.0F, 0, 0, 0, 0.0F, 0);
            ViewBindAdapter.setBackgroundShape(this.widgetRedView, this.widgetRedView.getResources().getDimension(2131165653), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, 0.0F, 0, ViewDataBinding.getColorFromResource(this.widgetRedView, 2131100642), 0, 0.0F, 0, 0, 0, 0.0F, 0);
        }
        // Runs on the VIP-tips, model or full-refresh bits (mask 0x68).
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.vipTipsText, viewModelVipTipsGetValue);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.shareTips
        flag 1 (0x2L): viewModel.vipTypeText
        flag 2 (0x4L): viewModel.isShowAds
        flag 3 (0x8L): viewModel.vipTips
        flag 4 (0x10L): viewModel.goodReviewTips
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): all bindings
    flag mapping end*/
}
