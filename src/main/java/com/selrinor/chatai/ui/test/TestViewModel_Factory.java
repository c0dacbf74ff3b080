/*
 * Implements Dagger's Factory for TestViewModel; the class holds no fields, and get() is the only
 * member it defines.
 */
package com.selrinor.chatai.ui.test;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TestViewModel_Factory implements Factory<TestViewModel> {
  @Override
  public final TestViewModel get() {
    throw null;
  }
}
