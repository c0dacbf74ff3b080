/*
 * Dagger factory for ChatHistoryRepository, built with no dependencies.
 */
package com.ellerix.chatart.ui.chat.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ChatHistoryRepository_Factory implements Factory<ChatHistoryRepository> {

    public static final class InstanceHolder {
    }

    @Override
    public ChatHistoryRepository get() {
        // A new repository is created on every get; this factory carries no scope and caches
        // nothing.
        return new ChatHistoryRepository();
    }
}
