/*
 * Packs many unrelated zero-argument actions into one Function0 type. A caller builds an instance
 * from the object to act on and a numeric kind. When the callback is later invoked, the kind picks
 * which static handler receives that object. The target is held as a plain Object and cast only at
 * invocation time, so the constructor never checks that kind and target type match. Instances hold
 * no mutable state, and whatever the chosen handler returns becomes the callback's result.
 */
package com.ellerix.chatart.ui.draw.purchase;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.lazy.grid.LazyGridState;

import com.ellerix.chatart.databinding.ItemChatAnimateLayoutBinding;
import com.ellerix.chatart.dialog.ConfirmDialog;
import com.ellerix.chatart.ui.call_phone.dialog.AssistDialog;
import com.ellerix.chatart.ui.chat.video.VideoViewPlayer;
import com.ellerix.chatart.ui.draw.purchase.result.DrawPayResultActivity;
import com.ellerix.chatart.ui.grade.GradeSecondActivity;
import com.ellerix.chatart.ui.home.dialog.ImageCarouselDialog;
import com.ellerix.chatart.ui.home.dialog.ImageCarouselDialogKt;
import com.ellerix.chatart.ui.home.dialog.MessageNoticeDialog;
import com.ellerix.chatart.ui.setting.dialog.SettingWebDialog;
import com.ellerix.chatart.ui.subscribe.discount.DisCountActivity;
import com.ellerix.chatart.ui.subscribe.festival.FestivalPurchaseActivity;
import com.ellerix.chatart.ui.subscribe.result.SubsrcbeResultActivity;
import com.ellerix.chatart.ui.subscribe.set_meal.SetMealActivity;
import com.ellerix.chatart.ui.test.TestComposeActivity;
import com.ellerix.chatart.ui.video.VideoFragmentKt;
import com.ellerix.chatart.ui.video.classification.VideoClassificationActivity;
import com.ellerix.chatart.ui.video.dialog.DurationDialog;
import com.ellerix.chatart.ui.video.dialog.ResolutionDialog;
import com.ellerix.chatart.ui.video.dialog.VideoModelDialog;
import com.ellerix.chatart.ui.video.extend.select.VideoSelectActivity;
import com.ellerix.chatart.ui.video.extend.select.VideoSelectUiKt;
import com.ellerix.chatart.ui.video.festival.FestivalVideoActivity;
import com.ellerix.chatart.ui.video.history.HistoryVideoViewModel;
import com.ellerix.chatart.ui.video.result.AiVideoResultActivity;
import com.ellerix.chatart.ui.video.ui.AppPhotoView;
import com.ellerix.chatart.utils.PictureSelectUtils;
import com.ellerix.chatart.web.H5Activity;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.time.AbstractLongTimeSource;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.test.internal.TestMainDispatcher;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;

/* Shared no-argument callback; kind selects which target action runs. */
public final class ActivityAction implements Function0 {
    /**
     * Selector read by invoke: each value from 0 to 28 maps to its own handler, and every other
     * value, including negatives, falls through to the default branch.
     */
    public final int kind;
    /**
     * Receiver handed to the chosen handler. Its runtime type must match the cast for kind,
     * otherwise invoke throws ClassCastException.
     */
    public final Object target;

    /**
     * Arguments come as target first, then kind, and both are stored exactly as given, with no
     * validation.
     */
    public ActivityAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Each branch casts target and passes it to one static handler, returning that handler's
        // value unchanged. Example: new ActivityAction(dialog, 11) calls
        // DurationDialog.onDurationAction(dialog), while kind 12 would require the target to be a
        // ResolutionDialog instead.
        switch (kind) {
            case 0:
                return DiamondPurchaseDialog.onDiamondDialogAction((DiamondPurchaseDialog) target);
            case 1:
                return DrawPayResultActivity.onPayResultAction((DrawPayResultActivity) target);
            case 2:
                return GradeSecondActivity.onGradeAction((GradeSecondActivity) target);
            case 3:
                return SettingWebDialog.onSettingWebAction((SettingWebDialog) target);
            case 4:
                return DisCountActivity.onDiscountAction((DisCountActivity) target);
            case 5:
                return FestivalPurchaseActivity.onFestivalPurchaseAction((FestivalPurchaseActivity) target);
            case 6:
                return SubsrcbeResultActivity.onSubscribeResultAction((SubsrcbeResultActivity) target);
            case 7:
                return SetMealActivity.onSetMealAction((SetMealActivity) target);
            case 8:
                return TestComposeActivity.onTestComposeAction((TestComposeActivity) target);
            case 9:
                // Not every target is the screen that owns the handler. Kind 9 expects a
                // LazyGridState, 16 a ManagedActivityResultLauncher, 18 a ConfirmDialog handled by
                // AiVideoResultActivity, 23 a view binding and 28 a List. Kind therefore also
                // fixes what object a caller must supply.
                return VideoFragmentKt.onGridStateAction((LazyGridState) target);
            case 10:
                return VideoClassificationActivity.onClassificationAction((VideoClassificationActivity) target);
            case 11:
                return DurationDialog.onDurationAction((DurationDialog) target);
            case 12:
                return ResolutionDialog.onResolutionAction((ResolutionDialog) target);
            case 13:
                return VideoModelDialog.onVideoModelAction((VideoModelDialog) target);
            case 14:
                return VideoSelectActivity.onVideoSelectAction((VideoSelectActivity) target);
            case 15:
                return VideoSelectUiKt.onHistoryViewModelAction((HistoryVideoViewModel) target);
            case 16:
                return VideoSelectUiKt.onLauncherAction((ManagedActivityResultLauncher) target);
            case 17:
                return FestivalVideoActivity.onFestivalVideoAction((FestivalVideoActivity) target);
            case 18:
                return AiVideoResultActivity.onConfirmDialogAction((ConfirmDialog) target);
            case 19:
                return AppPhotoView.onPhotoViewAction((AppPhotoView) target);
            case 20:
                return PictureSelectUtils.onPictureSelectAction((PictureSelectUtils) target);
            case 21:
                return H5Activity.onH5Action((H5Activity) target);
            case 22:
                return AssistDialog.onAssistAction((AssistDialog) target);
            case 23:
                return VideoViewPlayer.onAnimateBindingAction((ItemChatAnimateLayoutBinding) target);
            case 24:
                return AbstractLongTimeSource.a((AbstractLongTimeSource) target);
            case 25:
                return TestMainDispatcher.a((CoroutineDispatcher) target);
            case 26:
                return SerialDescriptorImpl.a((SerialDescriptorImpl) target);
            case 27:
                return ImageCarouselDialog.onImageCarouselAction((ImageCarouselDialog) target);
            case 28:
                return ImageCarouselDialogKt.onImageListAction((List) target);
            // Any kind not listed above, such as 29 or -1, lands here. An unexpected kind thus
            // shows up as a ClassCastException unless target happens to be a MessageNoticeDialog.
            default:
                return MessageNoticeDialog.onMessageNoticeAction((MessageNoticeDialog) target);
        }
    }
}
