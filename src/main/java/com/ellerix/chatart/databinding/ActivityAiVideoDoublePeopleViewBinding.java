/*
 * Keeps direct references to the views of one inflated layout, so callers reach them as fields
 * instead of looking them up by id. An instance is built once, with every view already found, and
 * no field changes afterwards. Many fields come in threes with Left, Right and Solo suffixes, and
 * two radio buttons sit beside a RadioGroup.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview2.AppPhotoView;

import smb.z.share.FrameLayoutShape;

/**
 * View binding of the photo picker panel that ActivityAiVideoDoublePeopleBindingImpl binds by hand
 * (slot 1); the root frame is also a field, doublePeopleCreateViewLayout.
 */
public final class ActivityAiVideoDoublePeopleViewBinding implements ViewBinding {
    /**
     * Private, and reached only through getRoot, which is the one method ViewBinding requires.
     */
    private final FrameLayout rootView;

    public final TextView tvGenerate;
    public final TextView tvSelectDoublePeopleTag1;
    /**
     * The createChangeImage*, createMirror*, create*Gesture and photoView* fields each come as a
     * Left, a Right and a Solo view.
     */
    public final ImageView createChangeImageLeftIv;
    public final ImageView createChangeImageRightIv;
    public final ImageView createChangeImageSoloIv;
    public final ImageView createLeftGesture;
    public final FrameLayout llSelectDoublePeopleLeft;
    public final ImageView createMirrorLeftImageIv;
    public final ImageView createMirrorRightImageIv;
    public final ImageView createMirrorSoloImageIv;
    public final RadioButton rbDoublePeople;
    public final RadioGroup rgPhotoSelect;
    /**
     * Typed FrameLayoutShape, while its Left counterpart is a plain FrameLayout, so only this side
     * offers that class's own methods without a cast.
     */
    public final FrameLayoutShape llSelectDoublePeopleRight;
    public final ImageView createRightGesture;
    public final FrameLayout photoViewSoloLayout;
    public final ImageView createSoloGesture;
    public final RadioButton rbSolo;
    public final FrameLayout doublePeopleCreateViewLayout;
    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    public final View cslCreateBackground;
    public final TextView tvSelectDoublePeopleTag2;
    public final LinearLayout photoTwoLayout;
    public final AppPhotoView photoViewLeft;
    public final AppPhotoView photoViewRight;
    public final AppPhotoView photoViewSoloImage;
    public final FrameLayout videoTypeLayout;
    public final TextView tvSelectSoloTag;

    /**
     * Package-private, so only code in this package can build the binding. Each argument is stored
     * as given, with no null check, so a missing view shows up only where its field is read.
     */
    ActivityAiVideoDoublePeopleViewBinding(FrameLayout rootView, TextView tvGenerate, TextView tvSelectDoublePeopleTag1, ImageView createChangeImageLeftIv, ImageView createChangeImageRightIv, ImageView createChangeImageSoloIv, ImageView createLeftGesture, FrameLayout llSelectDoublePeopleLeft, ImageView createMirrorLeftImageIv, ImageView createMirrorRightImageIv, ImageView createMirrorSoloImageIv, RadioButton rbDoublePeople, RadioGroup rgPhotoSelect, FrameLayoutShape llSelectDoublePeopleRight, ImageView createRightGesture, FrameLayout photoViewSoloLayout, ImageView createSoloGesture, RadioButton rbSolo, FrameLayout doublePeopleCreateViewLayout, View cslCreateBackground, TextView tvSelectDoublePeopleTag2, LinearLayout photoTwoLayout, AppPhotoView photoViewLeft, AppPhotoView photoViewRight, AppPhotoView photoViewSoloImage, FrameLayout videoTypeLayout, TextView tvSelectSoloTag) {
        this.rootView = rootView;
        this.tvGenerate = tvGenerate;
        this.tvSelectDoublePeopleTag1 = tvSelectDoublePeopleTag1;
        this.createChangeImageLeftIv = createChangeImageLeftIv;
        this.createChangeImageRightIv = createChangeImageRightIv;
        this.createChangeImageSoloIv = createChangeImageSoloIv;
        this.createLeftGesture = createLeftGesture;
        this.llSelectDoublePeopleLeft = llSelectDoublePeopleLeft;
        this.createMirrorLeftImageIv = createMirrorLeftImageIv;
        this.createMirrorRightImageIv = createMirrorRightImageIv;
        this.createMirrorSoloImageIv = createMirrorSoloImageIv;
        this.rbDoublePeople = rbDoublePeople;
        this.rgPhotoSelect = rgPhotoSelect;
        this.llSelectDoublePeopleRight = llSelectDoublePeopleRight;
        this.createRightGesture = createRightGesture;
        this.photoViewSoloLayout = photoViewSoloLayout;
        this.createSoloGesture = createSoloGesture;
        this.rbSolo = rbSolo;
        this.doublePeopleCreateViewLayout = doublePeopleCreateViewLayout;
        this.cslCreateBackground = cslCreateBackground;
        this.tvSelectDoublePeopleTag2 = tvSelectDoublePeopleTag2;
        this.photoTwoLayout = photoTwoLayout;
        this.photoViewLeft = photoViewLeft;
        this.photoViewRight = photoViewRight;
        this.photoViewSoloImage = photoViewSoloImage;
        this.videoTypeLayout = videoTypeLayout;
        this.tvSelectSoloTag = tvSelectSoloTag;
    }

    /**
     * The return type is narrowed to FrameLayout, so callers get the root frame without casting
     * from View.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
