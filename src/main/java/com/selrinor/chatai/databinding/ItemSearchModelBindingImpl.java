/*
 * Binds a ModelsBean.ModelBean to a search model item. The constructor casts a three-slot array,
 * clears tags and sets bit 1, and setModelBean stores the bean and sets bit 0. e() snapshots and
 * clears the flags under the lock, then writes the bean's name to the text view whenever bit 0 or
 * bit 1 was set.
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

import com.selrinor.chatai.ui.search.bean.ModelsBean;

public class ItemSearchModelBindingImpl
  extends ItemSearchModelBinding
{
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  public long dirtyFlags = -1L;
  public final TextView nameText;
  
  static
  {
    // The key maps to slot 2, the ImageView handed to the superclass.
    viewsWithIds.put(2131296885, 2);
  }
  
  public ItemSearchModelBindingImpl(View view, DataBindingComponent component)
  {
    this(view, component, ViewDataBinding.l(view, 3, viewsWithIds));
  }
  
  private ItemSearchModelBindingImpl(View view, DataBindingComponent component, Object[] bindings)
  {
    super(view, (ImageView) bindings[2], (ConstraintLayout) bindings[0], component);
    this.rootLayout.setTag(null);
    this.nameText = (TextView) bindings[1];
    this.nameText.setTag(null);
    view.setTag(2131296550, this);
    synchronized (this)
    {
      // Bit 1 makes the first e() write the name, which is null when no bean is set yet.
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
    ModelsBean.ModelBean bean = this.modelBean;
    // bit 0: a new model bean was set, bit 1: full rebind
    long beanFlags = flags & 3L;
    // A null bean gives a null name, and it is still written because beanFlags is non-zero.
    String name = beanFlags != 0L && bean != null ? bean.getName() : null;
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
    // Only id 7 is accepted; other ids return false.
    if (7 == variableId)
    {
      setModelBean((ModelsBean.ModelBean) variable);
      handled = true;
    }
    else
    {
      handled = false;
    }
    return handled;
  }
  
  @Override
  public final void setModelBean(ModelsBean.ModelBean modelBean)
  {
    this.modelBean = modelBean;
    synchronized (this)
    {
      // The bean is stored before this bit is set, so an e() that sees bit 0 reads this bean.
      this.dirtyFlags |= 1L;
    }
    d(7);
    o();
  }
}
