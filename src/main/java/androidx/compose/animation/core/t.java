/*
 * A Function2 that forwards five captured objects and a pass-through int to one of four targets,
 * chosen by a case number. For every case, invoke casts its own arguments to Composer and Integer
 * and appends them after the captured values and the int. The first constructor fixes the case at
 * 2 for a ComposableLambdaImpl. The second constructor takes all five values in order, plus the
 * case number.
 */
package androidx.compose.animation.core;

import androidx.compose.material3.ListItemKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.ellerix.chatart.ui.home.dialog.MessageNoticeDialogKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Shared two-argument lambda holding five captured values; caseIndex selects the call.
public final class t implements Function2 {
   public final int caseIndex;
   public final Object firstArg;
   public final Object thirdArg;
   public final Object fourthArg;
   public final Object secondArg;
   public final Object fifthArg;
   public final int changedFlags;

   /**
    * The parameters arrive in the order third, fourth, second, fifth, which is the same order case
    * 2 passes them to ComposableLambdaImpl.n. A caller can therefore list its values in n's own
    * order.
    */
   public t(ComposableLambdaImpl lambda, Object thirdArg, Object fourthArg, Object secondArg, Object fifthArg, int changedFlags) {
      this.caseIndex = 2;
      this.firstArg = lambda;
      this.thirdArg = thirdArg;
      this.fourthArg = fourthArg;
      this.secondArg = secondArg;
      this.fifthArg = fifthArg;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Object result;
      switch (this.caseIndex) {
         case 0:
            // The second captured value must be a TransitionAnimationState and the fifth a
            // FiniteAnimationSpec, or the cast fails when invoked.
            result = TransitionKt.b((Transition)this.firstArg, (Transition.TransitionAnimationState)this.secondArg, this.thirdArg, this.fourthArg, (FiniteAnimationSpec)this.fifthArg, this.changedFlags, (Composer)first, (Integer)second);
            break;
         case 1:
            // All five captured values are cast to Function2 here.
            result = ListItemKt.b((Function2)this.firstArg, (Function2)this.secondArg, (Function2)this.thirdArg, (Function2)this.fourthArg, (Function2)this.fifthArg, this.changedFlags, (Composer)first, (Integer)second);
            break;
         case 2:
            result = ComposableLambdaImpl.n((ComposableLambdaImpl)this.firstArg, this.thirdArg, this.fourthArg, this.secondArg, this.fifthArg, this.changedFlags, (Composer)first, (Integer)second);
            break;
         default:
            // Reached for index 3 and for any other index not listed above; the first four
            // captured values must be Strings and the fifth a Function0.
            result = MessageNoticeDialogKt.recomposeMessageNoticeDialog((String)this.firstArg, (String)this.secondArg, (String)this.thirdArg, (String)this.fourthArg, (Function0)this.fifthArg, this.changedFlags, (Composer)first, (Integer)second);
      }

      return result;
   }

   public t(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, Object fifthArg, int changedFlags, int caseIndex) {
      this.caseIndex = caseIndex;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
      this.fourthArg = fourthArg;
      this.fifthArg = fifthArg;
      this.changedFlags = changedFlags;
   }
}
