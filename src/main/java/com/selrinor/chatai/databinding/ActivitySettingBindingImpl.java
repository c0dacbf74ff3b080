/*
 * Binds a settings screen to SettingViewModel, which supplies six click handlers, five StateFlow
 * values and one LiveData flag; e() copies them onto specific views. All state lives in one dirty
 * word: the low six bits mark which observed source changed, 0x40 marks a new view model and 0x80
 * the first pass. m() sets the source bits and setViewModel sets 0x40, while e() takes and zeroes
 * the word under the lock and then works only from its copy. Each StateFlow is passed to
 * ViewDataBindingKtx.updateStateFlowRegistration under its own local field id whenever its bit or
 * a view-model bit is set, so swapping the model re-registers the new flows.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selrinor.chatai.base.bind.ViewBindAdapter;
import com.selrinor.chatai.ui.setting.SettingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.StateFlow;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    /**
     * The keys map to slots 14 through 36. Slots 1 to 13 have no key here, and the constructor
     * reads them by position, for example slot 1 as memberLayout2 and slot 4 as adsDivider.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131297355, 14);
        sViewsWithIds.put(2131297354, 15);
        sViewsWithIds.put(2131297394, 16);
        sViewsWithIds.put(2131297131, 17);
        sViewsWithIds.put(2131297136, 18);
        sViewsWithIds.put(2131296402, 19);
        sViewsWithIds.put(2131296874, 20);
        sViewsWithIds.put(2131297127, 21);
        sViewsWithIds.put(2131297128, 22);
        sViewsWithIds.put(2131296796, 23);
        sViewsWithIds.put(2131296798, 24);
        sViewsWithIds.put(2131296801, 25);
        sViewsWithIds.put(2131296797, 26);
        sViewsWithIds.put(2131296596, 27);
        sViewsWithIds.put(2131297123, 28);
        sViewsWithIds.put(2131297129, 29);
        sViewsWithIds.put(2131296683, 30);
        sViewsWithIds.put(2131297142, 31);
        sViewsWithIds.put(2131297138, 32);
        sViewsWithIds.put(2131297126, 33);
        sViewsWithIds.put(2131296654, 34);
        sViewsWithIds.put(2131297021, 35);
        sViewsWithIds.put(2131297250, 36);
    }

    // dirty flag bits: 0x1 shareTips, 0x2 vipTypeText, 0x4 isShowAds, 0x8 vipTips,
    // 0x10 goodReviewTips, 0x20 isLoginMember, 0x40 viewModel, 0x80 initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;

    // views
    public final RelativeLayout memberLayout2;
    /**
     * These four entries are separate views from the superclass's serviceLayout,
     * userProtocolLayout, privacyLayout and aboutLayout. Only these four entries receive the view
     * model's click handlers in e().
     */
    public final LinearLayout serviceEntry;
    public final LinearLayout userProtocolEntry;
    public final LinearLayout privacyEntry;
    public final LinearLayout aboutEntry;
    /**
     * Takes the same isShowAds-derived visibility value as the superclass's memberLayout.
     */
    public final View adsDivider;
    /**
     * Receives the output-language explanation click handler and nothing else.
     */
    public final ImageView outputLanguageIcon;
    /**
     * goodReviewTipsView and shareTipsView take their text from the getGoodReviewTips and
     * getShareTips flows, guarded by masks 0xd0 and 0xc1.
     */
    public final TextView goodReviewTipsView;
    public final TextView shareTipsView;

    public ActivitySettingBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Thirty-seven slots: 0 for the NestedScrollView root, 1 through 13 read by position, and
        // 14 through 36 located through the key table.
        this(root, bindingComponent, ViewDataBinding.l(root, 37, sViewsWithIds));
    }

    private ActivitySettingBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // use bindings to get the views
        super(bindingComponent, root,
                (LinearLayout) bindings[19],
                (LinearLayout) bindings[27],
                (TextView) bindings[34],
                (LinearLayout) bindings[30],
                (LinearLayout) bindings[23],
                (View) bindings[26],
                (LinearLayout) bindings[24],
                (TextView) bindings[25],
                (LinearLayout) bindings[20],
                (TextView) bindings[35],
                (LinearLayout) bindings[28],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[33],
                (LinearLayout) bindings[21],
                (TextView) bindings[22],
                (LinearLayout) bindings[29],
                (LinearLayout) bindings[17],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (LinearLayout) bindings[18],
                (View) bindings[32],
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[31],
                (LinearLayout) bindings[36],
                (TextView) bindings[15],
                (LinearLayout) bindings[14]);
        ImageView headerIcon = (ImageView) bindings[16];

        // Instantiate views
        ((NestedScrollView) bindings[0]).setTag(null);
        // These final fields must be assigned in the constructor, and e() dereferences each one
        // without a null check.
        this.memberLayout2 = (RelativeLayout) bindings[1];
        this.memberLayout2.setTag(null);
        this.serviceEntry = (LinearLayout) bindings[10];
        this.serviceEntry.setTag(null);
        this.userProtocolEntry = (LinearLayout) bindings[11];
        this.userProtocolEntry.setTag(null);
        this.privacyEntry = (LinearLayout) bindings[12];
        this.privacyEntry.setTag(null);
        this.aboutEntry = (LinearLayout) bindings[13];
        this.aboutEntry.setTag(null);
        this.adsDivider = (View) bindings[4];
        this.adsDivider.setTag(null);
        this.outputLanguageIcon = (ImageView) bindings[6];
        this.outputLanguageIcon.setTag(null);
        this.goodReviewTipsView = (TextView) bindings[7];
        this.goodReviewTipsView.setTag(null);
        this.shareTipsView = (TextView) bindings[9];
        this.shareTipsView.setTag(null);
        // Only the four superclass views that e() writes to have their tags cleared here.
        this.memberLayout.setTag(null);
        this.vipTypeText.setTag(null);
        this.vipTipsText.setTag(null);
        this.shareAppLayout.setTag(null);

        // Register ourselves with the View
        root.setTag(2131296550, this);
        // On its own, 0x80 marks the first pass. Every section mask in e() includes 0x80, so that
        // pass reads every value and also applies the one-time vipTypeText background.
        synchronized (this) {
            this.mDirtyFlags = 0x80L;
        }

        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object _instance) {
        // localFieldId selects the source: 0 shareTips, 1 vipTypeText, 2 isShowAds, 3 vipTips, 4
        // goodReviewTips, 5 isLoginMember. Each handler sets bit 1 << localFieldId; for example,
        // id 4 sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShareTips(
                    (StateFlow<String>) _instance,
                    fieldId
                );
            case 1 :
                return onChangeViewModelVipTypeText(
                    (StateFlow<String>) _instance,
                    fieldId
                );
            case 2 :
                return onChangeViewModelIsShowAds(
                    (StateFlow<Boolean>) _instance,
                    fieldId
                );
            case 3 :
                return onChangeViewModelVipTips(
                    (StateFlow<String>) _instance,
                    fieldId
                );
            case 4 :
                return onChangeViewModelGoodReviewTips(
                    (StateFlow<String>) _instance,
                    fieldId
                );
            case 5 :
                return onChangeViewModelIsLoginMember(
                    (MutableLiveData<Boolean>) _instance,
                    fieldId
                );
        }
        // An unknown id reports no change and leaves the dirty word untouched.
        return false;
    }
    /**
     * Only fieldId 0 counts as a change; any other id returns false with the flags unchanged. The
     * five handlers that follow work the same way, each with its own bit.
     */
    private boolean onChangeViewModelShareTips(
        StateFlow<String> viewModelShareTipsFlow,
        int fieldId
    ) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipTypeText(
        StateFlow<String> viewModelVipTypeTextFlow,
        int fieldId
    ) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowAds(
        StateFlow<Boolean> viewModelIsShowAdsFlow,
        int fieldId
    ) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipTips(
        StateFlow<String> viewModelVipTipsFlow,
        int fieldId
    ) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoodReviewTips(
        StateFlow<String> viewModelGoodReviewTipsFlow,
        int fieldId
    ) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * This source is a LiveData rather than a StateFlow, but its handler follows the same fieldId
     * 0 rule with bit 0x20.
     */
    private boolean onChangeViewModelIsLoginMember(MutableLiveData<Boolean> viewModelIsLoginMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void e() {
        // The word is copied and zeroed in one locked step, so a change flagged while the rest of
        // this pass runs sets fresh bits for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once so that every section below works with the same model reference.
        SettingViewModel viewModel = mViewModel;
        int viewModelShowOrGone;
        Function1<View, Unit> outputLanguageExplainClick;
        String viewModelVipTypeTextValue;
        String viewModelShareTipsValue;
        String viewModelGoodReviewTipsValue;
        String viewModelVipTipsValue;
        Function1<View, Unit> serviceLayoutClick;
        Function1<View, Unit> shareLayoutClick;
        Function1<View, Unit> privacyLayoutClick;
        Function1<View, Unit> aboutLayoutClick;
        int viewModelShowOrGoneViewModelIsLoginMemberBoolean;
        Function1<View, Unit> userProtocolLayoutClick;

        // 0xff covers every defined bit. For example, a dirty word of 0x08 (vipTips changed)
        // enters this block but passes only the 0xc8 section, so only vipTipsText is rewritten and
        // the other outputs keep their null or 0 defaults without being written.
        if ((dirtyFlags & 0xffL) != 0L) {
            // Click handlers are re-read only for a new model or on the first pass. A pass driven
            // only by flow bits skips them, and the click write block below is skipped as well.
            if ((dirtyFlags & 0xc0L) != 0L && viewModel != null) {
                outputLanguageExplainClick = viewModel.getOutputLanguageExplainClick();
                serviceLayoutClick = viewModel.getServiceLayoutClick();
                userProtocolLayoutClick = viewModel.getUserProtocolLayoutClick();
                shareLayoutClick = viewModel.getShareLayoutClick();
                privacyLayoutClick = viewModel.getPrivacyLayoutClick();
                aboutLayoutClick = viewModel.getAboutLayoutClick();
            } else {
                outputLanguageExplainClick = null;
                serviceLayoutClick = null;
                userProtocolLayoutClick = null;
                shareLayoutClick = null;
                privacyLayoutClick = null;
                aboutLayoutClick = null;
            }
            // 0xc1 is 0x80 | 0x40 | 0x1: the first pass, a new model, or a shareTips change. Local
            // field id 0 here matches the id that m() maps to shareTips.
            if ((dirtyFlags & 0xc1L) != 0L) {
                StateFlow<String> viewModelShareTips;
                if (viewModel != null) {
                    viewModelShareTips = viewModel.getShareTips();
                } else {
                    viewModelShareTips = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelShareTips);
                if (viewModelShareTips != null) {
                    viewModelShareTipsValue = viewModelShareTips.getValue();
                } else {
                    viewModelShareTipsValue = null;
                }
            } else {
                viewModelShareTipsValue = null;
            }
            // The same pattern is used for vipTypeText, with id 1 and bit 0x2 (mask 0xc2).
            if ((dirtyFlags & 0xc2L) != 0L) {
                StateFlow<String> viewModelVipTypeText;
                if (viewModel != null) {
                    viewModelVipTypeText = viewModel.getVipTypeText();
                } else {
                    viewModelVipTypeText = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelVipTypeText);
                if (viewModelVipTypeText != null) {
                    viewModelVipTypeTextValue = viewModelVipTypeText.getValue();
                } else {
                    viewModelVipTypeTextValue = null;
                }
            } else {
                viewModelVipTypeTextValue = null;
            }
            // The flag's value goes through ViewDataBinding.p and then showOrGone. Without a view
            // model the visibility stays 0 whatever the flag holds.
            if ((dirtyFlags & 0xc4L) != 0L) {
                StateFlow<Boolean> viewModelIsShowAds;
                if (viewModel != null) {
                    viewModelIsShowAds = viewModel.isShowAds();
                } else {
                    viewModelIsShowAds = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelIsShowAds);
                boolean showAds = ViewDataBinding.p(viewModelIsShowAds != null ? viewModelIsShowAds.getValue() : null);
                if (viewModel != null) {
                    viewModelShowOrGone = viewModel.showOrGone(showAds);
                } else {
                    viewModelShowOrGone = 0;
                }
            } else {
                viewModelShowOrGone = 0;
            }
            // Same pattern for vipTips: id 3, bit 0x8, mask 0xc8.
            if ((dirtyFlags & 0xc8L) != 0L) {
                StateFlow<String> viewModelVipTips;
                if (viewModel != null) {
                    viewModelVipTips = viewModel.getVipTips();
                } else {
                    viewModelVipTips = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelVipTips);
                if (viewModelVipTips != null) {
                    viewModelVipTipsValue = viewModelVipTips.getValue();
                } else {
                    viewModelVipTipsValue = null;
                }
            } else {
                viewModelVipTipsValue = null;
            }
            // Same pattern for goodReviewTips: id 4, bit 0x10, mask 0xd0.
            if ((dirtyFlags & 0xd0L) != 0L) {
                StateFlow<String> viewModelGoodReviewTips;
                if (viewModel != null) {
                    viewModelGoodReviewTips = viewModel.getGoodReviewTips();
                } else {
                    viewModelGoodReviewTips = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelGoodReviewTips);
                if (viewModelGoodReviewTips != null) {
                    viewModelGoodReviewTipsValue = viewModelGoodReviewTips.getValue();
                } else {
                    viewModelGoodReviewTipsValue = null;
                }
            } else {
                viewModelGoodReviewTipsValue = null;
            }
            // isLoginMember is a LiveData, so it goes through v(5, ...) instead of the StateFlow
            // registration helper. Its showOrGone result drives only memberLayout2.
            if ((dirtyFlags & 0xe0L) != 0L) {
                LiveData viewModelIsLoginMember;
                if (viewModel != null) {
                    viewModelIsLoginMember = viewModel.isLoginMember();
                } else {
                    viewModelIsLoginMember = null;
                }
                v(5, viewModelIsLoginMember);
                boolean loginMember = ViewDataBinding.p(viewModelIsLoginMember != null ? (Boolean) viewModelIsLoginMember.getValue() : null);
                if (viewModel != null) {
                    viewModelShowOrGoneViewModelIsLoginMemberBoolean = viewModel.showOrGone(loginMember);
                } else {
                    viewModelShowOrGoneViewModelIsLoginMemberBoolean = 0;
                }
            } else {
                viewModelShowOrGoneViewModelIsLoginMemberBoolean = 0;
            }
        } else {
            userProtocolLayoutClick = null;
            privacyLayoutClick = null;
            viewModelShowOrGoneViewModelIsLoginMemberBoolean = 0;
            serviceLayoutClick = null;
            aboutLayoutClick = null;
            outputLanguageExplainClick = null;
            viewModelShowOrGone = 0;
            shareLayoutClick = null;
            viewModelGoodReviewTipsValue = null;
            viewModelShareTipsValue = null;
            viewModelVipTypeTextValue = null;
            viewModelVipTipsValue = null;
        }
        // Views are written only when their section's bits are set, so a source that has not
        // changed leaves its view as it was.
        if ((dirtyFlags & 0xe0L) != 0L) {
            this.memberLayout2.setVisibility(viewModelShowOrGoneViewModelIsLoginMemberBoolean);
        }
        // With a null model, each of these six views is passed a null handler.
        if ((dirtyFlags & 0xc0L) != 0L) {
            ViewBindAdapter.clickWithTrigger(this.serviceEntry, serviceLayoutClick);
            ViewBindAdapter.clickWithTrigger(this.userProtocolEntry, userProtocolLayoutClick);
            ViewBindAdapter.clickWithTrigger(this.privacyEntry, privacyLayoutClick);
            ViewBindAdapter.clickWithTrigger(this.aboutEntry, aboutLayoutClick);
            ViewBindAdapter.clickWithTrigger(this.outputLanguageIcon, outputLanguageExplainClick);
            ViewBindAdapter.clickWithTrigger(this.shareAppLayout, shareLayoutClick);
        }
        // adsDivider and memberLayout always receive the same visibility value in the same pass.
        if ((dirtyFlags & 0xc4L) != 0L) {
            this.adsDivider.setVisibility(viewModelShowOrGone);
            this.memberLayout.setVisibility(viewModelShowOrGone);
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            TextViewBindingAdapter.a(this.goodReviewTipsView, viewModelGoodReviewTipsValue);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            TextViewBindingAdapter.a(this.shareTipsView, viewModelShareTipsValue);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            TextViewBindingAdapter.a(this.vipTypeText, viewModelVipTypeTextValue);
        }
        // The shape depends on no view-model value, so it is applied only on the first pass. The
        // two dimension arguments read the same dimension resource.
        if ((dirtyFlags & 0x80L) != 0L) {
            float dimension = this.vipTypeText.getResources().getDimension(2131165379);
            ViewBindAdapter.setBackgroundShape(this.vipTypeText, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, dimension,
                    this.vipTypeText.getResources().getDimension(2131165379), 0.0F, 0, 0, 0, 0.0F, 0,
                    ViewDataBinding.g(2131099754, this.vipTypeText),
                    0, 0.0F, 0, 0, 0, 0.0F, 0);
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            TextViewBindingAdapter.a(this.vipTipsText, viewModelVipTipsValue);
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean t(int variableId, Object variable) {
        // Only variable id 25 is accepted. Any other id returns false and leaves mViewModel
        // unchanged.
        if (25 == variableId) {
            setViewModel((SettingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(SettingViewModel viewModel) {
        // A null model is accepted. Because 0x40 is in every section mask, the next e() pass
        // re-reads every handler and re-registers every source, passing null sources when the
        // model is null.
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        d(25);
        o();
    }
}
