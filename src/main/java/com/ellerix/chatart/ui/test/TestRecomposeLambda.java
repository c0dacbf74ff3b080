/*
 * Adapts a Compose recompose call, which passes a Composer and an integer of change flags, to one
 * of four static functions. Each target receives the same two Function0 values and index stored at
 * construction.
 */
package com.ellerix.chatart.ui.test;

import androidx.compose.runtime.Composer;

import com.ellerix.chatart.ui.video.dialog.GenerateTipsDialogKt;
import com.ellerix.chatart.ui.video.extend.introduce.VideoIntroduceUiKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Shared recompose callback; kind selects which composable is re-invoked.
public final class TestRecomposeLambda implements Function2 {
   public final int kind;
   public final Function0 firstFunction;
   public final Function0 secondFunction;
   /**
    * Passed unchanged to whichever function kind selects.
    */
   public final int index;

   public TestRecomposeLambda(Function0 first, Function0 second, int index, int kind) {
      this.kind = kind;
      this.firstFunction = first;
      this.secondFunction = second;
      this.index = index;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      int kind = this.kind;
      Composer composer = (Composer) var1;
      // var2 must be a boxed Integer; a null here throws on unboxing.
      int changed = (Integer) var2;
      // Kind 0 reaches the nav host and kinds 1 and 2 reach the two tips-dialog functions. Any
      // other value, negatives included, falls through to the video introduce UI.
      switch (kind) {
      case 0:
         return TestComposeNavHostKt.reComposeNavHost(this.firstFunction, this.secondFunction, this.index, composer, changed);
      case 1:
         return GenerateTipsDialogKt.centeredTaskViewRecomposeLambda(this.firstFunction, this.secondFunction, this.index, composer, changed);
      case 2:
         return GenerateTipsDialogKt.taskDialogRecomposeLambda(this.firstFunction, this.secondFunction, this.index, composer, changed);
      default:
         return VideoIntroduceUiKt.invokeVideoIntroduceUi(this.firstFunction, this.secondFunction, this.index, composer, changed);
      }
   }
}
