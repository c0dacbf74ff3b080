/*
 * Dagger Factory for a Boolean that needs no inputs and returns the shared Boolean.TRUE constant
 * on every get call.
 */
package com.ellerix.chatart.ui.grade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GradeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {}

    @Override
    public Boolean get() {
        return Boolean.TRUE;
    }
}
