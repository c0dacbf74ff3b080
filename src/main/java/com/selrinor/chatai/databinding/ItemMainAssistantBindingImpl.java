/*
 * Concrete main-assistant binding with no bound variable. The constructor casts a three-slot
 * array, hands slot 2 as text, slot 1 as image and slot 0 as the ConstraintLayout to the
 * superclass, clears that layout's tag and sets bit 0. e() only clears the flags under the lock,
 * and i() reports whether a bit is pending.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemMainAssistantBindingImpl
  extends ItemMainAssistantBinding
{
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  public long dirtyFlags = -1L;
  
  static
  {
    // The two keys map to slots 1 and 2, the image view and the text view.
    viewsWithIds.put(2131296365, 1);
    viewsWithIds.put(2131296364, 2);
  }
  
  public ItemMainAssistantBindingImpl(View view, DataBindingComponent component)
  {
    this(view, component, ViewDataBinding.l(view, 3, viewsWithIds));
  }
  
  private ItemMainAssistantBindingImpl(View view, DataBindingComponent component, Object[] bindings)
  {
    super(component, view, (TextView) bindings[2], (ImageView) bindings[1], (ConstraintLayout) bindings[0]);
    this.rootLayout.setTag(null);
    view.setTag(2131296550, this);
    synchronized (this)
    {
      // The flags start at -1L, and this narrows them to bit 1 of nothing else, so i() stays true
      // until e() runs.
      this.dirtyFlags = 1L;
    }
    o();
  }
  
  @Override
  public final void e()
  {
    synchronized (this)
    {
      this.dirtyFlags = 0L;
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
    // Any variable id returns true, and no value is kept.
    return true;
  }
}
