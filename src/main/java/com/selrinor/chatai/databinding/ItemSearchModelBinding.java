/*
 * Abstract binding base for the search model item. It holds a mutable modelBean that subclasses
 * set through setModelBean, plus the ConstraintLayout and image view passed to the constructor.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selrinor.chatai.ui.search.bean.ModelsBean;

public abstract class ItemSearchModelBinding
  extends ViewDataBinding
{
  public ModelsBean.ModelBean modelBean;
  public final ConstraintLayout rootLayout;
  public final ImageView imageView;
  
  public ItemSearchModelBinding(View view, ImageView imageView, ConstraintLayout rootLayout, Object bindingComponent)
  {
    super(view, 0, bindingComponent);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
  }
  
  public abstract void setModelBean(ModelsBean.ModelBean modelBean);
}
