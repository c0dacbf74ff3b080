/*
 * Abstract binding base for the output-language item. It keeps the LinearLayout and the language
 * text view as final fields and hands the view and binding component to ViewDataBinding.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemOutputLanguageBinding
  extends ViewDataBinding
{
  public final LinearLayout rootLayout;
  public final TextView languageText;
  
  public ItemOutputLanguageBinding(View view, LinearLayout rootLayout, TextView languageText, Object bindingComponent)
  {
    super(view, 0, bindingComponent);
    this.rootLayout = rootLayout;
    this.languageText = languageText;
  }
}
