/*
 * Holds eight view references, among them a banner and a recycler view, and no binding variables.
 * The constructor stores each argument in the field at the same position. For example, the second
 * argument, backgroundImage, lands in diamondAddIv.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.to.aboomy.pager2banner.Banner;

import smb.z.share.LinearLayoutShape;

public abstract class FragmentDrawEnterBinding extends ViewDataBinding {
    public final Banner bannerViewPager;
    public final ImageView diamondAddIv;
    public final LinearLayoutShape shapeView;
    public final TextView titleText;
    public final RecyclerView featureList;
    public final ImageView iconImage;
    public final TextView descriptionText;
    public final RelativeLayout actionLayout;

    public FragmentDrawEnterBinding(DataBindingComponent _bindingComponent, View _root
        , Banner banner
        , ImageView backgroundImage
        , LinearLayoutShape shapeView
        , TextView titleText
        , RecyclerView featureList
        , ImageView iconImage
        , TextView descriptionText
        , RelativeLayout actionLayout
    ) {
        // Zero local field slots, because this binding observes no LiveData or observable object.
        super(_bindingComponent, _root, 0);
        this.bannerViewPager = banner;
        this.diamondAddIv = backgroundImage;
        this.shapeView = shapeView;
        this.titleText = titleText;
        this.featureList = featureList;
        this.iconImage = iconImage;
        this.descriptionText = descriptionText;
        this.actionLayout = actionLayout;
    }
}
