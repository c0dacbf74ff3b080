/*
 * Maps an int selector to one of thirty single-argument callbacks defined in other classes. It
 * casts the argument to the type each target takes and returns that target's result. The only
 * state is kind, fixed in the constructor, so an instance always calls the same target and carries
 * no data of its own into the call. Cases 0 to 28 are explicit, and any other kind, negatives
 * included, reaches the default branch.
 */
package com.valnorix.compose.markdown.widget.table;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import com.ellerix.chatart.dialog.ModelDialog;
import com.ellerix.chatart.dialog.RoleModelDialogKt;
import com.ellerix.chatart.ext.StringBuilderExtKt;
import com.ellerix.chatart.ui.chat.ChatViewModel;
import com.ellerix.chatart.ui.chat.adapter.ChatAdapter;
import com.ellerix.chatart.ui.chat.bean.RoleModelBean;
import com.ellerix.chatart.ui.chat.view.ChatFile;
import com.ellerix.chatart.ui.chat.view.ChatImageToVideoMaskKt;
import com.ellerix.chatart.ui.collect.video.VideoCollectViewModel;
import com.ellerix.chatart.ui.draw.DrawViewModel;
import com.ellerix.chatart.ui.draw.adapter.RecordAdapter;
import com.ellerix.chatart.ui.draw.enter.DrawEnterViewModel;
import com.ellerix.chatart.ui.draw.halloween.HalloweenGenerateRouteKt;
import com.ellerix.chatart.ui.draw.halloween.HalloweenStyleUiKt;
import com.ellerix.chatart.ui.draw.halloween.PhotoClickType;
import com.ellerix.chatart.ui.draw.halloween.preview.PreviewFilterActivity;
import com.ellerix.chatart.ui.draw.halloween.ui.HalloweenListItemKt;
import com.ellerix.chatart.ui.draw.halloween.ui.SelectImageDialogViewKt;
import com.ellerix.chatart.ui.draw.halloween.ui.StyleImageGenerateFailureKt;
import com.ellerix.chatart.ui.draw.halloween.ui.StyleImageGenerateResultKt;
import com.ellerix.core.network.ApiException;

import kotlin.jvm.functions.Function1;

public final class ListItemDispatchLambda implements Function1 {
    /**
     * Chooses the branch in invoke; since nothing else is captured, each target works only from
     * the single argument and whatever its own class holds.
     */
    public final int kind;

    public ListItemDispatchLambda(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // Each branch casts p1 before calling, so a wrong argument type throws ClassCastException
        // at the cast rather than inside the target; a null p1 passes any of these casts and is
        // handed on as null.
        switch (this.kind) {
            // Kinds 0 and 1 are the only branches using this package's own RowScope and BodyScope
            // receivers.
            case 0:
                RowScope $this$TableRow = (RowScope) p1;
                return TableSampleKt.rowContent$lambda$6($this$TableRow);
            case 1:
                BodyScope $this$MarkdownSample = (BodyScope) p1;
                return TableSampleKt.bodyContent$lambda$2($this$MarkdownSample);
            case 2:
                LinearLayout onUnlimitedClick = (LinearLayout) p1;
                return ModelDialog.onUnlimitedClick$lambda$8(onUnlimitedClick);
            case 3:
                RoleModelBean onLoadingSuccess = (RoleModelBean) p1;
                return RoleModelDialogKt.RoleModelDialog$lambda$1$lambda$0(onLoadingSuccess);
            // Kinds 4, 5 and 6 all take a View and call three different nested callbacks of the
            // same function, so they differ only in target, not in argument type.
            case 4:
                View view = (View) p1;
                return StringBuilderExtKt.installReplyErrorFeedback$lambda$16$lambda$14(view);
            case 5:
                View view2 = (View) p1;
                return StringBuilderExtKt.installReplyErrorFeedback$lambda$16$lambda$15(view2);
            case 6:
                View view3 = (View) p1;
                return StringBuilderExtKt.installReplyErrorFeedback$lambda$16$lambda$17(view3);
            // Kinds 7, 14, 15, 16 and 18 each take an ApiException and hand it to an error
            // callback in a view model; the meaning of the returned value is set by those targets.
            case 7:
                ApiException apiException = (ApiException) p1;
                return ChatViewModel.sendMessageForSchedule$onError(apiException);
            // Kinds 8 and 9 share the TextView type, as do 10 and 11 with ImageView, so confusing
            // the kinds within a pair would still run without any cast error.
            case 8:
                TextView vipCardClick = (TextView) p1;
                return ChatAdapter.vipCardClick_j4YleQY$lambda$26$lambda$21$lambda$20(vipCardClick);
            case 9:
                TextView purchaseClick = (TextView) p1;
                return ChatAdapter.vipCardClick_j4YleQY$lambda$26$lambda$25$lambda$24(purchaseClick);
            case 10:
                ImageView it = (ImageView) p1;
                return ChatAdapter.feedbackIconClick$lambda$47$lambda$45(it);
            case 11:
                ImageView it2 = (ImageView) p1;
                return ChatAdapter.feedbackIconClick$lambda$52$lambda$50(it2);
            // Kind 12, like 25 and 26, casts to Integer, so the caller must pass a boxed int; a
            // Long or other Number fails the cast.
            case 12:
                Integer otherId = (Integer) p1;
                return ChatFile.onDataEventIgnored$lambda$10(otherId);
            case 13:
                GraphicsLayerScope onTouchEvent = (GraphicsLayerScope) p1;
                return ChatImageToVideoMaskKt.ChatImageToVideoMask$lambda$4(onTouchEvent);
            case 14:
                ApiException apiException2 = (ApiException) p1;
                return VideoCollectViewModel.toggleCollectCurrent$onError(apiException2);
            case 15:
                ApiException apiException3 = (ApiException) p1;
                return DrawViewModel.loadDrawPreInfo_BWLJW6A$suppressDrawPreInfoError(apiException3);
            case 16:
                ApiException apiException4 = (ApiException) p1;
                return DrawViewModel.text2Imgs$suppressText2imgInitError(apiException4);
            case 17:
                ImageView ivStatus = (ImageView) p1;
                return RecordAdapter.recordStatus$lambda$7(ivStatus);
            case 18:
                ApiException apiException5 = (ApiException) p1;
                return DrawEnterViewModel.PhotographUpload$isApiErrorHandled(apiException5);
            // Kinds 19, 20, 21, 23, 24, 28 and the default all take a LazyGridItemSpanScope, the
            // receiver Compose gives lazy-grid span callbacks; because they accept the same type,
            // only kind decides which callback runs.
            case 19:
                LazyGridItemSpanScope lazyGridItemSpanScope = (LazyGridItemSpanScope) p1;
                return HalloweenGenerateRouteKt.HalloweenGenerateRoute$lambda$0(lazyGridItemSpanScope);
            case 20:
                LazyGridItemSpanScope imageInfoSpan = (LazyGridItemSpanScope) p1;
                return HalloweenGenerateRouteKt.HalloweenGenerateRoute$lambda$1(imageInfoSpan);
            case 21:
                LazyGridItemSpanScope fullRowSpan = (LazyGridItemSpanScope) p1;
                return HalloweenStyleUiKt.HalloweenStyleUi$lambda$0(fullRowSpan);
            // Kind 22 is the one branch taking a String.
            case 22:
                String photoPath = (String) p1;
                return PreviewFilterActivity.filterListImageFragment$lambda$0(photoPath);
            case 23:
                LazyGridItemSpanScope styleFullSpan = (LazyGridItemSpanScope) p1;
                return HalloweenListItemKt.styleListItems$lambda$2(styleFullSpan);
            case 24:
                LazyGridItemSpanScope freeStyleFullSpan = (LazyGridItemSpanScope) p1;
                return HalloweenListItemKt.freeStyleListItems$lambda$0(freeStyleFullSpan);
            case 25:
                Integer wrapper = (Integer) p1;
                return HalloweenListItemKt.freeStyleListItems$lambda$1(wrapper);
            case 26:
                Integer wrapper2 = (Integer) p1;
                return HalloweenListItemKt.styleListItems$lambda$3(wrapper2);
            // Kind 27 is the only branch that casts to PhotoClickType.
            case 27:
                PhotoClickType photoClickType = (PhotoClickType) p1;
                return SelectImageDialogViewKt.SelectImageDialogView$lambda$12(photoClickType);
            case 28:
                LazyGridItemSpanScope fullLineSpan = (LazyGridItemSpanScope) p1;
                return StyleImageGenerateFailureKt.StyleImageGenerateFailure$lambda$0(fullLineSpan);
            // Kinds such as 29 or 100 both reach this branch, so a kind above 28 is never
            // rejected; it is routed here.
            default:
                LazyGridItemSpanScope maxLineSpan = (LazyGridItemSpanScope) p1;
                return StyleImageGenerateResultKt.StyleImageGenerateResult$lambda$1$lambda$0(maxLineSpan);
        }
    }
}
