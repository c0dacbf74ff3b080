/*
 * Deferred callback that holds a View and, when invoked, passes it to one of two
 * configureSystemBars functions, returning that function's result.
 */
package com.ellerix.chatart.ui.test;

import android.view.View;

import kotlin.jvm.functions.Function0;

import smb.z.widget.theme.ThemeKt;

// Shared view callback; kind selects which system bar setup runs.
public final class ThemeViewEffect implements Function0 {
   public final int kind;
   public final View view;

   public ThemeViewEffect(View view, int kind) {
      this.kind = kind;
      this.view = view;
   }

   @Override
   public final Object invoke() {
      // Kind 0 uses the test screen's own setup; every other kind uses the shared theme's setup.
      switch (this.kind) {
      case 0:
         return TestComposeUiKt.configureSystemBars(this.view);
      default:
         return ThemeKt.configureSystemBars(this.view);
      }
   }
}
