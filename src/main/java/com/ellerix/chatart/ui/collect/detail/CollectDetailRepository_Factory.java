/*
 * Supplies CollectDetailRepository through Dagger's Factory interface; get builds a fresh instance
 * with the no-argument constructor on every call, so repeated calls never share one.
 */
package com.ellerix.chatart.ui.collect.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CollectDetailRepository_Factory implements Factory<CollectDetailRepository> {
    @Override
    public final CollectDetailRepository get() {
        return new CollectDetailRepository();
    }

    public static final class InstanceHolder {
    }
}
