/*
 * Holds only the root view of the record dialog and returns it from getRoot; its single
 * constructor is private.
 */
package com.ellerix.chatart.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogRecordBinding implements ViewBinding {

  private final View rootView;

  private DialogRecordBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
