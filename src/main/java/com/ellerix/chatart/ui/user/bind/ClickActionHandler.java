/*
 * One Function1 class stands in for eleven BindAccountActivity callbacks. Each instance fixes a
 * kind and the activity. invoke casts its single argument to the type that kind's static handler
 * expects and returns the handler's result.
 */
package com.ellerix.chatart.ui.user.bind;

import android.widget.ImageView;
import android.widget.TextView;

import com.ellerix.core.entity.UiState;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Shared activity callback; kind selects which handler receives the argument.
public final class ClickActionHandler implements Function1 {
   public final int kind;
   public final BindAccountActivity activity;

   public ClickActionHandler(BindAccountActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object var1) {
      // Kinds 0 to 9 map one to one to handlers; any other value runs onBindItClick. An argument
      // of the wrong type, such as an ImageView for kind 0, fails with a ClassCastException.
      switch (this.kind) {
      case 0:
         return BindAccountActivity.onAnotherEmailNextClick(this.activity, (TextView) var1);
      case 1:
         return BindAccountActivity.onAlreadyBindAnotherEmailClick(this.activity, (TextView) var1);
      case 2:
         // Kinds 2 and 5 receive data, a List and a UiState, rather than a clicked view.
         return BindAccountActivity.updateBindViewState(this.activity, (List) var1);
      case 3:
         return BindAccountActivity.onPasswordBindAnotherEmailClick(this.activity, (TextView) var1);
      case 4:
         return BindAccountActivity.onBackTvClick(this.activity, (TextView) var1);
      case 5:
         return BindAccountActivity.onUiStateChanged(this.activity, (UiState) var1);
      case 6:
         return BindAccountActivity.onBindAccountClick(this.activity, (TextView) var1);
      case 7:
         // Kinds 7 and 9 expect an ImageView; every other click kind expects a TextView.
         return BindAccountActivity.onBackIconClick(this.activity, (ImageView) var1);
      case 8:
         return BindAccountActivity.onBindAnotherEmailClick(this.activity, (TextView) var1);
      case 9:
         return BindAccountActivity.onPasswordVisibilityClick(this.activity, (ImageView) var1);
      default:
         return BindAccountActivity.onBindItClick(this.activity, (TextView) var1);
      }
   }
}
