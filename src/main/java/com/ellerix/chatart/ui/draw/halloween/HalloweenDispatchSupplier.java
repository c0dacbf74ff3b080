/*
 * Zero-argument callback that captures no values. It calls one of thirty static, argument-free
 * targets, picked by kind, spread across the Halloween, diamond-purchase, draw-result, home,
 * keyboard and main screens. invoke returns whatever the chosen call returns, typed as Object. The
 * caller has to know what result type the kind it passes produces, and cast it accordingly.
 */
package com.ellerix.chatart.ui.draw.halloween;

import com.ellerix.chatart.ui.draw.halloween.navigation.HalloweenStyleRoute;
import com.ellerix.chatart.ui.draw.halloween.preview.PreviewFilterActivity;
import com.ellerix.chatart.ui.draw.halloween.ui.HalloweenListItemKt;
import com.ellerix.chatart.ui.draw.halloween.ui.StyleImageGenerateResultKt;
import com.ellerix.chatart.ui.draw.halloween.ui.StyleImageGeneratingKt;
import com.ellerix.chatart.ui.draw.purchase.DiamondPurchaseActivity;
import com.ellerix.chatart.ui.draw.purchase.DiamondPurchaseUiKt;
import com.ellerix.chatart.ui.draw.result.DrawResultActivity;
import com.ellerix.chatart.ui.draw.result.DrawResultViewModel;
import com.ellerix.chatart.ui.home.HomeFragment;
import com.ellerix.chatart.ui.home.HomeViewModel;
import com.ellerix.chatart.ui.home.adapter.BannerIndicatorView;
import com.ellerix.chatart.ui.home.compose.HotVideoLayoutUiKt;
import com.ellerix.chatart.ui.keyboard.service.KeyBoardServiceViewModel;
import com.ellerix.chatart.ui.main.MainActivity;
import com.ellerix.chatart.ui.main.MainViewModel;

import kotlin.jvm.functions.Function0;

public final class HalloweenDispatchSupplier implements Function0 {

    /**
     * Selects the target. Kinds 0 to 28 map to explicit cases. Any value outside that range,
     * negative or larger, falls to the default, which calls
     * MainViewModel.newDiamondPurchaseRepository.
     */
    public final int kind;

    /**
     * Stores only the kind, and invoke calls only static methods. Two instances with the same kind
     * therefore behave the same.
     */
    public HalloweenDispatchSupplier(final int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke() {
        Object webSocketInstance;
        switch (this.kind) {
            case 0: {
                // Cases 0 and 1 call HalloweenGenerateRouteKt, and case 2 calls
                // HalloweenStyleUiKt, all in this package.
                webSocketInstance = HalloweenGenerateRouteKt.createDiamondDialogState();
                break;
            }
            case 1: {
                webSocketInstance = HalloweenGenerateRouteKt.noopPreviewAction();
                break;
            }
            case 2: {
                webSocketInstance = HalloweenStyleUiKt.emptyAction();
                break;
            }
            case 3: {
                // Cases 3 to 12 stay within the Halloween feature: its view model, navigation
                // route, preview activity, and list, result and generating UI files.
                webSocketInstance = HalloweenViewModel.getSharedWebSocketClass();
                break;
            }
            case 4: {
                webSocketInstance = HalloweenStyleRoute.createSerializer();
                break;
            }
            case 5: {
                webSocketInstance = PreviewFilterActivity.onPictureDismissed();
                break;
            }
            case 6: {
                webSocketInstance = PreviewFilterActivity.onPictureSelectCancelled();
                break;
            }
            case 7: {
                webSocketInstance = HalloweenListItemKt.previewClickNoOp();
                break;
            }
            case 8: {
                webSocketInstance = StyleImageGenerateResultKt.onSelectButtonPreviewClick();
                break;
            }
            case 9: {
                webSocketInstance = StyleImageGenerateResultKt.logImageToVideoEvent();
                break;
            }
            case 10: {
                webSocketInstance = StyleImageGenerateResultKt.onFeedbackClick();
                break;
            }
            case 11: {
                webSocketInstance = StyleImageGeneratingKt.previewCount();
                break;
            }
            case 12: {
                webSocketInstance = StyleImageGeneratingKt.maxPageCount();
                break;
            }
            case 13: {
                // Cases 13 to 19 call into the diamond-purchase and draw-result screens.
                webSocketInstance = DiamondPurchaseActivity.createAdapter();
                break;
            }
            case 14: {
                webSocketInstance = DiamondPurchaseUiKt.logColumnTag();
                break;
            }
            case 15: {
                webSocketInstance = DiamondPurchaseUiKt.doNothingPaySuccessfulPreview();
                break;
            }
            case 16: {
                webSocketInstance = DiamondPurchaseUiKt.launchFeedbackAction();
                break;
            }
            case 17: {
                webSocketInstance = DrawResultActivity.createBannerAdapter();
                break;
            }
            case 18: {
                webSocketInstance = DrawResultActivity.createBannerDotAdapter();
                break;
            }
            case 19: {
                webSocketInstance = DrawResultViewModel.newWebSocketClass();
                break;
            }
            case 20: {
                // Cases 20 to 25 call into the home fragment and view model, the banner indicator,
                // the hot-video layout and the keyboard service view model.
                webSocketInstance = HomeFragment.createAdvanceAdapter();
                break;
            }
            case 21: {
                webSocketInstance = HomeFragment.createAssistantAdapter();
                break;
            }
            case 22: {
                webSocketInstance = HomeViewModel.createVideoCollectRepository();
                break;
            }
            case 23: {
                webSocketInstance = BannerIndicatorView.createDefault();
                break;
            }
            case 24: {
                webSocketInstance = HotVideoLayoutUiKt.alwaysTrue();
                break;
            }
            case 25: {
                webSocketInstance = KeyBoardServiceViewModel.getWebSocketInstance();
                break;
            }
            case 26: {
                // Cases 26 to 28 call MainActivity. A new target needs its own numbered case, and
                // instances must be built with that number, because the default branch already has
                // a target.
                webSocketInstance = MainActivity.openNotificationSettings();
                break;
            }
            case 27: {
                webSocketInstance = MainActivity.buildNotificationMessage();
                break;
            }
            case 28: {
                webSocketInstance = MainActivity.createPhoneLogin();
                break;
            }
            default: {
                webSocketInstance = MainViewModel.newDiamondPurchaseRepository();
                break;
            }
        }
        // No check or conversion is applied; the Object from the target is returned as is.
        return webSocketInstance;
    }
}
