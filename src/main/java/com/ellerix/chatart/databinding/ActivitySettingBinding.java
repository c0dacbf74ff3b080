/*
 * Holds typed references to the settings screen's views and the SettingViewModel variable they are
 * bound to. A concrete subclass finds the views in the inflated layout and passes them to the
 * constructor, which stores each one in a final field. setViewModel is abstract so the subclass
 * can mark the binding dirty and schedule a rebind when the model changes. getViewModel returns
 * whatever was last stored in mViewModel, which is null until a model is set.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.chatart.ui.setting.SettingViewModel;

public abstract class ActivitySettingBinding extends ViewDataBinding {

    /**
     * Read by the subclass on every rebind and written only through setViewModel. While it is
     * null, the bound texts and click handlers are given null and the show-or-gone views are given
     * visibility 0.
     */
    public SettingViewModel mViewModel;

    public final LinearLayout accountLayout;

    public final LinearLayout cacheLayout;

    public final LinearLayout clearCacheLayout;

    public final LinearLayout feedbackLayout;

    public final TextView cacheSizeText;

    public final LinearLayout goodReviewLayout;

    public final LinearLayout aboutLayout;

    public final LinearLayout languageLayout;

    public final View updateView;

    public final LinearLayout outputLanguageLayout;

    public final TextView goodReviewText;

    public final LinearLayout notificationLayout;

    public final TextView logoutText;

    public final LinearLayout shareLayout;

    public final LinearLayout showOrGoneLayout;

    public final LinearLayout vipLayout;

    public final LinearLayout aiVideoUsePolicyLayout;

    public final TextView nicknameText;

    public final LinearLayout discordLayout;

    public final TextView vipTypeText;

    public final TextView vipTipsText;

    /**
     * The subclass gives this ConstraintLayout a drawn background shape on a full refresh, so a
     * background set in the layout is overwritten then.
     */
    public final ConstraintLayout keyboardLayout;

    public final View vipCardDivider;

    public final LinearLayout shareLinkLayout;

    public final LinearLayout privacyLayout;

    public final LinearLayout userProtocolLayout;

    public final View bottomDivider;

    public final TextView versionText;

    public final LinearLayout vipTagLayout;

    public final RelativeLayout webDescribeLayout;

    public final View widgetRedView;

    /**
     * Parameters are positional: the subclass passes views in exactly this order, and several are
     * stored under another name (helpLayout becomes aboutLayout, settingDivider becomes
     * updateView, vipCardLayout becomes keyboardLayout). Reordering either list would silently
     * swap views of the same type.
     */
    public ActivitySettingBinding(DataBindingComponent _bindingComponent,
        View _root,
        LinearLayout accountLayout,
        LinearLayout cacheLayout,
        LinearLayout clearCacheLayout,
        LinearLayout feedbackLayout,
        TextView cacheSizeText,
        LinearLayout goodReviewLayout,
        LinearLayout helpLayout,
        LinearLayout languageLayout,
        View settingDivider,
        LinearLayout outputLanguageLayout,
        TextView goodReviewText,
        LinearLayout notificationLayout,
        TextView logoutText,
        LinearLayout shareLayout,
        LinearLayout showOrGoneLayout,
        LinearLayout vipLayout,
        LinearLayout itemLayout,
        TextView nicknameText,
        LinearLayout entryLayout,
        TextView vipTypeText,
        TextView vipTipsText,
        ConstraintLayout vipCardLayout,
        View vipCardDivider,
        LinearLayout shareLinkLayout,
        LinearLayout optionLayout,
        LinearLayout rowLayout,
        View bottomDivider,
        TextView versionText,
        LinearLayout footerLayout,
        RelativeLayout logoutLayout,
        View logoutDivider) {
        // five observed local fields: the view model's state flows
        super(_bindingComponent, _root, 5);
        this.accountLayout = accountLayout;
        this.cacheLayout = cacheLayout;
        this.clearCacheLayout = clearCacheLayout;
        this.feedbackLayout = feedbackLayout;
        this.cacheSizeText = cacheSizeText;
        this.goodReviewLayout = goodReviewLayout;
        this.aboutLayout = helpLayout;
        this.languageLayout = languageLayout;
        this.updateView = settingDivider;
        this.outputLanguageLayout = outputLanguageLayout;
        this.goodReviewText = goodReviewText;
        this.notificationLayout = notificationLayout;
        this.logoutText = logoutText;
        this.shareLayout = shareLayout;
        this.showOrGoneLayout = showOrGoneLayout;
        this.vipLayout = vipLayout;
        this.aiVideoUsePolicyLayout = itemLayout;
        this.nicknameText = nicknameText;
        this.discordLayout = entryLayout;
        this.vipTypeText = vipTypeText;
        this.vipTipsText = vipTipsText;
        this.keyboardLayout = vipCardLayout;
        this.vipCardDivider = vipCardDivider;
        this.shareLinkLayout = shareLinkLayout;
        this.privacyLayout = optionLayout;
        this.userProtocolLayout = rowLayout;
        this.bottomDivider = bottomDivider;
        this.versionText = versionText;
        this.vipTagLayout = footerLayout;
        this.webDescribeLayout = logoutLayout;
        this.widgetRedView = logoutDivider;
    }

    /**
     * Implementations store the model, set its dirty bit and request a rebind. Passing null is
     * accepted, and the next pass then clears texts and handlers.
     */
    public abstract void setViewModel(SettingViewModel viewModel);

    public SettingViewModel getViewModel() {
        return mViewModel;
    }
}
