package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.chatart.ui.video.ui.AppPhotoView;
import com.ellerix.chatart.ui.video.ui.CreateVideoLinearLayout;
import com.ellerix.chatart.ui.video.ui.ToggleSwitchView;
import com.makeramen.roundedimageview.RoundedImageView;

import smb.z.share.TextViewShape;

/**
 * Binding base for the create-video layout with sixty view fields; the constructor parameter order
 * is the contract the Impl's casts must follow.
 */
public abstract class ActivityCreateVideoBinding extends ViewDataBinding {
    public final LinearLayout A;
    public final TextView F0;
    public final CreateVideoLinearLayout B;
    public final TextView K;
    public final LinearLayout B0;
    public final TextView K0;
    public final TextView W;
    public final ImageView A0;
    public final ImageView H0;
    public final ImageView i0;
    public final ImageView C;
    public final ImageView C0;
    public final ImageView D;
    public final FrameLayout D0;
    public final ImageView E;
    public final ImageView E0;
    public final TextView g0;
    public final ImageView F;
    public final FrameLayout G;
    public final FrameLayout G0;
    public final ImageView H;
    public final View I;
    public final TextView v;
    public final LinearLayout J;
    public final ToggleSwitchView Y;
    public final TextView x;
    public final LinearLayout J0;
    public final ImageView L;
    public final TextViewShape M;
    public final FrameLayout N;
    public final RoundedImageView O;
    public final LinearLayout V;
    public final FrameLayout X;
    public final TextView e0;
    public final LinearLayout h0;
    public final CardView k0;
    public final ImageView l0;
    public final ImageView m0;
    public final TextView n0;
    public final ComposeView I0;
    public final ComposeView r0;
    public final ImageView o0;
    public final LinearLayout p0;
    public final TextView q0;
    public final TextView u;
    public final FrameLayout u0;
    public final AppPhotoView y0;
    public final AppPhotoView z0;
    public final ImageView w;
    public final FrameLayout x0;
    public final LinearLayout tipLayout;
    public final LinearLayout actionLayout;
    public final TextView actionText;
    public final TextViewShape sizeLabel;
    public final FrameLayout styleFrame;
    public final RoundedImageView styleRoundImage;
    public final ComposeView s0;
    public final LinearLayout footerLayout;
    public final TextView footerText;
    public final EditText L0;

    /**
     * Each argument goes to the field of the same name; reordering parameters here without
     * matching the Impl silently swaps views of the same type.
     */
    public ActivityCreateVideoBinding(DataBindingComponent bindingComponent, View root
        , LinearLayout topLayout, TextView titleText, CreateVideoLinearLayout cameraLayout, TextView subtitleText
        , LinearLayout bottomLayout, TextView durationText, TextView labelText, ImageView coverImage
        , ImageView previewImage, ImageView thumbImage, ImageView playImage, ImageView closeImage
        , ImageView moreImage, FrameLayout progressContainer, ImageView muteImage, ImageView shareImage
        , TextView countText, ImageView editImage, FrameLayout overlayContainer1, FrameLayout overlayContainer2
        , ImageView badgeImage, View divider, TextView hintText, LinearLayout optionLayout
        , ToggleSwitchView toggleSwitch, TextView toggleLabel, LinearLayout sectionLayout, ImageView sectionIcon
        , TextViewShape aspectLabel, FrameLayout frameContainer, RoundedImageView coverRoundImage, LinearLayout mediaLayout
        , FrameLayout mediaFrame, TextView mediaTitle, LinearLayout settingsLayout, CardView cardContainer
        , ImageView arrowIcon, ImageView infoIcon, TextView infoText, ComposeView composeTop
        , ComposeView composeBottom, ImageView addIcon, LinearLayout promptLayout, TextView promptText
        , TextView promptHint, FrameLayout sceneFrame, AppPhotoView photoView1, AppPhotoView photoView2
        , ImageView removeIcon, FrameLayout bottomFrame, LinearLayout tipLayout, LinearLayout actionLayout
        , TextView actionText, TextViewShape sizeLabel, FrameLayout styleFrame, RoundedImageView styleRoundImage
        , ComposeView styleCompose, LinearLayout footerLayout, TextView footerText, EditText inputEdit
        ) {
        // No observed fields, so the local field count is 0.
        super(bindingComponent, root, 0);
        this.A = topLayout;
        this.F0 = titleText;
        this.B = cameraLayout;
        this.K = subtitleText;
        this.B0 = bottomLayout;
        this.K0 = durationText;
        this.W = labelText;
        this.A0 = coverImage;
        this.H0 = previewImage;
        this.i0 = thumbImage;
        this.C = playImage;
        this.C0 = closeImage;
        this.D = moreImage;
        this.D0 = progressContainer;
        this.E = muteImage;
        this.E0 = shareImage;
        this.g0 = countText;
        this.F = editImage;
        this.G = overlayContainer1;
        this.G0 = overlayContainer2;
        this.H = badgeImage;
        this.I = divider;
        this.v = hintText;
        this.J = optionLayout;
        this.Y = toggleSwitch;
        this.x = toggleLabel;
        this.J0 = sectionLayout;
        this.L = sectionIcon;
        this.M = aspectLabel;
        this.N = frameContainer;
        this.O = coverRoundImage;
        this.V = mediaLayout;
        this.X = mediaFrame;
        this.e0 = mediaTitle;
        this.h0 = settingsLayout;
        this.k0 = cardContainer;
        this.l0 = arrowIcon;
        this.m0 = infoIcon;
        this.n0 = infoText;
        this.I0 = composeTop;
        this.r0 = composeBottom;
        this.o0 = addIcon;
        this.p0 = promptLayout;
        this.q0 = promptText;
        this.u = promptHint;
        this.u0 = sceneFrame;
        this.y0 = photoView1;
        this.z0 = photoView2;
        this.w = removeIcon;
        this.x0 = bottomFrame;
        this.tipLayout = tipLayout;
        this.actionLayout = actionLayout;
        this.actionText = actionText;
        this.sizeLabel = sizeLabel;
        this.styleFrame = styleFrame;
        this.styleRoundImage = styleRoundImage;
        this.s0 = styleCompose;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.L0 = inputEdit;
    }
}
