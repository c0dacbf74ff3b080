/*
 * Gathers thirty stateless two-argument bodies behind one Function2 class, chosen by the int given
 * at construction, so each can be passed as a lambda without its own class. invoke casts both
 * arguments to what the selected target takes and returns its result. Most targets are composable
 * bodies taking a Composer and an Integer. Others compute a grid span or an item key, save a
 * FoldState, or receive library types such as Links pairs or CoroutineContext elements. The
 * instance holds only the variant, so one instance per variant can be shared.
 */
package com.ellerix.chatart.ui.draw.halloween.ui;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverScope;

import com.ellerix.chatart.ui.main.ComposableSingletons$MainActivityKt;
import com.ellerix.chatart.ui.setting.keyboard.ComposableSingletons$KeyboardSettingDialogKt;
import com.ellerix.chatart.ui.setting.keyboard.ComposableSingletons$KeyboardTryNowViewKt;
import com.ellerix.chatart.ui.video.classification.ComposableSingletons$VideoClassificationActivityKt;
import com.ellerix.chatart.ui.video.create.select.ComposableSingletons$ImageSelectUiKt;
import com.ellerix.chatart.ui.video.dialog.DurationDialogKt;
import com.ellerix.chatart.ui.video.dialog.ResolutionDialogKt;
import com.ellerix.chatart.ui.video.history.ComposableSingletons$AllHistoryRouteKt;
import com.ellerix.chatart.widget.FoldState;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.implementations.persistentOrderedSet.Links;
import kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSet;
import kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSetBuilder;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.debug.internal.ConcurrentWeakMap;
import kotlinx.coroutines.flow.internal.SafeCollector;

import smb.z.widget.dialog.ComposableSingletons$ZDialogKt;
import smb.z.widget.foundation.ComposableSingletons$LoadingViewKt;

public final class SingletonComposableFunction implements Function2 {
    /**
     * Values 0 to 28 map to distinct targets; any other value, negatives included, runs the
     * loading view body.
     */
    public final int variant;

    public SingletonComposableFunction(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // This span body receives a LazyGridItemSpanScope and an Integer, not a Composer.
                return HalloweenListItemKt.freeStyleItemSpan((LazyGridItemSpanScope) obj, ((Integer) obj2).intValue());
            case 1:
                // The composable cases pass the Composer and the unboxed Integer straight through
                // to their targets.
                return ComposableSingletons$MainActivityKt.mainActivityContent((Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return ComposableSingletons$MainActivityKt.mainActivityOverlayContent((Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return ComposableSingletons$VideoClassificationActivityKt.classificationTitleContent((Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return ComposableSingletons$VideoClassificationActivityKt.classificationIconContent((Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return ComposableSingletons$ImageSelectUiKt.imageSelectTitleContent((Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return ComposableSingletons$ImageSelectUiKt.imageSelectIconContent((Composer) obj, ((Integer) obj2).intValue());
            case 7:
                // The duration key keeps the first argument boxed as an Integer and unboxes only
                // the second.
                return DurationDialogKt.durationItemKey((Integer) obj, ((Integer) obj2).intValue());
            case 8:
                // Argument order is reversed here: the second argument is unboxed and passed
                // first, and the String first argument is passed second.
                return ResolutionDialogKt.resolutionItemKey(((Integer) obj2).intValue(), (String) obj);
            case 9:
                return ComposableSingletons$AllHistoryRouteKt.historyTitleContent((Composer) obj, ((Integer) obj2).intValue());
            case 10:
                return ComposableSingletons$AllHistoryRouteKt.historyIconContent((Composer) obj, ((Integer) obj2).intValue());
            case 11:
                // Receives a SaverScope and the FoldState to save, the parameter pair of a Compose
                // Saver save function.
                return FoldState.saveState((SaverScope) obj, (FoldState) obj2);
            case 12:
                // Cases 12 to 15 each take two Links values and pass them on in the order
                // received.
                return PersistentOrderedSet.e((Links) obj, (Links) obj2);
            case 13:
                return PersistentOrderedSet.d((Links) obj, (Links) obj2);
            case 14:
                return PersistentOrderedSetBuilder.d((Links) obj, (Links) obj2);
            case 15:
                return PersistentOrderedSetBuilder.b((Links) obj, (Links) obj2);
            case 16:
                // Cases 16 to 19 and 22 pair a first argument (String, CoroutineContext, Boolean
                // or Integer) with a CoroutineContext.Element, the parameter shape of a
                // CoroutineContext fold operation.
                return CombinedContext.a((String) obj, (CoroutineContext.Element) obj2);
            case 17:
                return CoroutineContext.DefaultImpls.a((CoroutineContext) obj, (CoroutineContext.Element) obj2);
            case 18:
                return CoroutineContextKt.c((Boolean) obj, (CoroutineContext.Element) obj2);
            case 19:
                return CoroutineContextKt.b((CoroutineContext) obj, (CoroutineContext.Element) obj2);
            case 20:
                // Both arguments pass through with no cast, so these two targets receive whatever
                // objects the caller supplies.
                return ConcurrentWeakMap.a(obj, obj2);
            case 21:
                return ConcurrentWeakMap.b(obj, obj2);
            case 22:
                return SafeCollector.a((Integer) obj, (CoroutineContext.Element) obj2);
            case 23:
                // The keyboard setting, try-now, dialog and loading bodies follow the same
                // Composer and Integer pattern as the other composable cases.
                return ComposableSingletons$KeyboardSettingDialogKt.keyboardSettingTitleContent((Composer) obj, ((Integer) obj2).intValue());
            case 24:
                return ComposableSingletons$KeyboardSettingDialogKt.keyboardSettingTextContent((Composer) obj, ((Integer) obj2).intValue());
            case 25:
                return ComposableSingletons$KeyboardTryNowViewKt.tryNowContent((Composer) obj, ((Integer) obj2).intValue());
            case 26:
                return ComposableSingletons$ZDialogKt.dialogTitleContent((Composer) obj, ((Integer) obj2).intValue());
            case 27:
                return ComposableSingletons$ZDialogKt.dialogMessageContent((Composer) obj, ((Integer) obj2).intValue());
            case 28:
                return ComposableSingletons$ZDialogKt.dialogButtonContent((Composer) obj, ((Integer) obj2).intValue());
            default:
                return ComposableSingletons$LoadingViewKt.loadingContent((Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
