/*
 * Declares the Dagger Factory, a javax.inject.Provider, for DrawEnterViewModel, marked with
 * Dagger's generated, scope and qualifier metadata annotations.
 */
package com.ellerix.chatart.ui.draw.enter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DrawEnterViewModel_Factory implements Factory<DrawEnterViewModel> {
    @Override // javax.inject.Provider
    public DrawEnterViewModel get() {
        throw null;
    }
}
