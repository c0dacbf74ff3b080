/*
 * Shows a one-time notice popup about collecting videos, either as a dialog fragment or as an
 * inline composable, and both draw the same card from CollectVideoDialogUi. The fragment logs an
 * analytics event when it is set up and another when the button is tapped, then dismisses itself.
 * The composable hides itself through local state instead. Both paths record in MMKV that the
 * notice was shown. Only the composable reads that flag first and draws nothing once it is set.
 */
package com.ellerix.chatart.dialog

import android.util.DisplayMetrics
import android.util.Size
import android.view.View
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.DialogComposeLayoutBinding
import com.ellerix.chatart.dialog.base.BaseDialogFragment
import com.ellerix.chatart.entity.ga.FavNoticePopupGaEvent
import com.ellerix.chatart.utils.MMKVUtil
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ellerix.chatart.ext.noRippleClickable
import smb.z.widget.theme.whiteColor
import com.ellerix.chatart.entity.ga.logEvent

class CollectVideoDialog: BaseDialogFragment<DialogComposeLayoutBinding>() {

    // 70% of the screen width
    override fun getDialogWidth(): Int {
            val metrics: DisplayMetrics = resources.displayMetrics
            // toInt truncates the fraction, so a 1080 px wide screen gives 756 px.
            return (Size(metrics.widthPixels, metrics.heightPixels).width * 0.7f).toInt()
        }

    override fun getLayoutId(): Int {
        return R.layout.dialog_compose_layout
    }

    /**
     * Marks the notice as shown before any content is drawn, so it counts as seen even if the user
     * closes the dialog some other way.
     */
    override fun setUpView(view: View) {
        CollectVideoDialog.saveShow()
        FavNoticePopupGaEvent.first_fav.event.logEvent()
        mBinding.composeView.setContent {
            CollectVideoDialogUi {
                FavNoticePopupGaEvent.click_confirm.event.logEvent()
                dismiss()
            }
        }
    }

    companion object{
        private const val COLLECT_VIDEO_SHOW_STATE = "COLLECT_VIDEO_SHOW_STATE191"

        /**
         * The key is fixed, so every call overwrites the same boolean with true.
         */
        fun saveShow(){
            MMKVUtil.encode(COLLECT_VIDEO_SHOW_STATE, true)
        }

        /**
         * Defaults to false when the key was never written, so on a fresh install the notice is
         * treated as not yet shown.
         */
        fun getShowState(): Boolean {
            return MMKVUtil.decodeBoolean(COLLECT_VIDEO_SHOW_STATE, false)
        }
    }
}

@Composable
fun CollectVideoComposeDialog() {
    // Runs before remember, so once the flag is stored no state or layout is created at all.
    if (CollectVideoDialog.getShowState()) return

    val isDialogVisible = remember { mutableStateOf(true) }

    // With Unit as its key, the effect starts once when the composable first enters composition,
    // so the flag is written after the first frame rather than during composition.
    LaunchedEffect(Unit){
        CollectVideoDialog.saveShow()
    }
    // After the button sets the state to false, recomposition stops here and the popup disappears.
    if (!isDialogVisible.value) return

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {

        // Takes 70% of the parent width, matching the fragment's 70% of screen width.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.7f)
                .fillMaxHeight()
            , contentAlignment = Alignment.Center
        ) {
            CollectVideoDialogUi {
                isDialogVisible.value = false
            }
        }


    }
}

@Composable
@Preview
private fun CollectVideoDialogUi(onClick: () -> Unit = {}) {
    val dialogTransparent = Color(0xFF2F2F2F)
    // One 16 dp value is reused for the corner radius, the top padding, and the side and bottom
    // padding, so the text stays clear of the rounded corners.
    val dialogCornerRadius = 16f

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(dialogTransparent, RoundedCornerShape(dialogCornerRadius.dp))
            .padding(top = dialogCornerRadius.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dialogCornerRadius.dp)
                .padding(bottom = dialogCornerRadius.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.play_onboarding_collectvideo_pop_title),
                color = whiteColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp
            )
            Text(
                text = stringResource(R.string.play_onboarding_collectvideo_pop_des),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                color = whiteColor,
                fontSize = 14.sp,
                fontWeight = FontWeight(400),
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            )
        }
        // A 0.5 dp divider separates the text block from the button row.
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(0.5f.dp)
                .background(Color(0xA6545458))
        )
        // The whole 46 dp row is tappable without a ripple. The default no-op onClick lets the
        // preview render without a callback.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(46.dp)
                .noRippleClickable(onClick = onClick)
            , contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(R.string.got_it),
                color = Color(0xFF50DCAB),
                fontSize = 14.sp,
                fontWeight = FontWeight(600),
                textAlign = TextAlign.Center
            )
        }
    }
}
