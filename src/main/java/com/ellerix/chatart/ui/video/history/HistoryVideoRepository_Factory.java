/*
 * Dagger factory that supplies HistoryVideoRepository by calling its no-argument constructor.
 */
package com.ellerix.chatart.ui.video.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HistoryVideoRepository_Factory implements Factory<HistoryVideoRepository> {

    public static final class InstanceHolder {
    }

    @Override // javax.inject.Provider, dagger.internal.Provider
    public final HistoryVideoRepository get() {
        // Each call builds a new repository, since this factory keeps no cached instance.
        return new HistoryVideoRepository();
    }
}
