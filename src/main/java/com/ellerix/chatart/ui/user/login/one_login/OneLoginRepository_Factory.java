/*
 * Dagger factory for OneLoginRepository. Each get call builds a new instance with the no-argument
 * constructor, so calls share nothing.
 */
package com.ellerix.chatart.ui.user.login.one_login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OneLoginRepository_Factory implements Factory<OneLoginRepository> {
   public final OneLoginRepository get() {
      return new OneLoginRepository();
   }

   public static final class InstanceHolder {
   }
}
