package com.ellerix.chatart.ui.grade;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Groups the key module and the binds module that register this view model with Hilt.
 */
@OriginatingElement
public final class GradeViewModel_HiltModules {

    @dagger.Module
    @InstallIn
    public static final class KeyModule {
    }

    @dagger.Module
    @InstallIn
    public abstract static class BindsModule {
    }

}
