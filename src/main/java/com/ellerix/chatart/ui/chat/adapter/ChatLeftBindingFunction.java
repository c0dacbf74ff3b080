/*
 * Ties a ChatAdapter, a ChatRecord, its left-side item binding and a position together, so a view
 * click reaches either reasonFoldClick or ttsPlayClick with that row's binding. Which one is
 * called depends on type, and the clicked view is passed last.
 */
package com.ellerix.chatart.ui.chat.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.ellerix.chatart.databinding.ItemChatLeftLayoutBinding;
import com.ellerix.chatart.entity.old.ChatRecord;

import kotlin.jvm.functions.Function1;

public final class ChatLeftBindingFunction implements Function1 {
  // Selects which ChatAdapter callback invoke() forwards to.
  public final int type;
  public final ChatAdapter adapter;
  public final ItemChatLeftLayoutBinding binding;
  public final int position;
  public final ChatRecord record;

  /**
   * The parameter order differs from the order the fields are passed in; invoke() always passes
   * adapter, record, binding, position.
   */
  public ChatLeftBindingFunction(
      ChatAdapter chatAdapter, ChatRecord item, ItemChatLeftLayoutBinding binding, int index, int type) {
    this.type = type;
    this.adapter = chatAdapter;
    this.record = item;
    this.binding = binding;
    this.position = index;
  }

  @Override
  public final Object invoke(Object obj) {
    // Type 0 expects a TextView argument and all other types an ImageView; a mismatched argument
    // throws ClassCastException.
    switch (this.type) {
      case 0:
        return ChatAdapter.reasonFoldClick(
            this.adapter,
            this.record,
            this.binding,
            this.position,
            (TextView) obj);
      default:
        return ChatAdapter.ttsPlayClick(
            this.adapter,
            this.record,
            this.binding,
            this.position,
            (ImageView) obj);
    }
  }
}
