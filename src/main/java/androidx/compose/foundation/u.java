/*
 * Defers one of many composable calls as a Function2 of composer and change mask, so each can be
 * passed where that shape is expected. Each target takes three object arguments, an int, the
 * composer and the mask. Field a selects the target, and c, d and e are untyped slots that each
 * branch casts to its target's parameter types. b is passed through as the int argument. The four
 * constructors fill the slots in different orders, so a kind works only when built by the
 * constructor whose slot layout its branch reads.
 */
package androidx.compose.foundation;

import android.net.Uri;
import android.view.View;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material.AlertDialogKt;
import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.BackdropValue;
import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.TimePickerDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.retain.RetainedValuesStoreRegistry;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

import com.valnorix.compose.markdown.core.renders.BlockQuoteRenderer;
import com.valnorix.compose.markdown.core.renders.BreakLineRenderer;
import com.valnorix.compose.markdown.core.renders.CodeRenderer;
import com.valnorix.compose.markdown.core.renders.CopyRenderer;
import com.valnorix.compose.markdown.latex.LatexBlock;
import com.valnorix.compose.markdown.latex.LatexBlockRenderer;
import com.ellerix.chatart.entity.old.DrawUrl;
import com.ellerix.chatart.ui.collect.video.CollectVideoUiKt;
import com.ellerix.chatart.ui.collect.video.VideoCollectViewModel;
import com.ellerix.chatart.ui.draw.halloween.ui.StyleImageGenerateResultKt;
import com.ellerix.chatart.ui.home.bean.WhatsNewsBean;
import com.ellerix.chatart.ui.home.compose.HotVideoLayoutUiKt;
import com.ellerix.chatart.ui.home.dialog.MessageNoticeDialog;
import com.ellerix.chatart.ui.subscribe.discount.DisCountUiKt;
import com.ellerix.chatart.ui.subscribe.discount.DiscountViewModel;
import com.ellerix.chatart.ui.subscribe.festival.FestivalPurchaseUiKt;
import com.ellerix.chatart.ui.subscribe.festival.FestivalPurchaseViewModel;
import com.ellerix.chatart.ui.test.TestComposeUiKt;
import com.ellerix.chatart.ui.video.bean.HomeStyleInfoBean;
import com.ellerix.chatart.ui.video.create.InspirationLayoutKt;
import com.ellerix.chatart.ui.video.create.bean.InspirationBean;
import com.ellerix.chatart.ui.video.dialog.ResolutionDialogKt;
import com.ellerix.chatart.ui.video.history.AllHistoryRouteKt;
import com.ellerix.chatart.ui.video.history.HistoryVideoListBean;
import com.ellerix.chatart.ui.video.history.recently.RecentlyRouteKt;
import com.ellerix.chatart.ui.video.history.recently.RecentlyViewModel;
import com.vladsch.flexmark.ast.BlockQuote;
import com.vladsch.flexmark.ast.ThematicBreak;
import com.vladsch.flexmark.util.ast.Block;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

public final class u implements Function2 {
    /**
     * Passed unchanged as the fourth argument of every target; its meaning is set by the target,
     * not here.
     */
    public final int b;
    // Selects which target the call is forwarded to.
    public final int a;
    /**
     * The three object slots: the slot a value lands in depends on the constructor used, and each
     * branch reads by slot, not by constructor.
     */
    public final Object d;
    public final Object e;
    public final Object c;

    /**
     * Puts receiver in d, block in e and modifier in c. That is the layout read by case 13, cases
     * 26 to 28 and the default, which pass d as the renderer, e as the node and c as the modifier.
     */
    public u(Object receiver, Block block, Modifier modifier, int flags, int kind) {
        // Every constructor takes kind last and stores it in a; the kind chosen must name a branch
        // that reads this constructor's slot layout.
        this.a = kind;
        this.d = receiver;
        this.e = block;
        this.c = modifier;
        this.b = flags;
    }

    /**
     * Fills c, d and e in parameter order, so a branch reading c, d, e hands its target first,
     * second and third unchanged.
     */
    public u(Object first, Object second, Object third, int flags, int kind) {
        this.a = kind;
        this.c = first;
        this.d = second;
        this.e = third;
        this.b = flags;
    }

    /**
     * Stores callback in e and otherCallback in d, the reverse of field order; cases 16 and 18
     * read e before d, so their targets get the two callbacks in constructor order.
     */
    public u(Object first, Function1 callback, Function otherCallback, int flags, int kind) {
        this.a = kind;
        this.c = first;
        this.e = callback;
        this.d = otherCallback;
        this.b = flags;
    }

    /**
     * Stores text in d and first in c; cases 21 and 22 read d, then c, then e, so their targets
     * receive text, first and action in constructor order.
     */
    public u(String text, Object first, Function0 action, int flags, int kind) {
        this.a = kind;
        this.d = text;
        this.c = first;
        this.e = action;
        this.b = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Casts happen only here, not at construction, so a slot holding the wrong type for the
        // chosen kind throws ClassCastException when invoked.
        switch (this.a) {
            case 0:
                // changed is unboxed in every branch, so a null or non-Integer second argument
                // fails before any target runs.
                return CanvasKt.a((Modifier) this.c, (String) this.d, (Function1) this.e, this.b, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                // Cases 1 to 8 pass c, d and e in field order, matching the positional
                // constructor.
                return DefaultTextContextMenuDropdownProvider_androidKt.d((TextContextMenuSession) this.c, (TextContextMenuDataProvider) this.d, (Function0) this.e, this.b, (Composer) composer, ((Integer) changed).intValue());
            case 2:
                return BasicTextContextMenuProviderKt.f((ProvidableCompositionLocal) this.c, (Function5) this.d, (Function2) this.e, this.b, (Composer) composer, ((Integer) changed).intValue());
            case 3:
                return AndroidSelectionHandles_androidKt.c((OffsetProvider) this.c, (Alignment) this.d, (Function2) this.e, this.b, (Composer) composer, ((Integer) changed).intValue());
            case 4:
                return AlertDialogKt.e((ColumnScope) this.c, (Function2) this.d, (Function2) this.e, this.b, (Composer) composer, ((Integer) changed).intValue());
            case 5:
                return BackdropScaffoldKt.a((BackdropValue) this.c, (Function2) this.d, (Function2) this.e, this.b, (Composer) composer, ((Integer) changed).intValue());
            case 6:
                return ExposedDropdownMenu_androidKt.a((View) this.c, (Density) this.d, (Function0) this.e, this.b, (Composer) composer, ((Integer) changed).intValue());
            case 7:
                return SegmentedButtonKt.i((Function2) this.c, (Function2) this.d, (PaddingValues) this.e, this.b, (Composer) composer, ((Integer) changed).intValue());
            case 8:
                return TimePickerDialogKt.c((Function2) this.c, (Function2) this.d, (Function3) this.e, this.b, (Composer) composer, ((Integer) changed).intValue());
            case 9:
                // d and e are passed as plain objects with no cast, so this branch accepts any
                // values in those slots.
                return ComposableLambdaImpl.l((ComposableLambdaImpl) this.c, this.d, this.e, this.b, (Composer) composer, ((Integer) changed).intValue());
            case 10:
                // Only d stays uncast here; c and e are cast as in the other branches.
                return RetainedValuesStoreRegistry.b((RetainedValuesStoreRegistry) this.c, this.d, (Function2) this.e, this.b, (Composer) composer, ((Integer) changed).intValue());
            case 11:
                return LifecycleEffectKt.m((LifecycleOwner) this.c, (LifecycleStartStopEffectScope) this.d, (Function1) this.e, this.b, (Composer) composer, ((Integer) changed).intValue());
            case 12:
                return LifecycleEffectKt.f((LifecycleOwner) this.c, (LifecycleResumePauseEffectScope) this.d, (Function1) this.e, this.b, (Composer) composer, ((Integer) changed).intValue());
            case 13:
                return LatexBlockRenderer.a((LatexBlockRenderer) this.d, (LatexBlock) this.e, (Modifier) this.c, this.b, (Composer) composer, ((Integer) changed).intValue());
            case 14:
                return CollectVideoUiKt.renderCollectVideoUi((VideoCollectViewModel) this.c, (Function0) this.d, (Function1) this.e, this.b, (Composer) composer, ((Integer) changed).intValue());
            case 15:
                return StyleImageGenerateResultKt.recomposeStyleImageGenerateResult((DrawUrl) this.c, (Uri) this.d, (Function1) this.e, this.b, (Composer) composer, ((Integer) changed).intValue());
            case 16:
                return HotVideoLayoutUiKt.reinvokeHotVideoLayoutUi((HomeStyleInfoBean.Style) this.c, (Function1) this.e, (Function1) this.d, this.b, (Composer) composer, ((Integer) changed).intValue());
            case 17:
                return DisCountUiKt.replayDisCountUi((DiscountViewModel) this.c, (Function0) this.d, (Function1) this.e, this.b, (Composer) composer, ((Integer) changed).intValue());
            case 18:
                return FestivalPurchaseUiKt.recomposeFestivalPurchaseUi((FestivalPurchaseViewModel) this.c, (Function1) this.e, (Function0) this.d, this.b, (Composer) composer, ((Integer) changed).intValue());
            case 19:
                return TestComposeUiKt.recomposeTestComposeRoute((State) this.c, (Function0) this.d, (Function0) this.e, this.b, (Composer) composer, ((Integer) changed).intValue());
            case 20:
                return InspirationLayoutKt.restartInspirationItemView((InspirationBean) this.c, (Function0) this.d, (Function1) this.e, this.b, (Composer) composer, ((Integer) changed).intValue());
            case 21:
                // The Function2 in c is passed second, after the String in d.
                return ResolutionDialogKt.recomposeResolutionDialog((String) this.d, (Function2) this.c, (Function0) this.e, this.b, (Composer) composer, ((Integer) changed).intValue());
            case 22:
                // Both strings come from the text constructor: d is passed first and c second.
                return AllHistoryRouteKt.updateWarnFailView((String) this.d, (String) this.c, (Function0) this.e, this.b, (Composer) composer, ((Integer) changed).intValue());
            case 23:
                return AllHistoryRouteKt.updateHistoryVideoItemView((HistoryVideoListBean.Data) this.c, (Function0) this.d, (Function0) this.e, this.b, (Composer) composer, ((Integer) changed).intValue());
            case 24:
                return RecentlyRouteKt.invokeRecentlyRoute((RecentlyViewModel) this.c, (Function0) this.d, (Function1) this.e, this.b, (Composer) composer, ((Integer) changed).intValue());
            case 25:
                return MessageNoticeDialog.MessageNoticeViewRestart((MessageNoticeDialog) this.c, (WhatsNewsBean) this.d, (Function1) this.e, this.b, (Composer) composer, ((Integer) changed).intValue());
            case 26:
                return BlockQuoteRenderer.a((BlockQuoteRenderer) this.d, (BlockQuote) this.e, (Modifier) this.c, this.b, (Composer) composer, ((Integer) changed).intValue());
            case 27:
                return BreakLineRenderer.a((BreakLineRenderer) this.d, (ThematicBreak) this.e, (Modifier) this.c, this.b, (Composer) composer, ((Integer) changed).intValue());
            case 28:
                return CodeRenderer.a((CodeRenderer) this.d, (Block) this.e, (Modifier) this.c, this.b, (Composer) composer, ((Integer) changed).intValue());
            // Any kind not matched above, including negative values and values above 28, lands
            // here with d cast to CopyRenderer and e to Block.
            default:
                return CopyRenderer.a((CopyRenderer) this.d, (Block) this.e, (Modifier) this.c, this.b, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
