/*
 * Binds a ChatAdapter, a ChatRecord and a position into a one-argument function. Its invoke()
 * forwards to one of eleven per-record ChatAdapter callbacks, such as copy, share, search,
 * regenerate and edit, chosen by type. The argument is the clicked view: a TextView for types 2
 * and 7, a LinearLayout for the default case, and an ImageView otherwise.
 */
package com.ellerix.chatart.ui.chat.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellerix.chatart.entity.old.ChatRecord;

import kotlin.jvm.functions.Function1;

public final class ChatRecordFunction implements Function1 {
  // Selects which ChatAdapter callback invoke() forwards to.
  public final int type;
  public final ChatAdapter adapter;
  public final int position;
  public final ChatRecord record;

  /**
   * The three-argument form fixes type 7, which is the moreStateClick callback.
   */
  public ChatRecordFunction(ChatRecord record, ChatAdapter adapter, int i) {
    this.type = 7;
    this.record = record;
    this.adapter = adapter;
    this.position = i;
  }

  /**
   * Both four-argument constructors produce the same fields; they differ only in whether the
   * record or the position comes second.
   */
  public ChatRecordFunction(
      ChatAdapter adapter, int i, ChatRecord record, int type) {
    this.type = type;
    this.adapter = adapter;
    this.position = i;
    this.record = record;
  }

  public ChatRecordFunction(
      ChatAdapter adapter, ChatRecord record, int i, int type) {
    this.type = type;
    this.adapter = adapter;
    this.record = record;
    this.position = i;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.type) {
      case 0:
        return ChatAdapter.chatRightEditImageClick(
            this.adapter, this.position, this.record, (ImageView) obj);
      case 1:
        return ChatAdapter.chatRightSendEditClick(
            this.adapter, this.position, this.record, (ImageView) obj);
      case 2:
        // Types 2 and 7 pass the record before the adapter, matching those callbacks' parameter
        // order.
        return ChatAdapter.regenerateClick(
            this.record, this.adapter, this.position, (TextView) obj);
      case 3:
        return ChatAdapter.itemActionClick(
            this.adapter, this.position, this.record, (ImageView) obj);
      case 4:
        return ChatAdapter.answerActionClick(
            this.adapter, this.position, this.record, (ImageView) obj);
      case 5:
        return ChatAdapter.bingSearchClick(
            this.adapter, this.position, this.record, (ImageView) obj);
      case 6:
        return ChatAdapter.googleSearchClick(
            this.adapter, this.position, this.record, (ImageView) obj);
      case 7:
        return ChatAdapter.moreStateClick(
            this.record, this.adapter, this.position, (TextView) obj);
      case 8:
        return ChatAdapter.copyClick(this.adapter, this.position, this.record, (ImageView) obj);
      case 9:
        return ChatAdapter.shareClick(this.adapter, this.position, this.record, (ImageView) obj);
      // Any type outside 0 to 9 reaches assistantCallClick, which takes a LinearLayout.
      default:
        return ChatAdapter.assistantCallClick(
            this.adapter, this.position, this.record, (LinearLayout) obj);
    }
  }
}
