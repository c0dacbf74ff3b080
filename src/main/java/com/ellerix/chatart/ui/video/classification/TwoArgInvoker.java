/*
 * Defers a call with two bound values. The constructor stores a kind, a target and an argument,
 * and invoke later casts both to the types the chosen case needs and forwards them to a static
 * method. Cases 0 to 13 call the app's own video, dialog, splash, serialization-free adapter and
 * activity classes. Cases 14 onward call serialization, markdown and window reflection library
 * classes.
 */
package com.ellerix.chatart.ui.video.classification;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.core.splashscreen.SplashScreenViewProvider;
import androidx.window.reflection.ReflectionUtils;

import com.valnorix.compose.markdown.ActionHandler;
import com.valnorix.compose.markdown.core.renders.CopyRenderer;
import com.valnorix.compose.markdown.core.renders.MarkdownTableKt;
import com.ellerix.chatart.databinding.ItemCollectChatLayoutBinding;
import com.ellerix.chatart.dialog.ConfirmDialog;
import com.ellerix.chatart.entity.old.ChatCollect;
import com.ellerix.chatart.ui.home.bean.WhatsNewsBean;
import com.ellerix.chatart.ui.home.dialog.MessageNoticeDialog;
import com.ellerix.chatart.ui.video.bean.HomeStyleInfoBean;
import com.ellerix.chatart.ui.video.dialog.DurationDialogKt;
import com.ellerix.chatart.ui.video.extend.VideoExtendUiKt;
import com.ellerix.chatart.ui.video.extend.bean.VideoExtTemplate;
import com.ellerix.chatart.ui.video.festival.FestivalVideoUiKt;
import com.ellerix.chatart.ui.video.history.AllHistoryRouteKt;
import com.ellerix.chatart.ui.video.history.HistoryVideoViewModel;
import com.ellerix.chatart.ui.video.history.recently.RecentlyRouteKt;
import com.ellerix.chatart.ui.video.history.recently.VideoRecordItem;
import com.ellerix.chatart.ui.video.result.AiVideoResultActivity;
import com.ellerix.chatart.utils.SplashScreenController;
import com.ellerix.chatart.widget.adapter.ChatCollectAdapter;
import com.vladsch.flexmark.ext.tables.TableBlock;
import com.vladsch.flexmark.util.ast.Block;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNamingStrategy;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

/**
 * Every case passes target as the first parameter and argument as the second, so the constructor's
 * order of the two objects matches the order at the call.
 */
public final class TwoArgInvoker implements Function0 {
    // Selects which function the call is forwarded to
    public final int kind;
    public final Object target;
    /**
     * Its type depends on kind. A String sits in target for cases 4, 14 and 16, and in argument
     * for cases 5, 7, 11 and 15.
     */
    public final Object argument;

    /**
     * No type check happens here. A value of the wrong type fails with ClassCastException only
     * when invoke runs, while a null passes the cast and reaches the called method.
     */
    public TwoArgInvoker(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                // Cases 0 and 1 both bind one classification item but differ in the callback: a
                // Function3 for the collect toggle and a Function1 for selection.
                return VideoClassificationActivityKt.invokeCollectToggle((Function3) obj2, (VideoClassificationBean.VideoClassificationBeanItem) obj);
            case 1:
                return VideoClassificationActivityKt.invokeItemSelect((Function1) obj2, (VideoClassificationBean.VideoClassificationBeanItem) obj);
            case 2:
                return DurationDialogKt.invokeDurationSelected((Function2) obj2, (HomeStyleInfoBean.Duration) obj);
            case 3:
                return VideoExtendUiKt.launchVideoSelect((Context) obj2, (ManagedActivityResultLauncher) obj);
            case 4:
                return VideoExtendUiKt.onUploadClicked((String) obj2, (Function0) obj);
            case 5:
                return VideoExtendUiKt.showTemplateError((VideoExtTemplate) obj2, (String) obj);
            case 6:
                return VideoExtendUiKt.clearInputAndRun((Function0) obj2, (MutableState) obj);
            case 7:
                return FestivalVideoUiKt.openAssistantWithText((Context) obj2, (String) obj);
            case 8:
                return AllHistoryRouteKt.refreshHistoryList((HistoryVideoViewModel) obj2, (MutableState) obj);
            case 9:
                return RecentlyRouteKt.invokeItemClick((Function1) obj2, (VideoRecordItem) obj);
            case 10:
                // Case 10 takes the dialog as target and the activity as argument, while case 11
                // takes the activity as target. So the two result page handlers bind the activity
                // in opposite roles.
                return AiVideoResultActivity.onConfirmDeleteClicked((ConfirmDialog) obj2, (AiVideoResultActivity) obj);
            case 11:
                return AiVideoResultActivity.onExtendClicked((AiVideoResultActivity) obj2, (String) obj);
            case 12:
                return SplashScreenController.removeSplashView((SplashScreenViewProvider) obj2, (Function0) obj);
            case 13:
                return ChatCollectAdapter.showSourceLayout((ChatCollect) obj2, (ItemCollectChatLayoutBinding) obj);
            case 14:
                // Cases 14 and 16 put the String in target, while case 15 puts the serializer
                // there and the String in argument.
                return SealedClassSerializer.c((String) obj2, (SealedClassSerializer) obj);
            case 15:
                return EnumSerializer.a((EnumSerializer) obj2, (String) obj);
            case 16:
                return ObjectSerializer.b((String) obj2, (ObjectSerializer) obj);
            case 17:
                return JsonNamesMapKt.a((SerialDescriptor) obj2, (Json) obj);
            case 18:
                return JsonNamesMapKt.b((SerialDescriptor) obj2, (JsonNamingStrategy) obj);
            case 19:
                return MessageNoticeDialog.invokeContentAction((Function1) obj2, (WhatsNewsBean.Content) obj);
            case 20:
                return CopyRenderer.b((ActionHandler) obj2, (Block) obj);
            case 21:
                return MarkdownTableKt.f((ActionHandler) obj2, (TableBlock) obj);
            // Every kind above 21 or below 0 falls here, and target is cast to the raw Class type.
            default:
                return ReflectionUtils.a((Class) obj2, (Method) obj);
        }
    }
}
