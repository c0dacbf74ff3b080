/*
 * Holds a single constant key index, 0, for the binds module's lazy map key.
 */
package com.ellerix.chatart.ui.create.result;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CreateResultViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int keyIndex = 0;
}
