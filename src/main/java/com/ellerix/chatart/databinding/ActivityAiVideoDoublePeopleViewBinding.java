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
<<<<<<< HEAD
 * View binding of the two-people picture panel (layout activity_ai_video_double_people_view),
 * included in the two-people video screen; ActivityAiVideoDoublePeopleBindingImpl looks its views
 * up and hands them over in this constructor's order.
 */
public final class ActivityAiVideoDoublePeopleViewBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView tvSelectDoublePeopleTag1;
    public final TextView tvSelectDoublePeopleTag2;
=======
 * View binding of the photo picker panel that ActivityAiVideoDoublePeopleBindingImpl binds by hand
 * (slot 1); the root frame is also a field, doublePeopleCreateViewLayout.
 */
public final class ActivityAiVideoDoublePeopleViewBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final TextView tvGenerate;
    public final TextView tvSelectDoublePeopleTag1;
>>>>>>> part/databinding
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
<<<<<<< HEAD
    public final FrameLayoutShape cslCreateBackground;
    public final ImageView createRightGesture;
    public final FrameLayout llSelectDoublePeopleRight;
    public final ImageView createSoloGesture;
    public final RadioButton rbSolo;
    public final FrameLayout doublePeopleCreateViewLayout;
    public final View videoTypeLayout;
    public final TextView tvSelectSoloTag;
=======
    public final FrameLayoutShape llSelectDoublePeopleRight;
    public final ImageView createRightGesture;
    public final FrameLayout photoViewSoloLayout;
    public final ImageView createSoloGesture;
    public final RadioButton rbSolo;
    public final FrameLayout doublePeopleCreateViewLayout;
    public final View cslCreateBackground;
    public final TextView tvSelectDoublePeopleTag2;
>>>>>>> part/databinding
    public final LinearLayout photoTwoLayout;
    public final AppPhotoView photoViewLeft;
    public final AppPhotoView photoViewRight;
    public final AppPhotoView photoViewSoloImage;
<<<<<<< HEAD
    public final FrameLayout photoViewSoloLayout;
    public final TextView tvGenerate;

    public ActivityAiVideoDoublePeopleViewBinding(FrameLayout rootView, TextView tvSelectDoublePeopleTag1,
            TextView tvSelectDoublePeopleTag2, ImageView createChangeImageLeftIv, ImageView createChangeImageRightIv,
            ImageView createChangeImageSoloIv, ImageView createLeftGesture, FrameLayout llSelectDoublePeopleLeft,
            ImageView createMirrorLeftImageIv, ImageView createMirrorRightImageIv, ImageView createMirrorSoloImageIv,
            RadioButton rbDoublePeople, RadioGroup rgPhotoSelect, FrameLayoutShape cslCreateBackground,
            ImageView createRightGesture, FrameLayout llSelectDoublePeopleRight, ImageView createSoloGesture,
            RadioButton rbSolo, FrameLayout doublePeopleCreateViewLayout, View videoTypeLayout, TextView tvSelectSoloTag,
            LinearLayout photoTwoLayout, AppPhotoView photoViewLeft, AppPhotoView photoViewRight,
            AppPhotoView photoViewSoloImage, FrameLayout photoViewSoloLayout, TextView tvGenerate) {
        this.rootView = rootView;
        this.tvSelectDoublePeopleTag1 = tvSelectDoublePeopleTag1;
        this.tvSelectDoublePeopleTag2 = tvSelectDoublePeopleTag2;
=======
    public final FrameLayout videoTypeLayout;
    public final TextView tvSelectSoloTag;

    ActivityAiVideoDoublePeopleViewBinding(FrameLayout rootView, TextView tvGenerate, TextView tvSelectDoublePeopleTag1, ImageView createChangeImageLeftIv, ImageView createChangeImageRightIv, ImageView createChangeImageSoloIv, ImageView createLeftGesture, FrameLayout llSelectDoublePeopleLeft, ImageView createMirrorLeftImageIv, ImageView createMirrorRightImageIv, ImageView createMirrorSoloImageIv, RadioButton rbDoublePeople, RadioGroup rgPhotoSelect, FrameLayoutShape llSelectDoublePeopleRight, ImageView createRightGesture, FrameLayout photoViewSoloLayout, ImageView createSoloGesture, RadioButton rbSolo, FrameLayout doublePeopleCreateViewLayout, View cslCreateBackground, TextView tvSelectDoublePeopleTag2, LinearLayout photoTwoLayout, AppPhotoView photoViewLeft, AppPhotoView photoViewRight, AppPhotoView photoViewSoloImage, FrameLayout videoTypeLayout, TextView tvSelectSoloTag) {
        this.rootView = rootView;
        this.tvGenerate = tvGenerate;
        this.tvSelectDoublePeopleTag1 = tvSelectDoublePeopleTag1;
>>>>>>> part/databinding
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
<<<<<<< HEAD
        this.cslCreateBackground = cslCreateBackground;
        this.createRightGesture = createRightGesture;
        this.llSelectDoublePeopleRight = llSelectDoublePeopleRight;
        this.createSoloGesture = createSoloGesture;
        this.rbSolo = rbSolo;
        this.doublePeopleCreateViewLayout = doublePeopleCreateViewLayout;
        this.videoTypeLayout = videoTypeLayout;
        this.tvSelectSoloTag = tvSelectSoloTag;
=======
        this.llSelectDoublePeopleRight = llSelectDoublePeopleRight;
        this.createRightGesture = createRightGesture;
        this.photoViewSoloLayout = photoViewSoloLayout;
        this.createSoloGesture = createSoloGesture;
        this.rbSolo = rbSolo;
        this.doublePeopleCreateViewLayout = doublePeopleCreateViewLayout;
        this.cslCreateBackground = cslCreateBackground;
        this.tvSelectDoublePeopleTag2 = tvSelectDoublePeopleTag2;
>>>>>>> part/databinding
        this.photoTwoLayout = photoTwoLayout;
        this.photoViewLeft = photoViewLeft;
        this.photoViewRight = photoViewRight;
        this.photoViewSoloImage = photoViewSoloImage;
<<<<<<< HEAD
        this.photoViewSoloLayout = photoViewSoloLayout;
        this.tvGenerate = tvGenerate;
=======
        this.videoTypeLayout = videoTypeLayout;
        this.tvSelectSoloTag = tvSelectSoloTag;
>>>>>>> part/databinding
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
