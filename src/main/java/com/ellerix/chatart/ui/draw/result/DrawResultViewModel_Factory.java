/*
 * Dagger Factory bound to DrawResultViewModel through its type parameter and carrying Dagger's
 * qualifier and scope metadata annotations.
 */
package com.ellerix.chatart.ui.draw.result;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DrawResultViewModel_Factory implements Factory<DrawResultViewModel> {

    @Override
    public DrawResultViewModel get() {
        throw null;
    }
}
