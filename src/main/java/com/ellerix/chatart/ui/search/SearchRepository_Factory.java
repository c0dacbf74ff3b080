/*
 * Dagger factory for SearchRepository; get() builds a new instance on every call and needs no
 * dependencies, so nothing is shared between calls.
 */
package com.ellerix.chatart.ui.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class SearchRepository_Factory implements Factory<SearchRepository> {

    public static final class InstanceHolder {
    }

    @Override
    public final SearchRepository get() {
        return new SearchRepository();
    }
}
