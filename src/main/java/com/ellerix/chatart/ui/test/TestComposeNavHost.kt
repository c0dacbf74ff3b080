/*
 * Builds a navigation graph with one destination, whose screen reads its state from a
 * TestComposeViewModel collected as Compose state and passes the dialog and back callbacks
 * unchanged to TestComposeRoute.
 */
package com.ellerix.chatart.ui.test

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.compose.runtime.collectAsState
import com.ellerix.core.ext.logd

@Composable
fun TestComposeNavHost(
    onShowDialog: () -> Unit,
    onBack:() -> Unit,
) {
    // Remembered so the same controller and back stack survive recomposition.
    val navController = rememberNavController()
    NavHost(
        navController = navController,
        startDestination = TestComposeRoute
    ) {
        // Type-safe destination keyed on the serializable TestComposeRoute object.
        composable<TestComposeRoute> {
            // The instance is scoped to this destination's back stack entry.
            val testViewModel = viewModel<TestComposeViewModel>()
            // Each new emission recomposes this block.
            val testState = testViewModel.testState.collectAsState()
            logd("testState $testState")
            TestComposeRoute(
                testState = testState,
                onShowDialog = onShowDialog,
                onBack = onBack
            )
        }
    }
}
