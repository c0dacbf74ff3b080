/*
 * Acts as a zero-argument supplier. Each instance remembers one kind, and every invoke call runs
 * the matching static method again and returns its result. The methods sit in the video screens'
 * classes, the view models and the app's utility classes. This lets one class be passed wherever a
 * Function0 is expected.
 */
package com.ellerix.chatart.ui.video.classification;

import com.ellerix.chatart.ui.video.create.select.ImageSelectUiKt;
import com.ellerix.chatart.ui.video.create.select.ImageSelectViewModel;
import com.ellerix.chatart.ui.video.dialog.DurationDialogKt;
import com.ellerix.chatart.ui.video.dialog.GenerateTipsDialogKt;
import com.ellerix.chatart.ui.video.dialog.ResolutionDialogKt;
import com.ellerix.chatart.ui.video.dialog.VideoGuideDialogKt;
import com.ellerix.chatart.ui.video.extend.VideoExtendUiKt;
import com.ellerix.chatart.ui.video.extend.VideoExtendViewModel;
import com.ellerix.chatart.ui.video.festival.FestivalVideoUiKt;
import com.ellerix.chatart.ui.video.festival.dialog.FestivalShowRepository;
import com.ellerix.chatart.ui.video.history.HistoryVideoActivityKt;
import com.ellerix.chatart.ui.video.history.HistoryVideoViewModel;
import com.ellerix.chatart.ui.video.history.recently.RecentlyRouteKt;
import com.ellerix.chatart.ui.video.history.recently.RecentlyViewModel;
import com.ellerix.chatart.ui.video.result.GenerateFailureActivity;
import com.ellerix.chatart.utils.NetWorkUtils;
import com.ellerix.chatart.utils.PreferencesManager;
import com.ellerix.chatart.utils.SplashScreenController;

import kotlin.jvm.functions.Function0;

/**
 * Holds no state besides kind, so one instance can be invoked any number of times.
 */
public final class ServiceLocatorFunction implements Function0 {
    // Selects which factory the call is forwarded to
    public final int kind;

    /**
     * The kind is not range-checked. Any value outside 0 to 28, negatives included, reaches the
     * default branch and returns what createSplashController returns.
     */
    public ServiceLocatorFunction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds are grouped by owning class: 0 to 2 classification, 3 to 6 image selection, 7 to
        // 13 dialogs, 14 to 17 video extend, 18 to 20 festival, 21 to 25 history and recently
        // viewed, 26 the failure activity, and 27 to 28 utilities.
        switch (this.kind) {
            case 0:
                return VideoClassificationActivityKt.noOpUnit();
            case 1:
                return VideoClassificationActivityKt.noOpAction();
            case 2:
                // This class caches nothing, so each invoke repeats the call. Whether a repository
                // case gives back a new object or a shared one depends on the called method.
                return VideoClassificationViewModel.createVideoCollectRepository();
            case 3:
                return ImageSelectUiKt.noOp();
            case 4:
                return ImageSelectUiKt.getPageCount();
            case 5:
                return ImageSelectViewModel.newDrawRepository();
            case 6:
                return ImageSelectViewModel.newImageSelectRepository();
            case 7:
                return DurationDialogKt.emptyPreviewAction();
            case 8:
                return DurationDialogKt.emptyUnitAction();
            case 9:
                return GenerateTipsDialogKt.previewSecondCallback();
            case 10:
                return GenerateTipsDialogKt.previewFirstCallback();
            case 11:
                return ResolutionDialogKt.previewNoop();
            case 12:
                return ResolutionDialogKt.emptyUnit();
            case 13:
                return VideoGuideDialogKt.noOp();
            case 14:
                return VideoExtendUiKt.noOpAction();
            case 15:
                return VideoExtendUiKt.enterPurchase();
            case 16:
                return VideoExtendViewModel.getSharedVideoExtendRepository();
            case 17:
                return VideoExtendViewModel.getSharedHomeRepository();
            case 18:
                return FestivalVideoUiKt.defaultTabIndex();
            case 19:
                return FestivalVideoUiKt.noOpAction();
            case 20:
                return FestivalShowRepository.createDateFormat();
            case 21:
                return HistoryVideoActivityKt.getDefaultTabIndex();
            case 22:
                return HistoryVideoActivityKt.emptyViewPreviewClick();
            case 23:
                return HistoryVideoViewModel.createHistoryRepository();
            case 24:
                return RecentlyRouteKt.noOpAction();
            case 25:
                return RecentlyViewModel.createRepository();
            case 26:
                return GenerateFailureActivity.launchFeedback();
            case 27:
                return NetWorkUtils.createNetWorkChangeReceive();
            case 28:
                return PreferencesManager.getPreferences();
            default:
                return SplashScreenController.createSplashController();
        }
    }
}
