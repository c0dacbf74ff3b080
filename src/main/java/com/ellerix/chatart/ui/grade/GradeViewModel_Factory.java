/*
 * Dagger Factory bound to GradeViewModel through its type parameter and marked with Dagger's
 * qualifier and scope metadata annotations.
 */
package com.ellerix.chatart.ui.grade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GradeViewModel_Factory implements Factory<GradeViewModel> {

    @Override
    public GradeViewModel get() {
        throw null;
    }
}
