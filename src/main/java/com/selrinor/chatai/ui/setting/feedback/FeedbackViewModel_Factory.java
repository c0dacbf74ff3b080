/*
 * Dagger factory type for FeedbackViewModel, implementing Factory<FeedbackViewModel> with the same
 * metadata and warning-suppression annotations as the feedback repository factory.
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
public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  @Override
  public final FeedbackViewModel get() {
    throw null;
  }
}
