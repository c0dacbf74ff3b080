/*
 * Dagger factory for PhoneLoginRepository. Each get call builds a new instance with the
 * no-argument constructor, so calls share nothing.
 */
package com.ellerix.chatart.ui.user.login.photo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhoneLoginRepository_Factory implements Factory<PhoneLoginRepository> {
   public final PhoneLoginRepository get() {
      return new PhoneLoginRepository();
   }

   public static final class InstanceHolder {
   }
}
