package com.ellerix.chatart.ui.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ellerix.chatart.R
import com.ellerix.chatart.compose.DiamondView
import com.ellerix.chatart.dialog.CollectVideoDialog
import com.ellerix.chatart.entity.MemberUserBean
import com.ellerix.chatart.entity.ga.TemplatesGa
import com.ellerix.chatart.entity.ga.logEvent
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ui.draw.purchase.DiamondPurchaseActivity
import com.ellerix.chatart.ui.floatview.TaskUnCheckCountManager
import com.ellerix.chatart.ui.home.HomeViewModel
import com.ellerix.chatart.ui.subscribe.set_meal.SetMealActivity
import com.ellerix.chatart.ui.video.bean.HomeStyleInfoBean
import com.ellerix.chatart.ui.video.classification.VideoClassificationActivity
import com.ellerix.chatart.ui.video.dialog.VideoGuideDialog
import com.ellerix.chatart.ui.video.history.HistoryVideoActivity
import com.ellerix.core.base.DataLoadState
import com.ellerix.core.ext.logd
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.widget.image.GifImage
import smb.z.widget.theme.appBackground

@AndroidEntryPoint
class VideoFragment : Fragment() {
    val  TAG ="VideoFragment"
    private var videoView: ComposeView? = null
    private val vm by viewModels<HomeViewModel>()

    private fun VideoComposeView(): ComposeView {
        val context = requireContext()
        return context.getComposeView {
            val state = vm.dataLoadSate.collectAsState().value
            Column(
                Modifier
                    .fillMaxSize()
                    .background(appBackground), verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TitleView()
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center

                ) {
                    // The loading animation is drawn on top of the content box while the load
                    // state is Loading; the list below is still composed.
                    if (state == DataLoadState.Loading) {
                        GifImage(R.drawable.load_gif, Modifier.align(Alignment.Center))
                    }
                    VideoScreen(
                        homeViewModel = vm, onCategoryClick = {

                        }, onRecommendClick = { i, ga, title ->
                            //初始位置，点选的item index,title
                            VideoClassificationActivity.start(requireActivity(), title, i)
                            logEvent(TemplatesGa.style_all, ga)
                        }, onHistoryClick = {
                        }, onBanner = { onBanner(it) },
                        onTopFunction = ::onTopFunction,
                        onCollectToggle = {
                            vm.collectToggle(it.videoId, if (it.isCollect == 1) 0 else 1, it.contentGa)
                        },
                        onItem = { info, i, titleGa -> onItem(info, i, titleGa) },
                    )
                }
            }
        }
    }

    @Preview
    @Composable
    private fun TitleView() {
        // Reads a shared counter, so every screen using this manager shows the same unchecked
        // count.
        val count by  TaskUnCheckCountManager.countFlow.collectAsState()
        Box(
            modifier = Modifier
                .statusBarsPadding()
                .fillMaxWidth()
                .height(44.dp)
                .padding(horizontal = 18.dp),
            contentAlignment = Alignment.TopStart,

            ) {
            Box(modifier = Modifier
                .padding(vertical = 3.dp)
                .align(Alignment.CenterStart),
                contentAlignment = Alignment.TopEnd){
                Image(
                    painter = painterResource(R.drawable.ic_room_history),
                    contentDescription = "history",
                    modifier = Modifier
                        .clickable {
                            logEvent(TemplatesGa.history_video)
                            HistoryVideoActivity.start(requireActivity())
                        },
                )
                // The red dot appears only when there are unchecked tasks; a count of zero or
                // below hides it.
                if(count>0){
                    Spacer(
                        modifier = Modifier
                            .padding(top = 1.dp)
                            .size(6.dp)
                            .background(Color(0xFFFF5C5C), RoundedCornerShape(3.dp))
                    )
                }
            }
            Text(
                stringResource(R.string.video),
                modifier = Modifier
                    .padding(vertical = 3.dp)
                    .align(Alignment.Center),
                style = TextStyle(
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            )
            Row(
                modifier = Modifier.align(Alignment.CenterEnd),
                verticalAlignment = Alignment.CenterVertically
            ) {

                DiamondView {
                    goPurchase()
                }

            }
        }

    }

    private fun Context.getComposeView(content: @Composable () -> Unit): ComposeView {
        val composeView = ComposeView(this)
        // The content is set once at creation; recomposition is driven by the collected flows
        // inside it.
        composeView.setContent(content)
        return composeView
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the reference lets the next onCreateView build a fresh ComposeView rather than
        // reattach one from the destroyed view.
        videoView = null
        "videoView=null ".logd(TAG)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        "videoView==null ${videoView==null}".logd(TAG)
        // The view is cached across view destruction only until onDestroyView clears it; a
        // non-null value here means the collectors below were already started and must not be
        // launched twice.
        if(videoView!=null)
            return videoView
        videoView = VideoComposeView()
        "showVideoGuideDialog".logd(TAG)

        // These collectors run in the fragment's lifecycleScope, not the view lifecycle, so they
        // keep running while the view is detached and stop only when the fragment is destroyed.
        memberUserBeanCollect()
        showVideoGuideDialog()
        collectSuccessCollect()

        return videoView
    }


    private fun collectSuccessCollect() {
        lifecycleScope.launch {
            vm.collectSuccess.collect {
                // The dialog's static flag keeps repeated collect-success events from stacking
                // several copies of the dialog.
                if (!CollectVideoDialog.showState) {
                    val collectDialog = CollectVideoDialog()
                    collectDialog.show(requireActivity().supportFragmentManager, "CollectVideoDialog")
                }
            }
        }
    }

    private fun goPurchase() {
        lifecycleScope.launch {
            //判断是否订阅成功过
            val bean = UserInfoDataStore.getSynUserInfo(requireContext())
            // A null user info is treated like a non-VIP user and sent to the subscription screen.
            if (bean?.isVip == true) {

                // A VIP whose diamond count is -1 is not sent to the diamond purchase screen; any
                // other count opens it.
                if(bean.diamond==-1){
                }else
                    DiamondPurchaseActivity.start(requireActivity())
            } else {
                val activity = requireActivity()
                activity.startActivity(Intent(activity, SetMealActivity::class.java))
            }
        }
    }

    private fun showVideoGuideDialog() {
        lifecycleScope.launch {
            // Collecting only while RESUMED keeps the guide dialog from being shown through
            // childFragmentManager after state is saved; the collection restarts on each resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                vm.showGuideView.collect {
                    // A false value shows nothing; the flag is cleared by closeGuideView when the
                    // user closes the guide.
                    if (it) {
                        val videoGuideDialog = VideoGuideDialog()
                        videoGuideDialog.setCloseGuideView {
                            videoGuideDialog.dismiss()
                            // Dismissing first and then telling the view model stops a later true
                            // emission from reopening a dialog that is still on screen.
                            vm.closeGuideView()
                        }
                        videoGuideDialog.show(childFragmentManager, "VideoGuideDialog")
                    }
                }
            }
        }
    }


    fun onTopFunction(type :Int){
    }

    private fun onBanner(info: HomeStyleInfoBean.Banner) {
    }

    private fun onItem(info: HomeStyleInfoBean.Style.Info, type:Int, titleGa:String) {
        "onItem $type".logd()
        // All routing decisions for the AI video page are delegated to the router using the item's
        // fields as given.
        AiVideoRouter.startAiVideoPage(
            requireContext(),
            info.videoType,info.videoId, info.content,
            info.detailUrl, info.detailFirstFrameUrl, info.contentGa,
            info.configType, info.imageNum, info.isVip, info.pointsNum
        )
        logEvent(TemplatesGa.video_item_click,"click_video")
    }

    private fun memberUserBeanCollect() {
        lifecycleScope.launch {
            MemberUserBean.memberUserBeanFlow.collect {
                "memberUserBeanCollect ".logd(TAG)
                // Every emission of the member flow reloads the style list, so a change in
                // membership refreshes which templates and VIP markers are shown.
                vm.getStyleList()
            }
        }
    }

}
