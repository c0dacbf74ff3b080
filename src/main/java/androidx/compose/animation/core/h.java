/*
 * Thirty one-argument function bodies share one Function1 class, and each instance captures two
 * objects at construction. The kind picks a static target. invoke casts first, second and the
 * incoming p1 to that target's parameter types, calls the target with them in that order and
 * returns its result. Targets span animation effects, text selection and context menus, the
 * recomposer, font and text editing, and helpers in the app's analytics, update, adapter and chat
 * code. Nothing changes after construction, so an instance can be invoked repeatedly.
 */
package androidx.compose.animation.core;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.collection.MutableScatterSet;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.SelectionManagerKt;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.changelist.Operations;
import androidx.compose.runtime.snapshots.SnapshotStateList$Companion$CREATOR$1;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.font.TypefaceRequestCache;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.fragment.app.Fragment;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.firebase.analytics.ktx.ParametersBuilder;
import com.ellerix.chatart.compose.VideoTemplateDialogKt;
import com.ellerix.chatart.databinding.ItemMainAssistantBinding;
import com.ellerix.chatart.dialog.RoleModelDialog;
import com.ellerix.chatart.entity.ga.FailureEventAnalytics;
import com.ellerix.chatart.entity.ga.FailureEventAnalyticsKt;
import com.ellerix.chatart.entity.ga.HomeAnalytics;
import com.ellerix.chatart.entity.ga.HomeEventAnalyticsKt;
import com.ellerix.chatart.entity.ga.UninstallDiscountAnalytics;
import com.ellerix.chatart.entity.ga.UninstallDiscountAnalyticsKt;
import com.ellerix.chatart.entity.old.ChatRecord;
import com.ellerix.chatart.pay.google.GooglePlayInnerAppHelper;
import com.ellerix.chatart.ui.assistant.AssistantAdapter;
import com.ellerix.chatart.ui.assistant.bean.AssistantInfo;
import com.ellerix.chatart.ui.assistant.bean.SearchInfoBean;
import com.ellerix.chatart.ui.assistant.search.SearchInfoAdapter;
import com.ellerix.chatart.ui.chat.ChatBottomInputView;
import com.ellerix.chatart.ui.chat.ChatFragment;
import com.ellerix.chatart.ui.chat.adapter.ChatAdapter;
import com.ellerix.chatart.ui.chat.bean.RoleModelBean;
import com.makeramen.roundedimageview.RoundedImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class h implements Function1 {
    // Selects which lambda body invoke runs.
    public final int kind;
    /**
     * The first captured argument passed to the target. Its expected type depends on kind, and a
     * mismatch throws ClassCastException only when invoke runs, not at construction.
     */
    public final Object first;
    /**
     * Always passed between first and p1. For kind 11, both this value and p1 are Throwable, so
     * swapping them at construction silently changes which one the target receives in which
     * position.
     */
    public final Object second;

    /**
     * The argument order is kind, first, second. kind is not range-checked, so any value outside 0
     * to 28 runs the default branch.
     */
    public h(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1) {
        // Most branches cast p1. Kinds 12 and 13 forward it as a plain Object, so any value, null
        // included, reaches those targets without a cast.
        switch (this.kind) {
            case 0: {
                return InfiniteTransitionKt.b((InfiniteTransition) first, (InfiniteTransition.TransitionAnimationState) second, (DisposableEffectScope) p1);
            }
            case 1: {
                return SuspendAnimationKt.c((kotlin.jvm.functions.Function2) first, (TwoWayConverter) second, (AnimationScope) p1);
            }
            case 2: {
                return Transition.b((kotlinx.coroutines.CoroutineScope) first, (Transition) second, (DisposableEffectScope) p1);
            }
            case 3: {
                return TransitionKt.e((Transition) first, (Transition) second, (DisposableEffectScope) p1);
            }
            case 4: {
                return TransitionKt.h((Transition) first, (Transition.DeferredAnimation) second, (DisposableEffectScope) p1);
            }
            case 5: {
                return TransitionKt.g((Transition) first, (Transition.TransitionAnimationState) second, (DisposableEffectScope) p1);
            }
            case 6: {
                return androidx.compose.foundation.contextmenu.ContextMenuAreaKt.c((Function0) first, (androidx.compose.foundation.contextmenu.ContextMenuState) second, (Offset) p1);
            }
            case 7: {
                return SelectionContainerKt.l((kotlinx.coroutines.CoroutineScope) first, (androidx.compose.ui.platform.Clipboard) second, (androidx.compose.ui.text.AnnotatedString) p1);
            }
            case 8: {
                return SelectionManager.b((SelectionManager) first,(Function1) second, (androidx.compose.foundation.text.selection.Selection) p1);
            }
            case 9: {
                return SelectionManagerKt.b((SelectionManager) first, (androidx.compose.foundation.contextmenu.ContextMenuState) second, (androidx.compose.foundation.contextmenu.ContextMenuScope) p1);
            }
            case 10: {
                return SelectionManager_androidKt.h((SelectionManager) first, (android.content.Context) second, (androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope) p1);
            }
            case 11: {
                return Recomposer.g((Recomposer) first, (Throwable) second, (Throwable) p1);
            }
            case 12: {
                // Here first is a ControlledComposition and second a MutableScatterSet, not a
                // Recomposer as in kind 11, although both kinds call static members of Recomposer.
                return Recomposer.b((ControlledComposition) first, (MutableScatterSet) second, p1);
            }
            case 13: {
                return Operations.a((Operations) first, (String) second, p1);
            }
            case 14: {
                return SnapshotStateList$Companion$CREATOR$1.a((android.os.Parcel) first, (ClassLoader) second, (Integer) p1);
            }
            case 15: {
                return FontFamilyResolverImpl.c((FontFamilyResolverImpl) first, ((TypefaceRequest) second), (Function1) p1);
            }
            case 16: {
                return TypefaceRequestCache.a(((TypefaceRequestCache) first), ((TypefaceRequest) second), ((TypefaceResult) p1));
            }
            case 17: {
                // Unlike its neighbours, this branch casts the captured first value to EditCommand
                // and second to EditProcessor, and a second EditCommand arrives as p1.
                return EditProcessor.a((EditCommand) first, (EditProcessor) second, (EditCommand) p1);
            }
            case 18: {
                // Kinds 18 to 20 share one shape: an analytics object and a String are captured,
                // and a ParametersBuilder arrives as p1.
                return FailureEventAnalyticsKt.logEventParams((FailureEventAnalytics) first, (String) second, (ParametersBuilder) p1);
            }
            case 19: {
                return HomeEventAnalyticsKt.logEventParams((HomeAnalytics) first, (String) second, (ParametersBuilder) p1);
            }
            case 20: {
                return UninstallDiscountAnalyticsKt.logEventParams((UninstallDiscountAnalytics) first, (String) second, (ParametersBuilder) p1);
            }
            case 21: {
                return VideoTemplateDialogKt.templateGridItems((java.util.List) first, (Function2) second, (androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope) p1);
            }
            case 22: {
                return GooglePlayInnerAppHelper.onForceUpdateInfo((AppUpdateManager) first, (android.app.Activity) second, (AppUpdateInfo) p1);
            }
            case 23: {
                // Kinds 23 and 25 both capture an ItemMainAssistantBinding as second but differ in
                // first, AssistantInfo versus SearchInfoBean. Kind 24 instead captures two
                // SearchInfoBean values.
                return AssistantAdapter.onCollectIvClick((AssistantInfo) first, (ItemMainAssistantBinding) second, ((ImageView) p1));
            }
            case 24: {
                return SearchInfoAdapter.onItemMainLayoutClick((SearchInfoBean) first, (SearchInfoBean) second, (LinearLayout) p1);
            }
            case 25: {
                return SearchInfoAdapter.onCollectIvClick((SearchInfoBean) first, (ItemMainAssistantBinding) second, (ImageView) p1);
            }
            case 26: {
                return ChatBottomInputView.onInitialPrompt((Fragment) first, (ChatBottomInputView) second, ((String) p1));
            }
            case 27: {
                return ChatFragment.handleRoleModelSelected((RoleModelDialog) first, (ChatFragment) second, (RoleModelBean) p1);
            }
            case 28: {
                return ChatAdapter.openPdfClick((ChatAdapter) first, (ChatRecord) second, (LinearLayout) p1);
            }
            // Any kind other than 0 to 28 lands here and calls ChatAdapter.chatPictureClick. It
            // throws ClassCastException if first is any type other than ChatAdapter.
            default: {
                return ChatAdapter.chatPictureClick((ChatAdapter) first, (String) second, (RoundedImageView) p1);
            }
        }
    }
}
