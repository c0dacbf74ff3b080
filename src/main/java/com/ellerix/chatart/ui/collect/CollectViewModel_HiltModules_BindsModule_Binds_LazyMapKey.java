/*
 * Dagger lazy map-key holder for the CollectViewModel binds module, carrying one constant, VALUE,
 * of 0.
 */
package com.ellerix.chatart.ui.collect;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CollectViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int VALUE = 0;
}
