/*
 * Dagger factory for the key module's Boolean binding tied to ChatHistoryViewModel.
 */
package com.ellerix.chatart.ui.chat.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ChatHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
    }

    @Override
    public Boolean get() {
        // The value never varies: every get returns the shared Boolean.TRUE instance.
        return Boolean.TRUE;
    }
}
