/*
 * Dagger factory for the record repository. Each get() call builds a new instance with the
 * no-argument constructor, so this factory shares no instance between callers.
 */
package com.selrinor.chatai.ui.draw.record;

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
public final class DrawRecordRepository_Factory implements Factory<DrawRecordRepository> {
  @Override
  public DrawRecordRepository get() {
    return new DrawRecordRepository();
  }

  public static final class InstanceHolder {
  }
}
