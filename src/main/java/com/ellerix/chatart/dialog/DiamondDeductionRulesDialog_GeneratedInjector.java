/*
 * Hilt entry point installed in the fragment component; Hilt_DiamondDeductionRulesDialog casts its
 * generated component to this interface inside inject.
 */
package com.ellerix.chatart.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = DiamondDeductionRulesDialog.class)
@GeneratedEntryPoint
public interface DiamondDeductionRulesDialog_GeneratedInjector {}
