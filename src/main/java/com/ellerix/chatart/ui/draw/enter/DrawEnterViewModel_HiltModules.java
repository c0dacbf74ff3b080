package com.ellerix.chatart.ui.draw.enter;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class DrawEnterViewModel_HiltModules {

    /**
     * Empty holder modules. Hilt installs them by annotation, and neither declares a binding.
     */
    @dagger.Module
    @InstallIn
    public static abstract class BindsModule {
    }

    @dagger.Module
    @InstallIn
    public static final class KeyModule {
    }
}
