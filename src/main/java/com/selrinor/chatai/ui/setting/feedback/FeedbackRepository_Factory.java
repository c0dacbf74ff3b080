/*
 * Dagger factory that supplies FeedbackRepository through its no-argument constructor, with scope
 * and qualifier metadata annotations that carry no scope or qualifier.
 */
package com.selrinor.chatai.ui.setting.feedback;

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
public final class FeedbackRepository_Factory implements Factory<FeedbackRepository> {
  @Override
  public final FeedbackRepository get() {
    // Every call constructs another repository, because this factory stores no instance between
    // calls.
    return new FeedbackRepository();
  }

  public static final class InstanceHolder {
  }
}
