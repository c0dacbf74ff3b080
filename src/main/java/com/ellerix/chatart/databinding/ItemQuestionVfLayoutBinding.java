package com.ellerix.chatart.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root ConstraintLayout of a layout and returns it from getRoot; the constructor is
 * private, so only code inside this class can create one.
 */
public final class ItemQuestionVfLayoutBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  private ItemQuestionVfLayoutBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
