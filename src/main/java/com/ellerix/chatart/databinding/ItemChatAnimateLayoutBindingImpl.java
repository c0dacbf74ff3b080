/*
 * Binding for the chat animation item with no bound expressions; the ten views come from the
 * caller and are forwarded unchanged to the base constructor in parameter order. executeBindings
 * only clears dirtyFlags, and invalidateAll sets bit 0x1 and requests a rebind. hasPendingBindings
 * reports whether that bit is still waiting. The flags start at 0 because the constructor does not
 * invalidate.
 */
package com.ellerix.chatart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ItemChatAnimateLayoutBindingImpl extends ItemChatAnimateLayoutBinding {

  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  public long dirtyFlags;

  static {
    // Static table from view id to binding slot, with one entry for each slot 1 through 10;
    // nothing maps to slot 0.
    viewsWithIds.put(2131362033, 1);
    viewsWithIds.put(2131361918, 2);
    viewsWithIds.put(2131362032, 3);
    viewsWithIds.put(2131362060, 4);
    viewsWithIds.put(2131362061, 5);
    viewsWithIds.put(2131362059, 6);
    viewsWithIds.put(2131362469, 7);
    viewsWithIds.put(2131362063, 8);
    viewsWithIds.put(2131362953, 9);
    viewsWithIds.put(2131362884, 10);
  }

  public ItemChatAnimateLayoutBindingImpl(DataBindingComponent bindingComponent, View root, ImageView coverImage , ImageView avatarImage , FrameLayout mediaContainer , ImageView playIcon , FrameLayout actionContainer , VideoView videoView , LinearLayout messageContainer , TextView nameText , RecyclerView actionList , TextView timeText) {
    // Several parameters share a type, so passing them in another order would compile but store
    // views in the wrong fields.
    super(bindingComponent, root, coverImage, avatarImage, mediaContainer, playIcon, actionContainer, videoView, messageContainer, nameText, actionList, timeText);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Returns true for every id without storing anything.
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: return false;
    }
  }


}
