/*
 * Runs a two-screen flow: a style picker, then a generation screen. The start screen depends on
 * whether an image path was given. With a path, the file becomes a content URI and the flow opens
 * straight on the generation screen, with selectInfo as its typeAndId. Without one, it opens on
 * the style picker, which then pushes the generation screen with the chosen uri and typeAndId.
 * Each screen gets its own HalloweenViewModel, scoped to its back-stack entry, and calls
 * getAiFaceStyle once on entry.
 */
package com.ellerix.chatart.ui.draw.halloween.navigation

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.ellerix.chatart.ui.draw.halloween.HalloweenGenerateRoute
import com.ellerix.chatart.ui.draw.halloween.HalloweenStyleRoute
import com.ellerix.chatart.ui.draw.halloween.navigation.HalloweenStyleRoute
import com.ellerix.chatart.ui.draw.halloween.HalloweenViewModel
import com.ellerix.core.ext.logd
import java.io.File

private const val TAG = "HalloweenNavHost"

/**
 * Halloween 模块内导航：
 * - 生成页参数通过 [HalloweenGenerate] type-safe 路由参数传递
 */
@Composable
fun HalloweenNavHost(
    title: String,
    imagePath: String,
    selectInfo: String,
    onBack: () -> Unit,
) {
    val navController = rememberNavController()
    val context = LocalContext.current

    // Typed Any because the two possible start routes share no common route type.
    val startDestination: Any = if (imagePath.isNotEmpty()) {
        // The URI goes into the route as a String so it can be a serializable route argument. The
        // generation destination turns it back with toUri.
        val contentUri = fileToContentUri(context, File(imagePath)).toString()
        HalloweenGenerate(uri = contentUri, typeAndId = selectInfo)
    } else HalloweenStyleRoute

    NavHost(navController = navController, startDestination = startDestination) {
        // Style 页路由
        composable<HalloweenStyleRoute> {
            val vm: HalloweenViewModel = viewModel()

            // Keyed on Unit, so the fetch runs once when the destination enters composition, not
            // on every recomposition.
            LaunchedEffect(Unit) {
                vm.getAiFaceStyle()
            }
            val uiState = vm.halloweenStyleBean.collectAsState()

            HalloweenStyleRoute(
                info = uiState,
                title = title,
                onBack = onBack,
            ) { uri, typeAndId ->
                logd("HalloweenStyleRoute $uri $typeAndId", TAG)
                navController.navigate(HalloweenGenerate(uri = uri, typeAndId = typeAndId))
            }
        }

        // Generate 页路由（通过 type-safe 参数传参）
        composable<HalloweenGenerate> { backStackEntry ->
            val route = backStackEntry.toRoute<HalloweenGenerate>()
            val vm: HalloweenViewModel = viewModel()
            LaunchedEffect(Unit) {
                // Passes 1 when the flow began from a supplied image and 0 when it came through
                // the style picker.
                vm.getAiFaceStyle(if (imagePath.isNotEmpty()) 1 else 0)
            }

            logd("route.uri ${route.uri}", TAG)
            HalloweenGenerateRoute(
                title = title,
                vm = vm,
                uri = route.uri.toUri(),
                typeAndId = route.typeAndId,
                showStyleInfoTag = imagePath.isEmpty(),
                onBack = {
                    // 返回时：会回到上一页；若已到根则退出模块
                    if (!navController.popBackStack()) onBack()
                },
            )
        }
    }
}

/**
 * The authority is the package name plus ".fileProvider". If no matching FileProvider is declared,
 * or the file lies outside its configured paths, getUriForFile throws IllegalArgumentException.
 */
fun fileToContentUri(context: Context, file: File): Uri =
    FileProvider.getUriForFile(context, "${context.packageName}.fileProvider", file)
