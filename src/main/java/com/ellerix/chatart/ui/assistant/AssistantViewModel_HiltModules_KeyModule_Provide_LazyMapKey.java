/*
 * Dagger-generated holder of a single int constant, marked with IdentifierNameString.
 */
package com.ellerix.chatart.ui.assistant;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class AssistantViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int value = 0;
}
