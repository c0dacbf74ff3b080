/*
 * Adapts thirty static handlers from settings, payment, account binding, video and base view-model
 * code to Kotlin's Function1. Unlike the fragment dispatchers it holds no receiver, only the case
 * number, so every route is a static call on the argument alone. invoke casts the argument to the
 * type the chosen handler takes and returns that handler's result unchanged.
 */
package com.ellerix.chatart.ui.setting;

import android.view.View;
import android.widget.TextView;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.media3.ui.PlayerView;

import com.android.billingclient.api.BillingResult;
import com.ellerix.chatart.ui.setting.about.AboutViewModel;
import com.ellerix.chatart.ui.subscribe.PayViewModel;
import com.ellerix.chatart.ui.subscribe.discount.DisCountUiKt;
import com.ellerix.chatart.ui.subscribe.discount.SkuDetailBean;
import com.ellerix.chatart.ui.subscribe.set_meal.SetMealActivity;
import com.ellerix.chatart.ui.user.bind.BindAccountActivity;
import com.ellerix.chatart.ui.user.bind.BindAccountViewModel;
import com.ellerix.chatart.ui.video.VideoFragmentKt;
import com.ellerix.chatart.ui.video.classification.VideoClassificationViewModel;
import com.ellerix.chatart.ui.video.create.select.ImageSelectActivity;
import com.ellerix.chatart.ui.video.extend.select.VideoSelectUiKt;
import com.ellerix.chatart.ui.video.festival.FestivalImagePageKt;
import com.ellerix.chatart.ui.video.festival.FestivalVideoUiKt;
import com.ellerix.chatart.ui.video.festival.FestivalVideoViewModel;
import com.ellerix.chatart.ui.video.festival.dialog.FestivalDialog1Kt;
import com.ellerix.chatart.ui.video.history.HistoryVideoListBean;
import com.ellerix.chatart.ui.video.result.AiVideoResultActivity;
import com.ellerix.chatart.ui.video.ui.IntelligentGifPlayerKt;
import com.ellerix.chatart.widget.FoldState;
import com.ellerix.core.base.BaseViewModel;
import com.ellerix.core.network.ApiException;
import com.ellerix.other_login.facebook.FacebookLoginResultStatus;
import com.ellerix.other_login.google.GoogleLoginResultStatus;

import java.util.Map;

import kotlin.jvm.functions.Function1;

// Routes stateless callbacks from across the app to the static handler selected by caseId.
public final class MultiHandlerDispatcher implements Function1 {
    /**
     * Values 0 to 28 pick a listed case. Anything else, including negative values, goes to
     * BaseViewModel.ignoreDefaultApiError.
     */
    public final int caseId;

    public MultiHandlerDispatcher(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // The casts decide which argument types each route accepts: ApiException for 1, 9, 13, 20,
        // 26, 27, 28 and the default; LazyGridItemSpanScope for 10, 12 and 16; View for 0 and 2;
        // TextView for 6 and 22; Integer for 17, 18 and 25. Any other type throws
        // ClassCastException before the handler runs.
        switch (this.caseId) {
            case 0:
                return SettingViewModel.onPrivacyLayoutClick((View) obj);
            case 1:
                return SettingViewModel.ignoreApiException((ApiException) obj);
            case 2:
                return AboutViewModel.onNewVersionClick((View) obj);
            case 3:
                return PayViewModel.onBillingConnectResult((BillingResult) obj);
            case 4:
                return DisCountUiKt.ignorePreviewPurchase((SkuDetailBean) obj);
            case 5:
                // Kotlin compiles a lambda with a receiver into a Function1 whose single argument
                // is the receiver. This lets an instance be passed where Compose expects a
                // graphicsLayer block, and cases 10, 12, 16, 19 and 21 likewise take a Compose
                // receiver scope.
                return DisCountUiKt.setCouponAlphaOne((GraphicsLayerScope) obj);
            case 6:
                return SetMealActivity.subscribeMoreClick((TextView) obj);
            case 7:
                return BindAccountActivity.onGoogleLoginResult((GoogleLoginResultStatus) obj);
            case 8:
                return BindAccountActivity.onFacebookLoginResult((FacebookLoginResultStatus) obj);
            case 9:
                return BindAccountViewModel.finishActivityOnError((ApiException) obj);
            case 10:
                return VideoFragmentKt.twoColumnSpan((LazyGridItemSpanScope) obj);
            case 11:
                return VideoFragmentKt.ignorePlayerView((PlayerView) obj);
            case 12:
                return VideoFragmentKt.spanToMaxLine((LazyGridItemSpanScope) obj);
            case 13:
                return VideoClassificationViewModel.shouldIgnoreCollectError((ApiException) obj);
            case 14:
                return ImageSelectActivity.ignorePictureCallback((String) obj);
            case 15:
                return VideoSelectUiKt.onHistoryItemNoOp((HistoryVideoListBean.Data) obj);
            case 16:
                return FestivalImagePageKt.fullLineSpan((LazyGridItemSpanScope) obj);
            case 17:
                // With caseId 17 and an argument of 120, the boxed Integer 120 reaches
                // negateSlideOffset as it is. A null argument passes the cast and reaches the
                // handler as null.
                return FestivalVideoUiKt.negateSlideOffset((Integer) obj);
            case 18:
                return FestivalVideoUiKt.identitySlideOffset((Integer) obj);
            case 19:
                return FestivalVideoUiKt.createInputTextTransition((AnimatedContentTransitionScope) obj);
            case 20:
                return FestivalVideoViewModel.ignoreCollectError((ApiException) obj);
            case 21:
                return FestivalDialog1Kt.defineBagSwingKeyframes((KeyframesSpec.KeyframesSpecConfig) obj);
            case 22:
                return AiVideoResultActivity.onFeedbackClicked((TextView) obj);
            case 23:
                return IntelligentGifPlayerKt.noOpBooleanCallback((Boolean) obj);
            case 24:
                // The raw Map cast does not check key or value types, so a mismatch surfaces only
                // when restoreFoldState uses the entries.
                return FoldState.restoreFoldState((Map) obj);
            case 25:
                return BaseViewModel.defaultRetryDelay((Integer) obj);
            case 26:
                return BaseViewModel.ignoreApiError((ApiException) obj);
            case 27:
                return BaseViewModel.ignoreSimpleApiError((ApiException) obj);
            case 28:
                return BaseViewModel.ignoreCallApiError((ApiException) obj);
            default:
                return BaseViewModel.ignoreDefaultApiError((ApiException) obj);
        }
    }
}
