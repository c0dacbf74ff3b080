/*
 * Concrete feedback binding with no bound variable. The constructor casts a three-slot array,
 * hands slots 2 and 1 to the superclass, clears the tag of the RelativeLayout in slot 0, tags the
 * view with this binding and sets bit 0. e() only clears dirtyFlags, so no view changes on a
 * rebind, and i() is true until that clear happens.
 */
package com.selrinor.chatai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public class ItemFeedbackLayoutBindingImpl
  extends ItemFeedbackLayoutBinding
{
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  public long dirtyFlags = -1L;
  
  static
  {
    // Two keys map to slots 2 and 1, which the constructor casts to the ImageButton and the
    // RoundedImageView.
    viewsWithIds.put(2131296737, 1);
    viewsWithIds.put(2131296559, 2);
  }
  
  public ItemFeedbackLayoutBindingImpl(View view, DataBindingComponent component)
  {
    this(view, component, ViewDataBinding.l(view, 3, viewsWithIds));
  }
  
  private ItemFeedbackLayoutBindingImpl(View view, DataBindingComponent component, Object[] bindings)
  {
    super(component, view, (ImageButton) bindings[2], (RoundedImageView) bindings[1]);
    ((RelativeLayout) bindings[0]).setTag(null);
    view.setTag(2131296550, this);
    synchronized (this)
    {
      // Bit 0 makes i() true until the first e() clears it.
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
    // Every variable id is reported as handled, and nothing is stored.
    return true;
  }
}
