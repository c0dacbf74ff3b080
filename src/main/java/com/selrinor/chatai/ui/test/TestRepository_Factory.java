/*
 * Supplies TestRepository to Dagger: get() needs no dependencies and builds a new instance on
 * every call, so no instance is shared between callers.
 */
package com.selrinor.chatai.ui.test;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TestRepository_Factory implements Factory<TestRepository> {
    @Override
    public final TestRepository get() {
      return new TestRepository();
    }

    public static final class InstanceHolder {
    }
  }
