/*
 * Shows the home banners as a horizontal pager with one page per Banner, where a source ending in
 * "mp4" plays as a muted looping video and any other source loads as a cropped image. Each video
 * page gets an ExoPlayer from bannerPlayer, which also records it in the file-level bannerPlayers
 * map under its source. While a video page is composed its Banner is a key in the players map, and
 * observePlayerLifecycle reads those keys to pause or play the matching players from bannerPlayers
 * when the screen stops or starts. When a page leaves composition, its DisposableEffect removes it
 * from both maps before releasing its player. When autoPlay is on, a LaunchedEffect keyed on the
 * current page moves the pager forward every BANNER_TURN_MS and wraps from the last page to the
 * first.
 */
package com.ellerix.chatart.ui.home.compose

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import coil3.compose.AsyncImage
import com.ellerix.chatart.ui.home.Banner
import kotlinx.coroutines.delay

/**
 * The home banner carousel: one page per banner, an image or, for an mp4 source, a muted looping
 * video; pages turn by themselves every few seconds when autoPlay is on, and a tap reports the page
 * index.
 */
@Composable
fun HomeBannerViewUi(
    items: List<Banner>,
    autoPlay: Boolean,
    modifier: Modifier = Modifier,
    onClick: (Int) -> Unit,
) {
    // The banner count sets the page count, the wrap-around modulus for auto-turning and whether
    // the page dots are drawn.
    val size = items.size
    // The page-count lambda returns the banner count, so an empty list gives a pager with no pages
    // and page indexes always fall inside items.
    val pagerState = rememberPagerState { identityIndex(size) }
    // Banners whose video page is currently composed; observePlayerLifecycle reads only the keys
    // of this map.
    val players = remember { mutableStateMapOf<Banner, PagerState?>() }
    val lifecycleOwner = LocalLifecycleOwner.current
    // The lifecycle observer is registered once per lifecycle owner and is removed and added again
    // if the owner changes.
    DisposableEffect(lifecycleOwner) { observePlayerLifecycle(lifecycleOwner, players, this) }
    // Auto-turning needs at least two pages; this check also keeps the modulus below from running
    // with a size of zero.
    if (autoPlay && size > 1) {
        // Keyed on the current page, so every page change cancels the pending wait and starts a
        // new 4 s one, whether a swipe or this effect's own scroll caused it; for example, with 3
        // banners page 2 moves to (2 + 1) % 3 = 0.
        LaunchedEffect(pagerState.currentPage) {
            delay(BANNER_TURN_MS)
            pagerState.animateScrollToPage((pagerState.currentPage + 1) % size)
        }
    }
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 18.dp, vertical = 8.dp)
    ) {
        // Pages are composed on demand, so a video page and its player exist only while the pager
        // has that page composed.
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth()) { page ->
            val banner = items[page]
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(2.4f)
                    .clip(RoundedCornerShape(12.dp))
                    .background(Color(0xFF2A2C33))
                    .clickable { onClick(page) }
            ) {
                // The test looks only at the literal end of the source string, so any other ending
                // is handed to the image loader.
                if (banner.src.endsWith("mp4")) {
                    val context = LocalContext.current
                    // Keyed on the source, so a player is built, and stored in bannerPlayers, only
                    // when this page's source changes.
                    val player = remember(banner.src) { bannerPlayer(context, banner.src) }
                    // onDispose runs when the page leaves composition or its player changes; it
                    // drops the banner from both maps before release, so the lifecycle observer
                    // cannot reach a released player.
                    DisposableEffect(player) {
                        players[banner] = pagerState
                        onDispose {
                            players.remove(banner)
                            bannerPlayers.remove(banner.src)
                            player.release()
                        }
                    }
                    // The factory builds the PlayerView once, and update then points it at the
                    // player this composition holds.
                    AndroidView(
                        factory = { createPlayerView(player, it) },
                        update = { bindPlayerToView(player, it) },
                        modifier = Modifier.fillMaxSize()
                    )
                } else {
                    AsyncImage(
                        model = banner.src,
                        contentDescription = banner.title,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.fillMaxSize()
                    )
                }
                // The title is drawn over the bottom-left corner only when the banner's style
                // starts with BANNER_SHOW_BUTTON_TEXT.
                if (banner.bannerStyle.startsWith(Banner.BANNER_SHOW_BUTTON_TEXT)) {
                    Text(
                        text = banner.title,
                        color = Color.White,
                        fontSize = 16.sp,
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .padding(12.dp)
                    )
                }
            }
        }
        // With a single banner there is nothing to page through, so no dots are drawn.
        if (size > 1) {
            BottomCircleUi(pagerState.currentPage, size)
        }
    }
}

/**
 * The page dots under the banner: the current page's dot is white, the others grey.
 */
@Composable
fun BoxScope.BottomCircleUi(index: Int, size: Int) {
    // One 6 dp dot per page, centred along the bottom edge of the enclosing box; the dot whose
    // index equals index is drawn white.
    Row(
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .padding(bottom = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        repeat(size) {
            Box(
                modifier = Modifier
                    .size(6.dp)
                    .clip(CircleShape)
                    .background(if (it == index) Color.White else Color(0x80FFFFFF))
            )
        }
    }
}

/** The pager's page count: one page per banner. */
fun identityIndex(size: Int): Int = size

/**
 * Hides the built-in playback controls and attaches the player as soon as the view is created.
 */
fun createPlayerView(player: ExoPlayer, context: Context): PlayerView =
    PlayerView(context).apply {
        useController = false
        this.player = player
    }

fun bindPlayerToView(player: ExoPlayer, view: PlayerView) {
    // The reference check (!==) reassigns the view's player only when a different ExoPlayer
    // instance arrives, such as after the page's source changes.
    if (view.player !== player) view.player = player
}

/**
 * Pauses the banner videos while the screen is stopped and plays them again when it starts.
 */
fun observePlayerLifecycle(
    owner: LifecycleOwner,
    players: SnapshotStateMap<Banner, PagerState?>,
    scope: DisposableEffectScope,
): DisposableEffectResult {
    // The keys are read when the event fires, so only video pages composed at that moment are
    // paused or resumed; a source with no player in bannerPlayers is skipped by the safe call.
    val observer = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_STOP -> players.keys.forEach { bannerPlayers[it.src]?.pause() }
            Lifecycle.Event.ON_START -> players.keys.forEach { bannerPlayers[it.src]?.play() }
            else -> Unit
        }
    }
    owner.lifecycle.addObserver(observer)
    // Removes the observer when the effect leaves composition or the lifecycle owner changes.
    return with(scope) { onDispose { owner.lifecycle.removeObserver(observer) } }
}

/**
 * Wait in milliseconds before the carousel turns to the next page.
 */
private const val BANNER_TURN_MS = 4000L

/**
 * Players shared by every carousel, keyed by source URL, filled by bannerPlayer and emptied by
 * each video page's onDispose.
 */
private val bannerPlayers = mutableMapOf<String, ExoPlayer>()

/**
 * Builds a muted player that repeats its one item and starts playing as soon as it is prepared,
 * then records it under its source.
 */
private fun bannerPlayer(context: Context, src: String): ExoPlayer =
    ExoPlayer.Builder(context).build().apply {
        setMediaItem(MediaItem.fromUri(src))
        volume = 0f
        repeatMode = Player.REPEAT_MODE_ONE
        playWhenReady = true
        prepare()
        bannerPlayers[src] = this
    }
