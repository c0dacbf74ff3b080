/*
 * Holds the lazy map-key constant keyValue for the BindsModule binding, marked with
 * @IdentifierNameString.
 */
package com.ellerix.chatart.ui.draw.enter;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class DrawEnterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int keyValue = 0;
}
