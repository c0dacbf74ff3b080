/*
 * Empty entry-point interface in the activity component; inject() casts the component to this
 * type, so the component must implement it.
 */
package com.ellerix.chatart.ui.setting.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ServiceActivity.class)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface ServiceActivity_GeneratedInjector {
}
