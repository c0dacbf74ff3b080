/*
 * Holds one int constant, key, equal to 0, under Dagger's identifier-name annotation for the key
 * module's provide binding.
 */
package com.ellerix.chatart.ui.create.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
@SuppressWarnings(
    "KotlinInternal"
)
public final class CreateDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int key = 0;
}
