/*
 * Shows a video-quality picker: a dimmed full-window layer with a bottom panel holding a title
 * row, a static two-frame sample and a two-column grid built from the current video model's
 * quality list. ResolutionDialog.show creates the fragment and stores the starting code and
 * callback in plain fields. initView hands them to ResolutionDialogContent, which keeps the
 * highlighted code in local Compose state. Tapping a tile records its code, then passes the code
 * and the tile's isNeedVip value up; the fragment forwards both to the stored callback and
 * dismisses. Tapping the backdrop or the dropdown icon only dismisses.
 */
package com.ellerix.chatart.ui.video.dialog

import android.view.Gravity
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager
import smb.z.widget.dialog.BaseDialogFragment
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ellerix.chatart.R
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ui.video.bean.HomeStyleInfoBean

class ResolutionDialog : BaseDialogFragment() {

    /**
     * Receives the chosen option's code and its isNeedVip value. It is null whenever the fragment
     * was not built through show, and onStart relies on that.
     */
    private var onResolutionSelected: ((String, Int) -> Unit)? = null
    /**
     * Compared against each item's code to decide which tile starts highlighted. If no code in the
     * list equals this value, no tile is highlighted until the user taps one.
     */
    private var currentResolution: String = "360p"

    @Composable
    override fun initView() {
        // Wraps the stored callback so that every selection is followed by dismiss(). onDismiss
        // serves both the backdrop tap and the dropdown icon.
        ResolutionDialogContent(
            initialResolution = currentResolution,
            onResolutionSelected = { resolution, im_coins ->
                onResolutionSelected?.invoke(resolution, im_coins)
                dismiss()
            },
            onDismiss = { dismiss() }
        )
    }

    override fun isFullView(): Boolean {
        return true
    }

    override fun onStart() {
        super.onStart()
        // A recreated dialog no longer holds the caller's callback, so it closes instead of
        // offering choices that would go nowhere.
        if (onResolutionSelected == null) {
            dismiss()
            return
        }
        // Full width and content height, centred, with a transparent window background. The
        // composable's own tinted backdrop and rounded panel are then the only visible surfaces.
        dialog?.window?.apply {
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    companion object {
        /**
         * Shows the dialog under the tag "ResolutionDialog". When the caller omits the current
         * resolution, the default is "360p".
         */
        fun show(
            fragmentManager: FragmentManager,
            currentResolution: String = "360p",
            onResolutionSelected: (String, Int) -> Unit
        ) {
            // Arguments are held in plain fields, not a Bundle; a recreated dialog has no callback
            // and closes itself in onStart.
            ResolutionDialog().apply {
                this.currentResolution = currentResolution
                this.onResolutionSelected = onResolutionSelected
            }.show(fragmentManager, "ResolutionDialog")
        }
    }
}

@Composable
private fun ResolutionDialogContent(
    initialResolution: String,
    onResolutionSelected: (String, Int) -> Unit,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    // remember has no key, so the state is seeded from initialResolution only on first
    // composition. A later change to initialResolution does not reset the highlight.
    var selectedResolution by remember { mutableStateOf(initialResolution) }
    val listState = rememberLazyGridState()

    // If getModel returns null, qualityList below becomes empty and the grid draws no tiles.
    val model = HomeStyleInfoBean.VideoModel.getModel()
    // Starts as null until the datastore flow emits. Until then isVip counts as false, so every
    // tile that needs VIP shows the crown.
    val userInfo by UserInfoDataStore.getUserInfoFlow(context).collectAsState(null)

    // Fills the window with a faint tint. A tap anywhere outside the panel closes the dialog, and
    // indication = null suppresses the ripple.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Transparent.copy(alpha = 0.1f))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onDismiss
            ),
        contentAlignment = Alignment.BottomCenter
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = Color(0xFF323232),
                    shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                )
                .padding(24.dp)
                // 拦截点击，避免触发外层的关闭
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {},
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // 标题 + 关闭
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // The title is centred inside the Box while the icon is pinned to the end, so the
                // title stays centred whatever the icon's width.
                Text(
                    text = stringResource(R.string.quality),
                    modifier = Modifier.align(Alignment.Center),
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
                // A second dismiss path, with the default click indication, unlike the backdrop.
                Image(
                    painter = painterResource(R.drawable.ic_pic_drop_down),
                    contentDescription = "dropdown",
                    modifier = Modifier
                        .size(16.dp)
                        .align(Alignment.CenterEnd)
                        .clickable(onClick = onDismiss)
                )
            }

            Spacer(modifier = Modifier.height(20.dp))

            // Static illustration with fixed labels and images; it does not follow the selected
            // tile.
            ResolutionPreview()

            Spacer(modifier = Modifier.height(20.dp))

            // 分辨率选项
            val qualityList = model?.qualityList.orEmpty()

            // Two fixed columns with 12dp gaps both ways, so an odd-sized list leaves the last row
            // with a single tile.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                state = listState,
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Each tile is keyed by its position, so any state inside a tile stays with the
                // index rather than with the item if the list changes order.
                itemsIndexed(qualityList) { index, item ->
                    key(index) {
                        val title = item.desc
                        val subtitle = item.name
                        val value = item.code
                        // Example: isNeedVip 1 with userInfo null gives true (crown shown);
                        // isNeedVip 1 with isVip true gives false; isNeedVip 0 gives false
                        // whatever the user info.
                        val showVipBadge = item.isNeedVip == 1 && !(userInfo?.isVip ?: false)
                        // The item's name goes into the large title line and its desc into the
                        // small line beneath it. Selection is matched on code, not on either text.
                        ResolutionOption(
                            title = subtitle,
                            subtitle = title,
                            selected = selectedResolution == value,
                            showCrown = showVipBadge,
                            modifier = Modifier.weight(1f)
                        ) {
                            // The highlight is updated before the callback runs. Inside the dialog
                            // that callback also dismisses, so the tap both selects and closes.
                            selectedResolution = value
                            onResolutionSelected(value, item.isNeedVip)
                        }
                    }
                }
            }

            Spacer(modifier = Modifier.height(20.dp))
        }
    }
}

/**
 * Renders the content with no-op callbacks for the IDE preview.
 */
@Preview(backgroundColor = 0xFF000000, showBackground = true)
@Composable
private fun ResolutionDialogPreview() {
    ResolutionDialogContent(
        initialResolution = "360p",
        onResolutionSelected = { _, _ -> },
        onDismiss = {}
    )
}

/**
 * An 80dp tile whose fill and border come from selectBg. The lower text turns white when selected
 * and grey otherwise, and a crown can be overlaid at the top-end corner.
 */
@Composable
private fun ResolutionOption(
    title: String,
    subtitle: String,
    selected: Boolean,
    showCrown: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The caller's modifier is applied first, so size and weight from outside come before the
    // fixed height, background and click handling.
    Box(
        modifier = modifier
            .height(80.dp)
            .selectBg(selected)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = title,
                style = TextStyle(
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
            )
            Text(
                text = subtitle,
                modifier = Modifier.padding(top = 4.dp),
                style = TextStyle(
                    color = if (selected) Color.White else Color(0xFF999999),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal
                )
            )
        }

        // Drawn after the Column inside the Box, so the crown sits on top of the text layer at the
        // top-end corner.
        if (showCrown) {
            Image(
                painter = painterResource(R.drawable.ic_login_vip),
                contentDescription = "crown",
                modifier = Modifier
                    .padding(10.dp)
                    .size(20.dp)
                    .align(Alignment.TopEnd),
                contentScale = ContentScale.Fit
            )
        }
    }
}

/**
 * Two equal-width frames side by side. Both use the same aspect ratio, so they always have
 * matching heights.
 */
@Preview
@Composable
private fun ResolutionPreview() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.0191083f)
                    .background(Color(0xFF1A1A1A), RoundedCornerShape(14.dp)),
                contentAlignment = Alignment.TopStart
            ) {
                // Fit keeps the whole image inside the frame. The second frame uses Crop, which
                // fills the frame and trims the overflow.
                Image(
                    painter = painterResource(R.drawable.shape_pic_creat_loading_rotate),
                    contentDescription = "360",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Fit
                )

                // Inner padding is applied after the background, giving a pill-shaped label set
                // 10dp in from the frame's top-start corner.
                Text(
                    text = "360P",
                    modifier = Modifier
                        .padding(10.dp)
                        .background(Color.Transparent.copy(alpha = 0.4f), RoundedCornerShape(17.dp))
                        .padding(horizontal = 6.dp, vertical = 4.dp),
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Medium
                    )
                )
            }
        }

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.0191083f)
                    .background(Color(0xFF1A1A1A), RoundedCornerShape(14.dp)),
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    painter = painterResource(R.drawable.shape_pic_creat_loading),
                    contentDescription = "360",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
                // Same pill layout as the 360P label, but with a two-colour gradient fill and
                // wider horizontal padding.
                Text(
                    text = "1080P",
                    modifier = Modifier
                        .padding(10.dp)
                        .background(
                            brush = Brush.linearGradient(
                                colors = mutableListOf(Color(0xFFFFAC12), Color(0xFFFB36EE))
                            ),
                            shape = RoundedCornerShape(17.dp)
                        )
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Medium
                    )
                )
            }
        }
    }
}

/**
 * Selected tiles get a 20%-alpha gradient fill plus a 2dp border using the same colours at full
 * opacity. Unselected tiles get a flat grey fill. Every case uses 12dp corners.
 */
@Composable
fun Modifier.selectBg(selected: Boolean): Modifier {
    val selectedBrush = Brush.linearGradient(
        colors = listOf(
            Color(0xFF54EEFF).copy(alpha = 0.2f),
            Color(0xFF2EFFBD).copy(alpha = 0.2f)
        )
    )
    val defualtBrush = Brush.linearGradient(
        colors = listOf(
            Color(0xFF54EEFF),
            Color(0xFF2EFFBD)
        )
    )

    // The background is applied before the border, so the border is drawn over the fill's edge.
    return if (selected) {
        this.background(
            brush = selectedBrush,
            shape = RoundedCornerShape(12.dp)
        )
            .border(
                width = 2.dp,
                brush = defualtBrush,
                shape = RoundedCornerShape(12.dp)
            )
    } else {
        this.background(Color(0xFF484848), RoundedCornerShape(12.dp))
    }
}
