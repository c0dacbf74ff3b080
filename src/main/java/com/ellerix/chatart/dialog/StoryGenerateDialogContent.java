/*
 * Function2 Compose adapter that stores a weight, an enabled flag and two ints. On invoke it draws
 * StoryGenerateDialogKt.GradientProgressIndicator with them and the composer, then returns Unit.
 */
package com.ellerix.chatart.dialog;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StoryGenerateDialogContent implements Function2 {
   public final boolean enabled;
   public final int firstArg;
   public final float weight;
   public final int secondArg;

   public StoryGenerateDialogContent(int firstArg, int secondArg, float weight, boolean enabled) {
      this.weight = weight;
      this.enabled = enabled;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }

   @Override
   public final Object invoke(Object composerValue, Object changedValue) {
      Composer composer = (Composer)composerValue;
      // The cast requires the second argument to be a boxed Integer, so null or another type
      // throws before the indicator is drawn.
      int changed = (Integer)changedValue;
      StoryGenerateDialogKt.GradientProgressIndicator(this.weight, this.enabled, composer, this.firstArg, this.secondArg);
      return Unit.INSTANCE;
   }
}
