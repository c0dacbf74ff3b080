/*
 * Empty entry-point interface installed in the activity component; inject() casts the component to
 * it, so the component must implement it.
 */
package com.ellerix.chatart.ui.setting.language;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = OutputLanguageActivity.class)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface OutputLanguageActivity_GeneratedInjector {
}
