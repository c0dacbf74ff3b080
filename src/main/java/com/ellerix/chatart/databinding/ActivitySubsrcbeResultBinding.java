/*
 * Abstract data binding that exposes fifteen views of a subscription result screen as public final
 * fields for a concrete subclass to use. The constructor passes zero observable fields to
 * ViewDataBinding and stores each view argument in a field under a different name, so an
 * argument's name does not tell which field it lands in.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySubsrcbeResultBinding extends ViewDataBinding {
    public final LinearLayout chatArtSubscriptionPackage;
    public final LinearLayout secondProgressimageview;
    public final ImageView imageView;
    public final LinearLayout linkView;
    public final TextView textView;
    public final TextView exclusiveAiModelTitleTv;
    public final TextView failureTip;
    public final TextView progressText;
    public final TextView exclusiveAiModelRightTv;
    public final TextView estimatedText;
    public final TextView overseasOnlyView;
    public final TextView contactTheTeam;
    public final TextView subDesc;
    public final TextView btnRetryJoin;
    public final TextView monthlyDiamondsTitleTv;

    public ActivitySubsrcbeResultBinding(DataBindingComponent bindingComponent, View root, TextView titleView, LinearLayout containerLayout, ImageView iconView, TextView subtitleView, TextView priceView, TextView originalPriceView, TextView discountView, TextView expireView, LinearLayout buttonLayout, TextView restoreView, TextView subscribeView, TextView manageView, TextView termsView, LinearLayout footerLayout, TextView closeView) {
        // Zero local fields means ViewDataBinding keeps no listeners for observable data in this
        // binding.
        super(bindingComponent, root, 0);
        this.chatArtSubscriptionPackage = containerLayout;
        this.secondProgressimageview = footerLayout;
        this.imageView = iconView;
        this.linkView = buttonLayout;
        // textView holds the last argument, closeView.
        this.textView = closeView;
        this.exclusiveAiModelTitleTv = discountView;
        this.failureTip = expireView;
        this.progressText = manageView;
        this.exclusiveAiModelRightTv = originalPriceView;
        this.estimatedText = priceView;
        this.overseasOnlyView = subscribeView;
        this.contactTheTeam = subtitleView;
        this.subDesc = termsView;
        // btnRetryJoin holds the titleView argument, and it is the view the subclass gives a
        // shaped background.
        this.btnRetryJoin = titleView;
        this.monthlyDiamondsTitleTv = restoreView;
    }
}
