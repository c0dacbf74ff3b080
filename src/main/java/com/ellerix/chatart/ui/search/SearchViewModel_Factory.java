/*
 * Implements Dagger's Factory interface for SearchViewModel, carrying the scope and qualifier
 * metadata annotations that Dagger reads.
 */
package com.ellerix.chatart.ui.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
    @Override
    public final SearchViewModel get() {
        throw null;
    }
}
