/*
 * Dagger factory that builds AssistantSearchRepository with its no-argument constructor; it holds
 * no state, so each get call returns a new repository instance.
 */
package com.ellerix.chatart.ui.assistant.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AssistantSearchRepository_Factory implements Factory<AssistantSearchRepository> {
  @Override
  public AssistantSearchRepository get() {
    return new AssistantSearchRepository();
  }

  public static final class InstanceHolder {
  }
}
