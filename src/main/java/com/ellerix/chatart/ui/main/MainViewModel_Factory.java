/*
 * Dagger factory type declared for MainViewModel. It implements Factory so that the graph can
 * request a MainViewModel through get.
 */
package com.ellerix.chatart.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
    @Override // javax.inject.Provider
    public final MainViewModel get() {
        throw null;
    }
}
