package com.selrinor.chatai.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for the question layout that exposes only its ConstraintLayout root.
 */
public final class ItemQuestionVfLayoutBinding
  implements ViewBinding
{
  private final ConstraintLayout rootView;

  private ItemQuestionVfLayoutBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
