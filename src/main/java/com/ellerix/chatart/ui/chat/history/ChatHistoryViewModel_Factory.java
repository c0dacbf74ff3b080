/*
 * Declares the Dagger Factory type for ChatHistoryViewModel, whose get method is the single member
 * it implements.
 */
package com.ellerix.chatart.ui.chat.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ChatHistoryViewModel_Factory implements Factory<ChatHistoryViewModel> {
    @Override
    public ChatHistoryViewModel get() {
        // Always fails with a NullPointerException.
        throw null;
    }
}
