/*
 * Abstract base for the create-video screen that holds one public final reference per view. Each
 * is set once by the constructor from the argument of the same name and type. A subclass locates
 * the views and passes them in. The superclass call declares no observable local fields, so any
 * data work is left to the subclass.
 */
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

public abstract class ActivityCreateVideoBinding extends ViewDataBinding {
    /**
     * Each field is assigned exactly once, in the constructor, and can never be reassigned. A view
     * replaced in the layout therefore needs a new binding object.
     */
    public final LinearLayout topLayout;
    public final TextView titleText;
    /**
     * Typed as CreateVideoLinearLayout, so the argument must be that class or a subclass; a plain
     * LinearLayout cannot be passed here.
     */
    public final CreateVideoLinearLayout cameraLayout;
    public final TextView subtitleText;
    public final LinearLayout bottomLayout;
    public final TextView durationText;
    public final TextView labelText;
    public final ImageView coverImage;
    public final ImageView previewImage;
    public final ImageView thumbImage;
    public final ImageView playImage;
    public final ImageView closeImage;
    public final ImageView moreImage;
    public final FrameLayout progressContainer;
    public final ImageView muteImage;
    public final ImageView shareImage;
    public final TextView countText;
    public final ImageView editImage;
    public final FrameLayout overlayContainer1;
    public final FrameLayout overlayContainer2;
    public final ImageView badgeImage;
    /**
     * Declared as plain View, so any view class may be supplied, and only View methods are
     * reachable through this field.
     */
    public final View divider;
    public final TextView hintText;
    public final LinearLayout optionLayout;
    /**
     * Holding the ToggleSwitchView type lets code call that class's own methods without casting.
     */
    public final ToggleSwitchView toggleSwitch;
    public final TextView toggleLabel;
    public final LinearLayout sectionLayout;
    public final ImageView sectionIcon;
    public final TextViewShape aspectLabel;
    public final FrameLayout frameContainer;
    /**
     * coverRoundImage and styleRoundImage are RoundedImageView, so a plain ImageView is rejected
     * at the call site.
     */
    public final RoundedImageView coverRoundImage;
    public final LinearLayout mediaLayout;
    public final FrameLayout mediaFrame;
    public final TextView mediaTitle;
    public final LinearLayout settingsLayout;
    public final CardView cardContainer;
    public final ImageView arrowIcon;
    public final ImageView infoIcon;
    public final TextView infoText;
    /**
     * composeTop, composeBottom and styleCompose are ComposeView hosts, the points where Jetpack
     * Compose content sits inside this View-based layout.
     */
    public final ComposeView composeTop;
    public final ComposeView composeBottom;
    public final ImageView addIcon;
    public final LinearLayout promptLayout;
    public final TextView promptText;
    public final TextView promptHint;
    public final FrameLayout sceneFrame;
    public final AppPhotoView photoView1;
    public final AppPhotoView photoView2;
    public final ImageView removeIcon;
    public final FrameLayout bottomFrame;
    public final LinearLayout tipLayout;
    public final LinearLayout actionLayout;
    public final TextView actionText;
    public final TextViewShape sizeLabel;
    public final FrameLayout styleFrame;
    public final RoundedImageView styleRoundImage;
    public final ComposeView styleCompose;
    public final LinearLayout footerLayout;
    public final TextView footerText;
    /**
     * inputEdit is the only EditText among the fields.
     */
    public final EditText inputEdit;

    /**
     * The 60 view parameters follow the field order exactly, and the subclass passes them by
     * position. Inserting, removing or reordering one without updating that call binds views to
     * the wrong fields or fails the casts there.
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
        // The 0 is the count of observable local fields, so this class registers no listeners of
        // its own.
        super(bindingComponent, root, 0);
        // Plain reference copies with no null checks; a null argument is stored as is and fails
        // only when a caller dereferences the field.
        this.topLayout = topLayout;
        this.titleText = titleText;
        this.cameraLayout = cameraLayout;
        this.subtitleText = subtitleText;
        this.bottomLayout = bottomLayout;
        this.durationText = durationText;
        this.labelText = labelText;
        this.coverImage = coverImage;
        this.previewImage = previewImage;
        this.thumbImage = thumbImage;
        this.playImage = playImage;
        this.closeImage = closeImage;
        this.moreImage = moreImage;
        this.progressContainer = progressContainer;
        this.muteImage = muteImage;
        this.shareImage = shareImage;
        this.countText = countText;
        this.editImage = editImage;
        this.overlayContainer1 = overlayContainer1;
        this.overlayContainer2 = overlayContainer2;
        this.badgeImage = badgeImage;
        this.divider = divider;
        this.hintText = hintText;
        this.optionLayout = optionLayout;
        this.toggleSwitch = toggleSwitch;
        this.toggleLabel = toggleLabel;
        this.sectionLayout = sectionLayout;
        this.sectionIcon = sectionIcon;
        this.aspectLabel = aspectLabel;
        this.frameContainer = frameContainer;
        this.coverRoundImage = coverRoundImage;
        this.mediaLayout = mediaLayout;
        this.mediaFrame = mediaFrame;
        this.mediaTitle = mediaTitle;
        this.settingsLayout = settingsLayout;
        this.cardContainer = cardContainer;
        this.arrowIcon = arrowIcon;
        this.infoIcon = infoIcon;
        this.infoText = infoText;
        this.composeTop = composeTop;
        this.composeBottom = composeBottom;
        this.addIcon = addIcon;
        this.promptLayout = promptLayout;
        this.promptText = promptText;
        this.promptHint = promptHint;
        this.sceneFrame = sceneFrame;
        // photoView1 and photoView2 share a type and sit side by side in the parameter list.
        // Swapping them at the call site compiles yet exchanges the two views.
        this.photoView1 = photoView1;
        this.photoView2 = photoView2;
        this.removeIcon = removeIcon;
        this.bottomFrame = bottomFrame;
        this.tipLayout = tipLayout;
        this.actionLayout = actionLayout;
        this.actionText = actionText;
        this.sizeLabel = sizeLabel;
        this.styleFrame = styleFrame;
        this.styleRoundImage = styleRoundImage;
        this.styleCompose = styleCompose;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.inputEdit = inputEdit;
    }
}
