/*
 * Loads and displays images with Coil, for Compose and for classic Android ImageViews. GifImage
 * first enqueues a request for url without a target, and its success flips remembered state. After
 * that it stacks the full image over an optional thumbnail in a Box. ImageLoad and StaticImageLoad
 * wrap AsyncImage around crossfading requests, and StaticImageLoad can also blur.
 * ImageView.loadUrl chains a thumbnail request and a full request on one view, and LoadImage hands
 * out a factory of requests that report success.
 */
package app.widget.image

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.asComposeRenderEffect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ellerix.chatart.R
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.crossfade
import coil3.request.target

@Composable
fun GifImage(
    url: Any?,
    modifier: Modifier = Modifier.fillMaxWidth(),
    scale: ContentScale = ContentScale.Crop,
    thumbnailUrl: String? = "",
    onLoadFinished: (() -> Unit)? = null
) {
    val context = LocalContext.current
    // The same loader serves the background request and both AsyncImage calls below, so all three
    // load through one configuration.
    val imageLoader = GifImageLoader.getImageLoader(context)
    // Empty means the full image has not been loaded yet. Because the value is remembered, it
    // survives recomposition, and once it is set this function stops building new background
    // requests.
    var realUrl by remember {
        mutableStateOf("")
    }
    Log.i("GifImage", "//realUrl :" + realUrl)
    if (realUrl.isEmpty()) {
        Log.i("GifImage", "//触发大图下载 " + realUrl)
        // The application context is used here because the request is enqueued without a target
        // and is not tied to this composable's lifetime.
        val imageRequest = ImageRequest.Builder(context.applicationContext)
            .data(url)
            .listener(object : ImageRequest.Listener {
                override fun onStart(request: ImageRequest) {
                }

                override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                    // The value only serves as a non-empty flag, since the second AsyncImage uses
                    // url itself as its model. A null url still becomes the text "null", which
                    // also counts as loaded.
                    realUrl = url.toString()
                }

                override fun onError(request: ImageRequest, result: ErrorResult) {
                    // Errors are only logged and realUrl stays empty, so only the thumbnail, if
                    // there is one, stays visible.
                    Log.e(
                        "GifImage",
                        "1图片加载失败 ${
                            request.data.toString()
                        } ${result.throwable.message}"
                    )
                }

                override fun onCancel(request: ImageRequest) {
                }
            })
            .build()
        imageLoader.enqueue(imageRequest)
    }
    Box(Modifier, contentAlignment = Alignment.TopStart) {
        // onLoadFinished runs on both success and error of the thumbnail, so callers hear back
        // even when it fails. With both images shown, it can fire twice.
        if (!thumbnailUrl.isNullOrEmpty()) {
            AsyncImage(
                model = thumbnailUrl,
                contentDescription = "image",
                imageLoader = imageLoader,
                modifier = modifier,
                onSuccess = {
                    Log.i("GifImage", "首帧图加载成功 " + thumbnailUrl)
                    onLoadFinished?.invoke()
                },
                onError = {
                    onLoadFinished?.invoke()
                },
                contentScale = scale,
            )
        }
        // This image is drawn after the thumbnail in the same TopStart Box, with the same modifier
        // and scale, so it covers the thumbnail once loaded.
        if (realUrl.isNotEmpty()) {
            AsyncImage(
                model = url,
                contentDescription = "image",
                imageLoader = imageLoader,
                modifier = modifier,
                onSuccess = {
                    onLoadFinished?.invoke()
                },
                contentScale = scale,
            )
        }
    }
}

@Composable
fun ImageLoad(
    url: Any,
    modifier: Modifier = Modifier,
    onSuccess: ((AsyncImagePainter.State.Success) -> Unit)? = null,
    onError: ((AsyncImagePainter.State.Error) -> Unit)? = null,
    onLoading: ((AsyncImagePainter.State.Loading) -> Unit)? = null,
    scale: ContentScale = ContentScale.Fit,
    placeholder: Any? = null
) {
    // A model passed in here replaces the default crossfade request for url.
    val imageData = placeholder ?: ImageRequest.Builder(LocalContext.current)
        .data(url)
        .crossfade(true)
        .build()

    // onError wraps the nullable callback, so a missing handler simply ignores errors.
    AsyncImage(
        model = imageData,
        contentDescription = stringResource(id = R.string.description),
        onLoading = onLoading,
        modifier = modifier,
        onSuccess = onSuccess,
        onError = { onError?.invoke(it) },
        contentScale = scale
    )
}

/**
 * This is a composable function, so it does not clash with the android.widget.ImageView class used
 * as a receiver type further down, because functions and types live in separate namespaces.
 */
@Composable
fun ImageView(
    @DrawableRes drawable: Int,
    contentDescription: String? = "Image View",
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null
) {
    Image(
        painter = painterResource(drawable),
        contentDescription = contentDescription,
        modifier = modifier,
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = colorFilter
    )
}

/**
 * Nothing loads here. Each call of the returned lambda builds a fresh request, which the caller
 * must execute or enqueue with a loader.
 */
fun LoadImage(context: Context, fullImageUrl: String, onSuccess: () -> Unit): () -> ImageRequest {
    return { loadImageRequest(context, fullImageUrl, onSuccess) }
}

private fun loadImageRequest(
    context: Context,
    fullImageUrl: String,
    onSuccess: () -> Unit
): ImageRequest {
    return ImageRequest.Builder(context)
        .data(fullImageUrl)
        .crossfade(true)
        .listener(object : ImageRequest.Listener {
            override fun onCancel(request: ImageRequest) {
            }

            override fun onError(request: ImageRequest, result: ErrorResult) {
            }

            override fun onStart(request: ImageRequest) {
            }

            // Only success reaches the caller. Errors, cancellation and start are swallowed.
            override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                onSuccess()
            }
        })
        .build()
}


@Composable
fun StaticImageLoad(
    url: Any?,
    modifier: Modifier = Modifier,
    onSuccess: ((AsyncImagePainter.State.Success) -> Unit)? = null,
    placeholder: Drawable? = ColorDrawable(Color.Gray.toArgb()),
    onError: ((AsyncImagePainter.State.Error) -> Unit)? = null,
    onLoading: ((AsyncImagePainter.State.Loading) -> Unit)? = null,
    scale: ContentScale = ContentScale.Fit,
    blurRadius: Float = 0f
) {
    val context = LocalContext.current
    // Each composition builds a new request for url with crossfade.
    val imageRequest = ImageRequest.Builder(context)
        .data(url)
        .crossfade(true)
        .build()
        
    // A radius of 0 or less leaves the plain Modifier, so the image is drawn without a graphics
    // layer.
    val blurModifier = if (blurRadius > 0f) {
        Modifier.graphicsLayer {
            // RenderEffect blur exists only from Android 12 (S). For example, blurRadius 12f on
            // API 33 blurs 12 pixels on both axes with clamped edges, while on API 29 the image is
            // drawn unblurred at 70% opacity.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                try {
                    renderEffect = android.graphics.RenderEffect.createBlurEffect(
                        blurRadius,
                        blurRadius,
                        android.graphics.Shader.TileMode.CLAMP
                    ).asComposeRenderEffect()
                } catch (e: Exception) {
                    // If creating the effect throws, the code falls back to the same 70% dimming
                    // used on older versions.
                    alpha = 0.7f
                }
            } else {
                alpha = 0.7f
            }
        }
    } else {
        Modifier
    }
    
    // The caller's modifier comes first and the blur layer is appended after it, so size and
    // padding from the caller still apply.
    AsyncImage(
        model = imageRequest,
        contentDescription = stringResource(id = R.string.description),
        onLoading = onLoading,
        modifier = modifier.then(blurModifier),
        onSuccess = onSuccess,
        onError = { onError?.invoke(it) },
        contentScale = scale
    )
}

@Composable
fun resDrawable(resId: Int): Drawable? {
    // AppCompatResources resolves the drawable from the composition's context. It must be called
    // inside composition because it reads LocalContext.
    return AppCompatResources.getDrawable(LocalContext.current, resId)
}

fun ImageView.loadUrl(
    context: Context,
    url: String,
    thumbnailUrl: String = "",
    onFinished: ((Boolean) -> Unit)? = null
) {
    // Both the thumbnail request and the full request go through this shared loader.
    val imageLoader = GifImageLoader.getImageLoader(context)
    val realRequest = ImageRequest.Builder(context)
        .data(url)
        .target(this)
        .apply { configure() }
        .listener(object : ImageRequest.Listener {
            override fun onStart(request: ImageRequest) {

            }

            // onFinished reports only the full request, with true on success and false on error.
            // Cancellation reports nothing.
            override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                onFinished?.invoke(true)
            }

            override fun onError(request: ImageRequest, result: ErrorResult) {
                onFinished?.invoke(false)
            }

            override fun onCancel(request: ImageRequest) {

            }
        })
        .build()
    // The thumbnail request targets the same ImageView and a new request on a view replaces the
    // previous one, so the full request is enqueued only once the thumbnail request has finished,
    // with the thumbnail as its placeholder so starting it does not clear the view.
    if (thumbnailUrl.length > 0) {
        // A failed thumbnail still starts the full request, only without a placeholder.
        val thumbnailRequest = ImageRequest.Builder(context)
            .data(thumbnailUrl)
            .target(this)
            .listener(
                onError = { _, _ -> imageLoader.enqueue(realRequest) },
                onSuccess = { _, result ->
                    imageLoader.enqueue(realRequest.newBuilder().placeholder(result.image).build())
                }
            )
            .build()
        imageLoader.enqueue(thumbnailRequest)
    } else {
        // Without a thumbnail the full request starts at once.
        imageLoader.enqueue(realRequest)
    }
}

// Extra request options for loadUrl; currently none are set.
private fun ImageRequest.Builder.configure() {
}
