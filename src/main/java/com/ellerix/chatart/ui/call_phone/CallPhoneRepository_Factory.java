/*
 * Dagger factory for CallPhoneRepository; it keeps no fields and creates a new repository with the
 * no-argument constructor on each get call.
 */
package com.ellerix.chatart.ui.call_phone;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CallPhoneRepository_Factory implements Factory<CallPhoneRepository> {
  @Override
  public CallPhoneRepository get() {
    return new CallPhoneRepository();
  }

  public static final class InstanceHolder {
  }
}
