/*
 * Declares the Dagger Factory type for AssistantSearchViewModel, carrying Dagger's generated,
 * scope and qualifier metadata annotations so the graph can reference it.
 */
package com.ellerix.chatart.ui.assistant.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AssistantSearchViewModel_Factory implements Factory<AssistantSearchViewModel> {
  @Override
  public AssistantSearchViewModel get() {
    throw null;
  }
}
