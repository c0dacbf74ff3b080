package com.ellerix.chatart.ui.draw.result;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the key module and the binds module that register this view model with Hilt.
 */
@OriginatingElement
public final class DrawResultViewModel_HiltModules {

    @dagger.Module
    @InstallIn
    public static final class KeyModule {
    }

    @dagger.Module
    @InstallIn
    public abstract static class BindsModule {
    }

}
