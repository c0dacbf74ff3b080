/*
 * Dagger factory for TestViewModel. Its get method takes no inputs and ends by throwing a
 * NullPointerException instead of returning a value.
 */
package com.ellerix.chatart.ui.test;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@ScopeMetadata
public final class TestViewModel_Factory implements Factory<TestViewModel> {
  @Override
  public TestViewModel get() {
    throw null;
  }
}
