/*
 * Holds a single static int constant named key, marked with Dagger's IdentifierNameString
 * annotation, for the BindsModule map key.
 */
package com.ellerix.chatart.ui.assistant.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AssistantSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int key = 0;
}
