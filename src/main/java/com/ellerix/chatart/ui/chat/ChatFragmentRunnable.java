/*
 * Runnable that calls one of two static helpers on a ChatFragment: selector 0 calls
 * measureLastQuestionHeight, and any other value calls scrollToBottom.
 */
package com.ellerix.chatart.ui.chat;

public final class ChatFragmentRunnable implements Runnable {
    public final int switching;
    public final ChatFragment value;

    public ChatFragmentRunnable(ChatFragment fragment, int i) {
        this.switching = i;
        this.value = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.switching) {
            case 0:
                ChatFragment$changeReceiveHeight$1.measureLastQuestionHeight(this.value);
                return;
            default:
                ChatFragment$isShowScrollBottomCollect$1$1$1.scrollToBottom(this.value);
                return;
        }
    }
}
