/*
 * Abstract binding exposing a LinearLayout and a label TextView and holding two bound values, a
 * PictureSheetBean and a Boolean selection, whose setters the subclass implements.
 */
package com.ellerix.chatart.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellerix.chatart.entity.old.PictureSheetBean;

public abstract class ItemDrawSheetBinding extends ViewDataBinding {
  public final LinearLayout layoutLeft;

  public final TextView textLabel;

  public PictureSheetBean mBean;

  public Boolean mSelected;

  public ItemDrawSheetBinding(DataBindingComponent component, View view,
      LinearLayout layoutLeft, TextView textLabel) {
    // Zero observed local fields are registered.
    super(component, view, 0);
    this.layoutLeft = layoutLeft;
    this.textLabel = textLabel;
  }

  public abstract void setBean(PictureSheetBean bean);

  public PictureSheetBean getBean() {
      return mBean;
  }

  public abstract void setSelected(Boolean selected);

  public Boolean getSelected() {
      return mSelected;
  }
}
