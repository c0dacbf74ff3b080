/*
 * Dagger Factory type for MainViewModel, marked with Dagger's generated, qualifier and scope
 * metadata annotations, with a single get() override.
 */
package com.selrinor.chatai.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({"unchecked", "rawtypes"})
public final class MainViewModel_Factory implements Factory<MainViewModel> {

	@Override
	public final MainViewModel get() {
		throw null;
	}
}
