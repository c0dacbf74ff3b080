/*
 * Dagger factory that returns a new TestRepository on each get call, because the repository
 * constructor takes no dependencies.
 */
package com.ellerix.chatart.ui.test;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TestRepository_Factory implements Factory<TestRepository> {
  @Override
  public TestRepository get() {
    return new TestRepository();
  }

  public static final class InstanceHolder {
  }
}
