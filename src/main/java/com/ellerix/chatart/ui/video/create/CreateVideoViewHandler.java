/*
 * Dispatches the single-argument callbacks of a CreateVideoActivity: view clicks, text and
 * picked-image strings, the loaded style list and UiState updates. invoke casts the argument to
 * the type the chosen handler expects and returns that handler's result. classId, fixed at
 * construction, decides which of the twenty-seven handlers runs, and the stored activity goes
 * first to every one.
 */
package com.ellerix.chatart.ui.video.create;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellerix.core.entity.UiState;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import kotlin.jvm.functions.Function1;

import smb.z.share.TextViewShape;

public final class CreateVideoViewHandler implements Function1 {
    public final int classId;
    /**
     * The handlers are static, so each one receives this activity as its first argument in order
     * to act on the screen.
     */
    public final CreateVideoActivity activity;

    public CreateVideoViewHandler(CreateVideoActivity createVideoActivity, int i) {
        this.classId = i;
        this.activity = createVideoActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Ids 0 to 17, 20, 25 and every id above 25 are click handlers that take the clicked view,
        // and each cast must match the view type registered. For example, id 9 expects a
        // RoundedImageView and id 1 a TextViewShape. Ids 18 and 22 to 24 take a String, 19 a List
        // and 21 a UiState.
        switch (this.classId) {
            case 0:
                return CreateVideoActivity.onPreviewFrameClick(this.activity, (FrameLayout) obj);
            case 1:
                return CreateVideoActivity.onTextModeClick(this.activity, (TextViewShape) obj);
            case 2:
                return CreateVideoActivity.onImageModeClick(this.activity, (TextViewShape) obj);
            case 3:
                return CreateVideoActivity.onVipLayoutClick(this.activity, (LinearLayout) obj);
            case 4:
                return CreateVideoActivity.onPlayClick(this.activity, (ImageView) obj);
            case 5:
                return CreateVideoActivity.onPauseClick(this.activity, (ImageView) obj);
            case 6:
                return CreateVideoActivity.onUploadFrameClick(this.activity, (FrameLayout) obj);
            case 7:
                return CreateVideoActivity.onRatioFrameClick(this.activity, (FrameLayout) obj);
            case 8:
                return CreateVideoActivity.onBackClick(this.activity, (ImageView) obj);
            case 9:
                return CreateVideoActivity.onStartImageClick(this.activity, (RoundedImageView) obj);
            case 10:
                return CreateVideoActivity.onStyleFrameClick(this.activity, (FrameLayout) obj);
            case 11:
                return CreateVideoActivity.onFullscreenClick(this.activity, (ImageView) obj);
            case 12:
                return CreateVideoActivity.onClearPromptClick(this.activity, (ImageView) obj);
            case 13:
                return CreateVideoActivity.onHelpClick(this.activity, (ImageView) obj);
            case 14:
                return CreateVideoActivity.onInspirationLayoutClick(this.activity, (LinearLayout) obj);
            case 15:
                return CreateVideoActivity.onEndImageClick(this.activity, (RoundedImageView) obj);
            case 16:
                return CreateVideoActivity.onDeleteEndImageClick(this.activity, (ImageView) obj);
            case 17:
                return CreateVideoActivity.onDeleteStartImageClick(this.activity, (ImageView) obj);
            case 18:
                return CreateVideoActivity.onPromptChanged(this.activity, (String) obj);
            case 19:
                // The cast accepts any List; the element type is not checked here because generics
                // are erased at runtime.
                return CreateVideoActivity.onStylesLoaded(this.activity, (List) obj);
            case 20:
                return CreateVideoActivity.onGenerateClick(this.activity, (TextView) obj);
            case 21:
                return CreateVideoActivity.onCreateStateChanged(this.activity, (UiState) obj);
            case 22:
                // Ids 22, 23 and 24 all take a String but go to separate handlers for the start
                // image, the end image and the general picked image.
                return CreateVideoActivity.onStartImagePicked(this.activity, (String) obj);
            case 23:
                return CreateVideoActivity.onEndImagePicked(this.activity, (String) obj);
            case 24:
                return CreateVideoActivity.onImagePicked(this.activity, (String) obj);
            case 25:
                return CreateVideoActivity.onDurationLayoutClick(this.activity, (LinearLayout) obj);
            // Any id not listed above, including a negative one, lands here and must be given a
            // LinearLayout.
            default:
                return CreateVideoActivity.onResolutionLayoutClick(this.activity, (LinearLayout) obj);
        }
    }
}
