package com.ellerix.chatart.ui.home;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Pair of Hilt modules that register HomeViewModel as a Hilt view model.
 */
@OriginatingElement
public final class HomeViewModel_HiltModules {
    /**
     * Supplies the key entry that marks HomeViewModel as present in the view model map.
     */
    @dagger.Module
    @InstallIn
    public static final class KeyModule {
    }

    /**
     * Binds the HomeViewModel instance under that same key.
     */
    @dagger.Module
    @InstallIn
    public abstract static class BindsModule {
    }
}
