/*
 * Recomposes one of thirty parameterless composables spread over the discount, festival, video,
 * history, home and settings screens. Each needs only the captured changed value plus the Composer
 * and Integer supplied at call time. An instance is tied to one target by the id given at
 * construction. invoke performs both casts before switching, so they run whichever id is chosen.
 */
package com.ellerix.chatart.ui.main.uninstall;

import androidx.compose.runtime.Composer;

import com.ellerix.chatart.ui.home.dialog.ImageCarouselDialogKt;
import com.ellerix.chatart.ui.home.dialog.MessageNoticeDialogKt;
import com.ellerix.chatart.ui.setting.keyboard.KeyboardSettingDialogKt;
import com.ellerix.chatart.ui.subscribe.discount.DisCountUiKt;
import com.ellerix.chatart.ui.subscribe.festival.FestivalPurchaseUiKt;
import com.ellerix.chatart.ui.video.classification.VideoClassificationActivityKt;
import com.ellerix.chatart.ui.video.dialog.DurationDialogKt;
import com.ellerix.chatart.ui.video.dialog.GenerateTipsDialogKt;
import com.ellerix.chatart.ui.video.dialog.ResolutionDialogKt;
import com.ellerix.chatart.ui.video.dialog.VideoGuideDialogKt;
import com.ellerix.chatart.ui.video.extend.VideoExtendUiKt;
import com.ellerix.chatart.ui.video.festival.FestivalVideoUiKt;
import com.ellerix.chatart.ui.video.history.AllHistoryRouteKt;
import com.ellerix.chatart.ui.video.history.HistoryVideoActivityKt;
import com.ellerix.chatart.ui.video.result.GenerateFailureViewKt;

import kotlin.jvm.functions.Function2;

// Recompose callback shared by many composables; id selects the target.
public final class UninstallContent implements Function2 {
    /**
     * Selects the forwarding target; invoke reads it on every call, and nothing changes it after
     * construction.
     */
    public final int id;
    /**
     * Passed as the first argument to every target, ahead of the Composer and the call-time
     * Integer.
     */
    public final int changed;

    /**
     * The first int is changed and the second is the id, so new UninstallContent(0, 5) stores
     * changed 0 and routes to the discount UI preview in case 5.
     */
    public UninstallContent(int i, int i2) {
        this.id = i2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.id;
        Composer composer = (Composer) obj;
        // Unboxing throws if the second argument is null or not an Integer, before any case is
        // chosen.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Ids 0 and 1 route to the discount purchase title and content composables in this
                // same package.
                return DiscountPurchaseViewktKt.recomposeDiscountPurchaseTitle$lambda$17(this.changed, composer, intValue);
            case 1:
                return DiscountPurchaseViewktKt.recomposeDiscountPurchaseContent$lambda$48(this.changed, composer, intValue);
            case 2:
                // Ids 2 to 6 go to the subscribe discount screen's countdown, SKU permission,
                // animation, preview and coupon composables.
                return DisCountUiKt.replayDownTimeView$lambda$7(this.changed, composer, intValue);
            case 3:
                return DisCountUiKt.replaySkuPermissionDescView$lambda$17(this.changed, composer, intValue);
            case 4:
                return DisCountUiKt.replayDiscountAnimate$lambda$30(this.changed, composer, intValue);
            case 5:
                return DisCountUiKt.replayDisCountUiPreview$lambda$9(this.changed, composer, intValue);
            case 6:
                return DisCountUiKt.replayDiscountCoupon$lambda$5(this.changed, composer, intValue);
            case 7:
                // Ids 7 to 9 cover the festival purchase power list, SKU power description and
                // power title.
                return FestivalPurchaseUiKt.recomposePowerListView$lambda$26(this.changed, composer, intValue);
            case 8:
                return FestivalPurchaseUiKt.recomposeSkuInfoPowerDesc$lambda$7(this.changed, composer, intValue);
            case 9:
                return FestivalPurchaseUiKt.recomposePowerTitle$lambda$2(this.changed, composer, intValue);
            case 10:
                // Ids 10 to 24 cover the video screens: classification previews, the duration,
                // tips, resolution and guide dialogs, the extend masks, festival input, history
                // loading and empty views, and the failure line layout preview.
                return VideoClassificationActivityKt.updatePreviewVideo$lambda$38(this.changed, composer, intValue);
            case 11:
                return VideoClassificationActivityKt.updatePreviewImage$lambda$34(this.changed, composer, intValue);
            case 12:
                return DurationDialogKt.updateDurationIntroduction$lambda$14(this.changed, composer, intValue);
            case 13:
                return DurationDialogKt.updateDurationDialogPreview$lambda$12(this.changed, composer, intValue);
            case 14:
                return GenerateTipsDialogKt.previewRecomposeLambda$lambda$14(this.changed, composer, intValue);
            case 15:
                return ResolutionDialogKt.updateResolutionPreview$lambda$14(this.changed, composer, intValue);
            case 16:
                return ResolutionDialogKt.updatePreviewDialog$lambda$12(this.changed, composer, intValue);
            case 17:
                return VideoGuideDialogKt.recomposeVideoGuideViewPreview$lambda$6(this.changed, composer, intValue);
            case 18:
                return VideoExtendUiKt.maskLayoutRefresh$lambda$12(this.changed, composer, intValue);
            case 19:
                return VideoExtendUiKt.maskLayoutUpdate$lambda$8(this.changed, composer, intValue);
            case 20:
                return FestivalVideoUiKt.recomposeInputLayout$lambda$30(this.changed, composer, intValue);
            case 21:
                return AllHistoryRouteKt.updateVideoLoadingView$lambda$14(this.changed, composer, intValue);
            case 22:
                return HistoryVideoActivityKt.chatArtAppLoadingScopeUpdate$lambda$23(this.changed, composer, intValue);
            case 23:
                return HistoryVideoActivityKt.emptyViewPreviewScopeUpdate$lambda$10(this.changed, composer, intValue);
            case 24:
                return GenerateFailureViewKt.recomposeLineLayoutUiPreview$lambda$10(this.changed, composer, intValue);
            case 25:
                // Ids 25 to 28 and the default serve the home dialogs and keyboard settings. An id
                // of 29, 30 or any negative value reaches the privacy policy composable.
                return ImageCarouselDialogKt.messageViewInfoPreview$lambda$37(this.changed, composer, intValue);
            case 26:
                return MessageNoticeDialogKt.previewRecomposeUpdate$lambda$15(this.changed, composer, intValue);
            case 27:
                return KeyboardSettingDialogKt.recomposeKeyboardSettingView$lambda$23(this.changed, composer, intValue);
            case 28:
                return KeyboardSettingDialogKt.recomposeFloatingWindow$lambda$14(this.changed, composer, intValue);
            default:
                return KeyboardSettingDialogKt.recomposePrivacyPolicy$lambda$6(this.changed, composer, intValue);
        }
    }
}
