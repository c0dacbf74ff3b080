/*
 * Packs one of twenty-three forwarding calls behind a single Function2, so it can be passed
 * wherever a two-argument function is expected and invoked later, usually with a Composer and an
 * Integer. Each instance holds two captured objects, an int that is passed through unchanged, and
 * a case number fixed at construction. invoke reads only these fields and its own two arguments,
 * casts them to the types the chosen target needs, and returns whatever that target returns. The
 * two constructors differ only in parameter order and fill the same fields. No field changes after
 * construction.
 */
package androidx.compose.animation.core;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalContext;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaNImpl;
import androidx.compose.runtime.retain.LocalRetainedValuesStoreKt;
import androidx.compose.runtime.retain.RetainedValuesStore;
import androidx.compose.ui.Modifier;

import com.ellerix.chatart.compose.VideoTemplateDialogKt;
import com.ellerix.chatart.entity.old.ChatRecord;
import com.ellerix.chatart.ui.chat.adapter.ChatAdapter;
import com.ellerix.chatart.ui.chat.adapter.ChatImageActionAdapter;
import com.ellerix.chatart.ui.create.result.story.StoryResultUiKt;
import com.ellerix.chatart.ui.create.result.story.StoryResultViewModel;
import com.ellerix.chatart.ui.draw.halloween.ui.StyleImageGeneratingKt;
import com.ellerix.chatart.ui.draw.purchase.DiamondPurchaseUiKt;
import com.ellerix.chatart.ui.draw.purchase.DiamondPurchaseViewModel;
import com.ellerix.chatart.ui.subscribe.PayViewModel;
import com.ellerix.chatart.ui.subscribe.discount.DisCountUiKt;
import com.ellerix.chatart.ui.subscribe.discount.SkuDetailBean;
import com.ellerix.chatart.ui.subscribe.festival.FestivalPurchaseUiKt;
import com.ellerix.chatart.ui.video.extend.select.VideoSelectUiKt;
import com.ellerix.chatart.ui.video.festival.FestivalVideoPageKt;
import com.ellerix.chatart.ui.video.history.AllHistoryRouteKt;
import com.ellerix.chatart.ui.video.history.HistoryVideoViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Shared two-argument lambda; caseIndex selects which call it forwards to.
public final class o implements Function2 {
   /**
    * Picks the target in invoke; any value outside 0 to 21, including a negative one, falls to the
    * default branch, which calls AllHistoryRouteKt.updateVideoLengthView.
    */
   public final int caseIndex;
   /**
    * Stored as Object and cast only inside invoke, so a value that does not match the selected
    * case fails with ClassCastException when invoked, not when constructed.
    */
   public final Object firstArg;
   /**
    * Never read or changed by this class itself; it is forwarded as the int argument of every
    * target, though its position in the argument list varies by case.
    */
   public final int changedFlags;
   public final Object secondArg;

   /**
    * Takes the int before the second object; otherwise it does the same as the constructor below,
    * so callers may use either order.
    */
   public o(Object firstArg, int changedFlags, Object secondArg, int caseIndex) {
      this.caseIndex = caseIndex;
      this.firstArg = firstArg;
      this.changedFlags = changedFlags;
      this.secondArg = secondArg;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Object result;
      switch (this.caseIndex) {
         case 0:
            result = Transition.a((Transition)this.firstArg, this.secondArg, this.changedFlags, (Composer)first, (Integer)second);
            break;
         case 1:
            result = CanvasKt.c((Modifier)this.firstArg, (Function1)this.secondArg, this.changedFlags, (Composer)first, (Integer)second);
            break;
         case 2:
            result = ContextMenuScope.b((ContextMenuScope)this.firstArg, (ContextMenuColors)this.secondArg, this.changedFlags, (Composer)first, (Integer)second);
            break;
         case 3:
            // Here, and in cases 8, 11 and 12, the int comes before the second captured object,
            // because these targets take their parameters in that order.
            result = LazyLayoutItemContentFactoryKt.b((LazyLayoutItemProvider)this.firstArg, this.changedFlags, this.secondArg, (Composer)first, (Integer)second);
            break;
         case 4:
            result = CompositionLocalKt.a((ProvidedValue)this.firstArg, (Function2)this.secondArg, this.changedFlags, (Composer)first, (Integer)second);
            break;
         case 5:
            result = CompositionLocalKt.c((ProvidedValue[])this.firstArg, (Function2)this.secondArg, this.changedFlags, (Composer)first, (Integer)second);
            break;
         case 6:
            result = CompositionLocalKt.b((CompositionLocalContext)this.firstArg, (Function2)this.secondArg, this.changedFlags, (Composer)first, (Integer)second);
            break;
         case 7:
            result = ComposableLambdaImpl.o((ComposableLambdaImpl)this.firstArg, this.secondArg, this.changedFlags, (Composer)first, (Integer)second);
            break;
         case 8:
            // The captured roles are the reverse of case 7: the Object array is firstArg and the
            // lambda implementation is secondArg.
            result = ComposableLambdaNImpl.a((Object[])this.firstArg, this.changedFlags, (ComposableLambdaNImpl)this.secondArg, (Composer)first, (Integer)second);
            break;
         case 9:
            result = LocalRetainedValuesStoreKt.a((RetainedValuesStore)this.firstArg, (Function2)this.secondArg, this.changedFlags, (Composer)first, (Integer)second);
            break;
         case 10:
            result = VideoTemplateDialogKt.restartTemplateList((List)this.firstArg, (Function2)this.secondArg, this.changedFlags, (Composer)first, (Integer)second);
            break;
         case 11:
            // The only case that does not treat its arguments as Composer and Integer: first is
            // cast to Integer and second to String, so this instance must be invoked with values
            // of those types.
            result = ChatAdapter.modelSelectClick((ChatAdapter)this.firstArg, this.changedFlags, (ChatRecord)this.secondArg, (Integer)first, (String)second);
            break;
         case 12:
            result = ChatImageActionAdapter.composeImageToVideo((String)this.firstArg, this.changedFlags, (ChatImageActionAdapter)this.secondArg, (Composer)first, (Integer)second);
            break;
         case 13:
            result = StoryResultUiKt.rerenderStoryResultUi((StoryResultViewModel)this.firstArg, (Function0)this.secondArg, this.changedFlags, (Composer)first, (Integer)second);
            break;
         case 14:
            result = StoryResultUiKt.rerenderReplyStreamingScreen((ColumnScope)this.firstArg, (StoryResultViewModel)this.secondArg, this.changedFlags, (Composer)first, (Integer)second);
            break;
         case 15:
            result = StyleImageGeneratingKt.relayImageItem((String)this.firstArg, (String)this.secondArg, this.changedFlags, (Composer)first, (Integer)second);
            break;
         case 16:
            result = DiamondPurchaseUiKt.rerunDiamondPurchase((DiamondPurchaseViewModel)this.firstArg, (Function1)this.secondArg, this.changedFlags, (Composer)first, (Integer)second);
            break;
         case 17:
            result = DiamondPurchaseUiKt.rerunDiamondPurchaseRouter((DiamondPurchaseViewModel)this.firstArg, (PayViewModel)this.secondArg, this.changedFlags, (Composer)first, (Integer)second);
            break;
         case 18:
            result = DisCountUiKt.replaySkuLayout((SkuDetailBean)this.firstArg, (Function0)this.secondArg, this.changedFlags, (Composer)first, (Integer)second);
            break;
         case 19:
            result = FestivalPurchaseUiKt.recomposePowerListLayout((RowScope)this.firstArg, (String[])this.secondArg, this.changedFlags, (Composer)first, (Integer)second);
            break;
         case 20:
            result = VideoSelectUiKt.rerunVideoSelectUi((HistoryVideoViewModel)this.firstArg, (Function0)this.secondArg, this.changedFlags, (Composer)first, (Integer)second);
            break;
         case 21:
            result = FestivalVideoPageKt.updateFestivalVideoPage((List)this.firstArg, (Function3)this.secondArg, this.changedFlags, (Composer)first, (Integer)second);
            break;
         default:
            // Reached for index 22 and for every index that has no case of its own.
            result = AllHistoryRouteKt.updateVideoLengthView((BoxScope)this.firstArg, (String)this.secondArg, this.changedFlags, (Composer)first, (Integer)second);
      }

      // Returned as is, with no wrapping or conversion, so the caller sees exactly the target's
      // return value.
      return result;
   }

   /**
    * Same fields as the constructor above, with the second object given before the int.
    */
   public o(Object firstArg, Object secondArg, int changedFlags, int caseIndex) {
      this.caseIndex = caseIndex;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.changedFlags = changedFlags;
   }
}
