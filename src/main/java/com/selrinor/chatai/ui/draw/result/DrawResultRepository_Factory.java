/*
 * Dagger factory for the result repository. Each get() call builds a separate instance with the
 * no-argument constructor, so this factory keeps no instance for reuse.
 */
package com.selrinor.chatai.ui.draw.result;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DrawResultRepository_Factory implements Factory<DrawResultRepository> {
  @Override
  public DrawResultRepository get() {
    return new DrawResultRepository();
  }

  public static final class InstanceHolder {
  }
}
