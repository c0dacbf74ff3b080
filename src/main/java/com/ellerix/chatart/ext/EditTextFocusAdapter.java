/*
 * Wraps a Kotlin no-argument callback as an Android focus-change listener that forwards each focus
 * event to one of two extension helpers.
 */
package com.ellerix.chatart.ext;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class EditTextFocusAdapter implements View.OnFocusChangeListener {
  public final int variant;

  public EditTextFocusAdapter(Function0 callback, int variant) {
    this.variant = variant;
    this.callback = callback;
  }

  public final Function0 callback;

  @Override
  public final void onFocusChange(View v, boolean hasFocus) {
    // Only 0 picks this package's helper; any other value, negative ones included, goes to the
    // uicore one.
    switch (variant) {
      case 0:
      EditTextExtKt.onFocusChanged(this.callback, v, hasFocus);
      break;
      default:
      com.ellerix.uicore.ext.EditTextExtKt.handleFocusChange(callback, v, hasFocus);
      break;
    }
  }
}
