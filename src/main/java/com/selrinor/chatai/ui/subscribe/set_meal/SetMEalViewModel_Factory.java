/*
 * Supplies SetMEalViewModel to Dagger: get() needs no dependencies and builds a new instance on
 * every call, so callers never share one.
 */
package com.selrinor.chatai.ui.subscribe.set_meal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetMEalViewModel_Factory implements Factory<SetMEalViewModel> {
    @Override
    public final SetMEalViewModel get() {
      return new SetMEalViewModel();
    }

    public static final class InstanceHolder {
    }
  }
