/*
 * Dagger factory for PayResultRepository with no scope or qualifier. Each get call builds a new
 * repository through its no-argument constructor, and InstanceHolder is an empty nested class.
 */
package com.selrinor.chatai.ui.draw.purchase.result;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PayResultRepository_Factory implements Factory<PayResultRepository> {
  @Override
  public final PayResultRepository get() {
    return new PayResultRepository();
  }

  public static final class InstanceHolder {
  }
}
