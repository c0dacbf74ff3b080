/*
 * Abstract binding base for the search feature item. It holds a mutable featureBean that
 * subclasses fill through setFeatureBean, plus the image view and ConstraintLayout received in the
 * constructor.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selrinor.chatai.ui.search.bean.FeaturesBean;

public abstract class ItemSearchFeatureBinding
  extends ViewDataBinding
{
  public FeaturesBean.FeatureBean featureBean;
  public final ImageView imageView;
  public final ConstraintLayout rootLayout;
  
  public ItemSearchFeatureBinding(View view, ImageView imageView, ConstraintLayout rootLayout, Object bindingComponent)
  {
    super(view, 0, bindingComponent);
    this.imageView = imageView;
    this.rootLayout = rootLayout;
  }
  
  public abstract void setFeatureBean(FeaturesBean.FeatureBean featureBean);
}
