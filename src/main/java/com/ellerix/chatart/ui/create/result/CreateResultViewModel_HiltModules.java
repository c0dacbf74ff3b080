package com.ellerix.chatart.ui.create.result;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the key and binds modules that Hilt installs for CreateResultViewModel.
 */
@OriginatingElement
public final class CreateResultViewModel_HiltModules {
    @dagger.Module
    @InstallIn
    public static final class KeyModule {}

    @dagger.Module
    @InstallIn
    public abstract static class BindsModule {}
}
