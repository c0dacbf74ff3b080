/*
 * Holds four views of an explanation dialog as final fields: a footer TextView, a NestedScrollView
 * and two MaterialTextViews. A subclass passes them in through the constructor.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class DialogModelExplainBinding extends ViewDataBinding {
  public final TextView footerText;

  public final NestedScrollView scrollContent;

  public final MaterialTextView explainText;

  public final MaterialTextView title;

  /**
   * Parameter order is footerText, scrollContent, explainText, title. explainText and title share
   * a type, so passing them in the wrong order would not fail to compile.
   */
  public DialogModelExplainBinding(Object _bindingComponent, View _root,
      TextView footerText, NestedScrollView scrollContent,
      MaterialTextView explainText, MaterialTextView title) {
    super(_root, 0, _bindingComponent);
    this.footerText = footerText;
    this.scrollContent = scrollContent;
    this.explainText = explainText;
    this.title = title;
  }
}
