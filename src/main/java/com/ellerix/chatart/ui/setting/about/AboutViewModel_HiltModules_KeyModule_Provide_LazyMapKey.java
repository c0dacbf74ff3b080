/*
 * Holds a single int constant, key, set to 0, for the key module's provide binding.
 */
package com.ellerix.chatart.ui.setting.about;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AboutViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int key = 0;
}
