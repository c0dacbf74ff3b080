/*
 * Dagger Factory that supplies DrawResultRepository through its no-argument constructor, so each
 * call to get returns a new instance and needs no dependencies.
 */
package com.ellerix.chatart.ui.draw.result;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DrawResultRepository_Factory implements Factory<DrawResultRepository> {

    public static final class InstanceHolder {}

    @Override
    public DrawResultRepository get() {
        return new DrawResultRepository();
    }
}
