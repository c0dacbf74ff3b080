/*
 * Each invocation fetches the FirebaseAnalytics instance for the application context.
 */
package com.selrinor.chatai.ui.subscribe

import com.selrinor.chatai.App
import com.google.firebase.analytics.FirebaseAnalytics

internal val PayViewModelFirebaseAnalytics: () -> FirebaseAnalytics =
	{ FirebaseAnalytics.getInstance(App.appCxt) }
