/*
 * Declares the Dagger Factory type for CallPhoneViewModel, annotated with Dagger's generated,
 * scope and qualifier metadata markers.
 */
package com.ellerix.chatart.ui.call_phone;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CallPhoneViewModel_Factory implements Factory<CallPhoneViewModel> {
  @Override
  public CallPhoneViewModel get() {
    throw null;
  }
}
