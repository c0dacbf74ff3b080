/*
 * Types a Dagger Factory for CollectDetailViewModel; get is the one method that callers holding
 * this provider use to request that view model.
 */
package com.ellerix.chatart.ui.collect.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CollectDetailViewModel_Factory implements Factory<CollectDetailViewModel> {
    @Override
    public final CollectDetailViewModel get() {
        throw null;
    }
}
