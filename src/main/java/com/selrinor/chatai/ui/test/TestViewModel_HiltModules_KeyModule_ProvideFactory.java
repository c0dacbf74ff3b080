/*
 * Returns TestViewModel's fully qualified class name as a key; the literal must match the class's
 * package and name, so moving or renaming the class means updating it.
 */
package com.selrinor.chatai.ui.test;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public final String get() {
      return "com.selrinor.chatai.ui.test.TestViewModel";
    }

    public static final class InstanceHolder {
    }
  }
