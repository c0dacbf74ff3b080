/*
 * Abstract data-binding holder for a record item with a title, date, name, count, avatar, a more
 * icon, an expandable text and a nested RecyclerView. The constructor hands the root to the
 * ViewDataBinding base and stores each child as a final reference; refreshData is left abstract
 * for a subclass.
 */
package com.selrinor.chatai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

public abstract class ItemDrawRecordBinding extends ViewDataBinding {
  public final TextView titleView;

  public final RecyclerView recyclerView;

  public final TextView dateView;

  public final TextView nameView;

  public final TextView countView;

  public final ImageView avatarView;

  /**
   * This is the one child the subclass styles, giving it a background shape on the first pass.
   */
  public final ExpandableTextView expandableText;

  public final ImageView moreView;

  public ItemDrawRecordBinding(Object _bindingComponent, View _root,
      TextView titleView, RecyclerView recyclerView, TextView dateView, TextView nameView,
      TextView countView, ImageView avatarView, ExpandableTextView expandableText,
      ImageView moreView) {
    super(_root, 0, _bindingComponent);
    this.titleView = titleView;
    this.recyclerView = recyclerView;
    this.dateView = dateView;
    this.nameView = nameView;
    this.countView = countView;
    this.avatarView = avatarView;
    this.expandableText = expandableText;
    this.moreView = moreView;
  }

  public abstract void refreshData();
}
