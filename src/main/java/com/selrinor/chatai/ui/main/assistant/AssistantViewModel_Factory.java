/*
 * Dagger Factory type for AssistantViewModel, carrying Dagger's generated, qualifier and scope
 * metadata annotations, with a single get() override.
 */
package com.selrinor.chatai.ui.main.assistant;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AssistantViewModel_Factory implements Factory<AssistantViewModel> {

	@Override
	public final AssistantViewModel get() {
		throw null;
	}
}
