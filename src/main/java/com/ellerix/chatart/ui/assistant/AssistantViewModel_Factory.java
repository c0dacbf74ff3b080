/*
 * Declares a Dagger Factory for AssistantViewModel with no injected dependencies.
 */
package com.ellerix.chatart.ui.assistant;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AssistantViewModel_Factory implements Factory<AssistantViewModel> {
  @Override
  public AssistantViewModel get() {
    throw new NullPointerException();
  }
}
