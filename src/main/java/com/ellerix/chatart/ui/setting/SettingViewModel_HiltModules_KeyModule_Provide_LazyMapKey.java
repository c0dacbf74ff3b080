/*
 * Dagger-generated holder marked @IdentifierNameString whose only member is the int constant
 * lazyClassKeyName.
 */
package com.ellerix.chatart.ui.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class SettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int lazyClassKeyName = 0;
}
