/*
 * Holds one static int constant named key, annotated IdentifierNameString, for the BindsModule map
 * key.
 */
package com.ellerix.chatart.ui.call_phone;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CallPhoneViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int key = 0;
}
