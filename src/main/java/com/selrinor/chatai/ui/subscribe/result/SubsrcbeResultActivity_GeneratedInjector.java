/*
 * Hilt entry point installed in the activity component; Hilt_SubsrcbeResultActivity.inject casts
 * its component to this type to fill a SubsrcbeResultActivity's fields.
 */
package com.selrinor.chatai.ui.subscribe.result;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = SubsrcbeResultActivity.class)
public interface SubsrcbeResultActivity_GeneratedInjector {
  void injectSubsrcbeResultActivity(SubsrcbeResultActivity subsrcbeResultActivity);
}
