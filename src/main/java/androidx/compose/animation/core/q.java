/*
 * Runs one of two TransitionKt effect functions. When invoked with a DisposableEffectScope, it
 * passes that scope together with the captured Transition to the selected function and returns
 * that function's result.
 */
package androidx.compose.animation.core;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

// Shared disposable-effect lambda for a Transition; caseIndex selects the effect body.
public final class q implements Function1 {
   /**
    * Index 0 selects TransitionKt.i; every other value selects TransitionKt.f.
    */
   public final int caseIndex;
   public final Transition transition;

   public q(Transition transition, int caseIndex) {
      this.caseIndex = caseIndex;
      this.transition = transition;
   }

   @Override
   public final Object invoke(Object value) {
      DisposableEffectScope scope = (DisposableEffectScope)value;
      Object result;
      switch (this.caseIndex) {
         case 0:
            result = TransitionKt.i(this.transition, scope);
            break;
         default:
            result = TransitionKt.f(this.transition, scope);
      }

      return result;
   }
}
