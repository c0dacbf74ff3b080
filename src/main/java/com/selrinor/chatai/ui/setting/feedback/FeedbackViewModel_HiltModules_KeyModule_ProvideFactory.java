/*
 * Dagger factory of Strings paired with KeyModule; get returns FeedbackViewModel's fully qualified
 * name as a constant literal, which has to match that class's actual package and name.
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
public final class FeedbackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "com.selrinor.chatai.ui.setting.feedback.FeedbackViewModel";
  }

  public static final class InstanceHolder {
  }
}
