/*
 * Function2 adapter for Compose content that carries two ints. Given a Composer and the changed
 * flags, it calls one of three static composables chosen by kind: StoryGenerateUI$lambda$1 for 0,
 * invokeDiamondPurchaseSection for 1, and invokeFestivalPurchaseUi otherwise.
 */
package com.ellerix.chatart.dialog;

import androidx.compose.runtime.Composer;

import com.ellerix.chatart.ui.draw.purchase.DiamondPurchaseUiKt;
import com.ellerix.chatart.ui.subscribe.festival.FestivalPurchaseUiKt;

import kotlin.jvm.functions.Function2;

public final class DiamondPurchaseContent implements Function2 {
   public final int kind;
   public final int firstArg;
   public final int secondArg;

   public DiamondPurchaseContent(int firstArg, int secondArg, int kind) {
      this.kind = kind;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }

   @Override
   public final Object invoke(Object composerValue, Object changedValue) {
      Composer composer = (Composer)composerValue;
      // Unboxing happens before dispatch, so a null or non-Integer second argument fails before
      // any UI call is made.
      int changed = (Integer)changedValue;
      switch (this.kind) {
         case 0:
            return StoryGenerateDialogKt.StoryGenerateUI$lambda$1(this.firstArg, this.secondArg, composer, changed);
         case 1:
            return DiamondPurchaseUiKt.invokeDiamondPurchaseSection(this.firstArg, this.secondArg, composer, changed);
         default:
            return FestivalPurchaseUiKt.invokeFestivalPurchaseUi(this.firstArg, this.secondArg, composer, changed);
      }
   }
}
