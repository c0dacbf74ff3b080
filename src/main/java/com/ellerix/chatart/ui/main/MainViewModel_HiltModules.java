package com.ellerix.chatart.ui.main;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class MainViewModel_HiltModules {

    @InstallIn
    @dagger.Module
    public static final class KeyModule {
    }

    @InstallIn
    @dagger.Module
    public static abstract class BindsModule {
    }
}
