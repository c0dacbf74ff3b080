/*
 * Implements ViewBinding with a single root-view field, which getRoot returns as stored.
 */
package com.selrinor.chatai.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogRecordBinding implements ViewBinding {

  private View rootView;

  @Override
  public View getRoot() {
    return rootView;
  }
}
