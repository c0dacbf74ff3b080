/*
 * Holds final references to the views of one layout, plus a public slot for an AboutViewModel
 * whose application to the views is left to the subclass's setViewModel. The base constructor
 * registers zero observable fields, so the views change only when setViewModel runs and requests a
 * rebind. getViewModel returns whatever the subclass last stored in mViewModel.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.chatart.ui.setting.about.AboutViewModel;

public abstract class ActivityAboutBinding extends ViewDataBinding {
    public final LinearLayout aboutListLayout;

    public final TextView copyrightText;

    public final View versionBottonHr;

    public final ImageView logoImage;

    public final LinearLayout newVersionLayout;

    public final TextView newVersionText;

    public final LinearLayout ellerixUserProtocolLayout;

    public final TextView titleText;

    public final TextView versionText;

    public final LinearLayout ellerixStatuteProtocolLayout;

    public AboutViewModel mViewModel;

    public ActivityAboutBinding(DataBindingComponent dataBindingComponent, View view, TextView textView,
            LinearLayout linearLayout, ImageView imageView, LinearLayout linearLayout2, LinearLayout linearLayout3,
            LinearLayout linearLayout4, TextView textView2, TextView textView3, View view2, TextView textView4) {
        super(dataBindingComponent, view, 0);
        this.titleText = textView;
        this.aboutListLayout = linearLayout;
        this.logoImage = imageView;
        this.ellerixStatuteProtocolLayout = linearLayout2;
        this.ellerixUserProtocolLayout = linearLayout3;
        this.newVersionLayout = linearLayout4;
        this.versionText = textView2;
        this.newVersionText = textView3;
        this.versionBottonHr = view2;
        this.copyrightText = textView4;
    }

    public abstract void setViewModel(AboutViewModel aboutViewModel);

    public AboutViewModel getViewModel() {
        return mViewModel;
    }
}
