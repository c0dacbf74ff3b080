/*
 * Captures a ChatAdapter, a position and a string so that a TextView click can forward all three
 * to one of two more-question callbacks.
 */
package com.ellerix.chatart.ui.chat.adapter;

import android.widget.TextView;

import kotlin.jvm.functions.Function1;

public final class ChatAdapterTextFunction implements Function1 {
  // Selects which ChatAdapter callback invoke() forwards to.
  public final int type;
  public final ChatAdapter adapter;
  public final int position;
  public final String text;

  public ChatAdapterTextFunction(
      ChatAdapter adapter, int i, String str, int type) {
    this.type = type;
    this.adapter = adapter;
    this.position = i;
    this.text = str;
  }

  @Override
  public final Object invoke(Object obj) {
    // Type 0 selects moreQuestionClick; every other value selects moreQuestionOtherClick with the
    // same arguments.
    switch (this.type) {
      case 0:
        return ChatAdapter.moreQuestionClick(
            this.adapter, this.position, this.text, (TextView) obj);
      default:
        return ChatAdapter.moreQuestionOtherClick(
            this.adapter, this.position, this.text, (TextView) obj);
    }
  }
}
