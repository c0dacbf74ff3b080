/*
 * Dagger factory in which each get() call builds a new OutputLanguageRepository with no arguments,
 * so no instance is cached here.
 */
package com.ellerix.chatart.ui.setting.language;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OutputLanguageRepository_Factory implements Factory<OutputLanguageRepository> {

    public static final class InstanceHolder {
    }

    @Override
    public OutputLanguageRepository get() {
        return new OutputLanguageRepository();
    }
}
