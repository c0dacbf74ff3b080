/*
 * Supplies CreateDetailRepository instances to Dagger; get() takes no dependencies and builds a
 * new repository on every call.
 */
package com.ellerix.chatart.ui.create.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CreateDetailRepository_Factory implements Factory<CreateDetailRepository> {
  @Override
  public final CreateDetailRepository get() {
    return new CreateDetailRepository();
  }

  public static final class InstanceHolder {
  }
}
