/*
 * Dagger factory for AssistantRepository whose get builds a new repository with no arguments on
 * every call, so callers never share an instance through it.
 */
package com.ellerix.chatart.ui.assistant;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AssistantRepository_Factory implements Factory<AssistantRepository> {
  @Override
  public AssistantRepository get() {
    return new AssistantRepository();
  }

  public static final class InstanceHolder {
  }
}
