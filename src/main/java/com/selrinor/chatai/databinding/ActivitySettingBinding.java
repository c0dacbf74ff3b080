/*
 * Holds a settings screen's views plus one mutable reference to a SettingViewModel. Twenty-six
 * views are stored in public final fields in the constructor's parameter order, and
 * ActivitySettingBindingImpl fills them from its bindings array. mViewModel is assigned through
 * setViewModel, which the subclass implements so that it also marks its dirty word, and the
 * subclass's e() reads this field to decide what each bound view shows.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selrinor.chatai.ui.setting.SettingViewModel;

public abstract class ActivitySettingBinding extends ViewDataBinding {

    /**
     * The subclass reads this field once per e() pass. A null value is tolerated there and yields
     * null click handlers, null texts and visibility 0 (View.VISIBLE) for the views it drives.
     */
    public SettingViewModel mViewModel;
    public final LinearLayout langLayout;
    public final LinearLayout accountLayout;
    public final TextView accountText;
    public final LinearLayout serviceLayout;
    public final LinearLayout shareLayout;
    public final View firstDivider;
    public final LinearLayout privacyLayout;
    public final TextView aboutTitle;
    public final LinearLayout aboutLayout;
    public final TextView versionText;
    public final LinearLayout userProtocolLayout;
    /**
     * The subclass sets the visibility of this view from the isShowAds flow, giving it the same
     * value as its own adsDivider.
     */
    public final LinearLayout memberLayout;
    public final LinearLayout vipLayout;
    public final LinearLayout outputLanguageLayout;
    public final TextView shareTipsText;
    public final LinearLayout helpLayout;
    public final LinearLayout feedbackLayout;
    /**
     * The subclass sets this text from getVipTypeText. On the first pass only, it also gives this
     * view a background shape.
     */
    public final TextView vipTypeText;
    /**
     * The subclass sets this text from the getVipTips flow whenever that flow's dirty bit or a
     * view-model bit is set.
     */
    public final TextView vipTipsText;
    public final LinearLayout cacheLayout;
    public final View cacheDivider;
    /**
     * The subclass attaches the view model's share click handler to this layout through
     * ViewBindAdapter.clickWithTrigger.
     */
    public final LinearLayout shareAppLayout;
    public final LinearLayout goodReviewLayout;
    public final LinearLayout languageLayout;
    public final TextView goodReviewText;
    public final LinearLayout logoutLayout;

    public ActivitySettingBinding(Object bindingComponent, View root
        , LinearLayout langLayout
        , LinearLayout accountLayout
        , TextView accountText
        , LinearLayout serviceLayout
        , LinearLayout shareLayout
        , View firstDivider
        , LinearLayout privacyLayout
        , TextView aboutTitle
        , LinearLayout aboutLayout
        , TextView versionText
        , LinearLayout userProtocolLayout
        , LinearLayout memberLayout
        , LinearLayout vipLayout
        , LinearLayout outputLanguageLayout
        , TextView shareTipsText
        , LinearLayout helpLayout
        , LinearLayout feedbackLayout
        , TextView vipTypeText
        , TextView vipTipsText
        , LinearLayout cacheLayout
        , View cacheDivider
        , LinearLayout shareAppLayout
        , LinearLayout goodReviewLayout
        , LinearLayout languageLayout
        , TextView goodReviewText
        , LinearLayout logoutLayout
    ) {
        // The 6 matches the six local field ids, 0 through 5, that the subclass's m() dispatches.
        super(root, 6, bindingComponent);
        this.langLayout = langLayout;
        this.accountLayout = accountLayout;
        this.accountText = accountText;
        this.serviceLayout = serviceLayout;
        this.shareLayout = shareLayout;
        this.firstDivider = firstDivider;
        this.privacyLayout = privacyLayout;
        this.aboutTitle = aboutTitle;
        this.aboutLayout = aboutLayout;
        this.versionText = versionText;
        this.userProtocolLayout = userProtocolLayout;
        this.memberLayout = memberLayout;
        this.vipLayout = vipLayout;
        this.outputLanguageLayout = outputLanguageLayout;
        this.shareTipsText = shareTipsText;
        this.helpLayout = helpLayout;
        this.feedbackLayout = feedbackLayout;
        this.vipTypeText = vipTypeText;
        this.vipTipsText = vipTipsText;
        this.cacheLayout = cacheLayout;
        this.cacheDivider = cacheDivider;
        this.shareAppLayout = shareAppLayout;
        this.goodReviewLayout = goodReviewLayout;
        this.languageLayout = languageLayout;
        this.goodReviewText = goodReviewText;
        this.logoutLayout = logoutLayout;
    }

    /**
     * The subclass stores the model, sets dirty bit 0x40 so that the next pass re-reads every
     * section, and then calls d(25) and o().
     */
    public abstract void setViewModel(SettingViewModel viewModel);
}
