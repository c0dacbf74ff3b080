/*
 * Binds a FeaturesBean.FeatureBean to a search feature item. The constructor casts a three-slot
 * array (0 the ConstraintLayout, 1 the name text, 2 the image), clears tags and sets bit 1, and
 * setFeatureBean stores the bean and sets bit 0. e() snapshots and clears the flags under the
 * lock. It draws the layout background only when bit 1 is present and writes the bean's name to
 * the text on either bit.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrinor.chatai.base.bind.ViewBindAdapter;
import com.selrinor.chatai.ui.search.bean.FeaturesBean;

public class ItemSearchFeatureBindingImpl
  extends ItemSearchFeatureBinding
{
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  public long dirtyFlags = -1L;
  public final TextView nameText;
  
  static
  {
    // The key maps to slot 2, the ImageView handed to the superclass.
    viewsWithIds.put(2131296651, 2);
  }
  
  public ItemSearchFeatureBindingImpl(View view, DataBindingComponent component)
  {
    this(view, component, ViewDataBinding.l(view, 3, viewsWithIds));
  }
  
  private ItemSearchFeatureBindingImpl(View view, DataBindingComponent component, Object[] bindings)
  {
    super(view, (ImageView) bindings[2], (ConstraintLayout) bindings[0], component);
    this.rootLayout.setTag(null);
    this.nameText = (TextView) bindings[1];
    this.nameText.setTag(null);
    view.setTag(2131296550, this);
    synchronized (this)
    {
      // With bit 1 pending, the first e() draws the background and writes a null name if no bean
      // is set.
      this.dirtyFlags = 2L;
    }
    o();
  }
  
  @Override
  public final void e()
  {
    long flags;
    synchronized (this)
    {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    FeaturesBean.FeatureBean bean = this.featureBean;
    // bit 0: a new feature bean was set, bit 1: full rebind
    long beanFlags = 3L & flags;
    // A null bean, or a pass without bits 0 and 1, gives a null name.
    String name = beanFlags != 0L && bean != null ? bean.getName() : null;
    // Example: after construction the flags are 2, so the background is drawn. A later
    // setFeatureBean leaves 1, and 1 & 2 is 0, so only the text changes.
    if ((flags & 2L) != 0L)
    {
      View layout = this.rootLayout;
      float dimension = layout.getResources().getDimension(2131165688);
      ViewBindAdapter.setBackgroundShape(layout, dimension, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0,
          0.0F, 0, ViewDataBinding.g(2131099730, this.rootLayout), 0, 0.0F, 0, 0, 0, 0.0F, 0);
    }
    if (beanFlags != 0L) {
      TextViewBindingAdapter.a(this.nameText, name);
    }
  }
  
  @Override
  public final boolean i()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final boolean m(int localFieldId, int fieldId, Object object)
  {
    return false;
  }
  
  @Override
  public final boolean t(int variableId, Object variable)
  {
    boolean handled;
    // Only id 7 is accepted; other ids return false and store nothing.
    if (7 == variableId)
    {
      setFeatureBean((FeaturesBean.FeatureBean) variable);
      handled = true;
    }
    else
    {
      handled = false;
    }
    return handled;
  }
  
  @Override
  public final void setFeatureBean(FeaturesBean.FeatureBean featureBean)
  {
    this.featureBean = featureBean;
    synchronized (this)
    {
      // The OR keeps bit 1 if construction left it pending.
      this.dirtyFlags |= 1L;
    }
    d(7);
    o();
  }
}
