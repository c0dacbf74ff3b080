/*
 * Function2 adapter for Compose content: it holds two ints and a Function0 and, on invoke, passes
 * them with the Composer and the changed flags to one of three static UI functions chosen by kind.
 * Kind 0 reaches CollectVideoDialogKt, kind 1 DiamondPurchaseUiKt, and any other kind
 * HistoryVideoActivityKt.
 */
package com.ellerix.chatart.dialog;

import androidx.compose.runtime.Composer;

import com.ellerix.chatart.ui.draw.purchase.DiamondPurchaseUiKt;
import com.ellerix.chatart.ui.video.history.HistoryVideoActivityKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeDialogContent implements Function2 {
   public final int kind;
   public final Function0 content;
   public final int firstArg;
   public final int secondArg;

   /**
    * Fixes kind at 2, so instances built here always reach invokeHistoryVideoUi. Its argument
    * order differs from the four-argument constructor below, so check which one a call site uses.
    */
   public ComposeDialogContent(int firstArg, int secondArg, Function0 content) {
      this.kind = 2;
      this.firstArg = firstArg;
      this.content = content;
      this.secondArg = secondArg;
   }

   @Override
   public final Object invoke(Object composerValue, Object changedValue) {
      Composer composer = (Composer)composerValue;
      // The second argument must be a boxed Integer, because it is unboxed before the switch runs.
      int changed = (Integer)changedValue;
      switch (this.kind) {
         case 0:
            return CollectVideoDialogKt.invokeCollectVideoDialogUi(this.firstArg, this.content, this.secondArg, composer, changed);
         case 1:
            return DiamondPurchaseUiKt.invokeDiamondPurchaseUi(this.firstArg, this.content, this.secondArg, composer, changed);
         default:
            return HistoryVideoActivityKt.invokeHistoryVideoUi(this.firstArg, this.content, this.secondArg, composer, changed);
      }
   }

   public ComposeDialogContent(Function0 content, int firstArg, int secondArg, int kind) {
      this.kind = kind;
      this.content = content;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }
}
