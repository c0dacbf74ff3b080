/*
 * Builds the drawing entry screen: a title bar showing the diamond balance, a banner pager and a
 * two-column grid of drawing styles. initViews asks the view model for the style list and attaches
 * the grid adapter. setListener starts collecting the shared DrawEnterInfoBean state, and each
 * non-null value goes through initData into both adapters. Taps on banners or grid items open a
 * drawing screen, carrying the item's type and title as "draw_type" and "draw_title" extras. The
 * diamond button picks between a purchase page and two subscription pages, based on stored user
 * data.
 */
package com.ellerix.chatart.ui.draw.enter

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.FragmentDrawEnterBinding
import com.ellerix.chatart.entity.AnalyticsReport
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ext.hideView
import com.ellerix.chatart.ext.showView
import com.ellerix.chatart.ui.draw.DrawActivity
import com.ellerix.chatart.ui.draw.enter.adapter.BannerStyleAdapter
import com.ellerix.chatart.ui.draw.enter.adapter.DrawEnterAdapter
import com.ellerix.chatart.ui.draw.enter.adapter.ZIndicatorView
import com.ellerix.chatart.ui.draw.enter.bean.DrawEnterInfoBean
import com.ellerix.chatart.ui.draw.halloween.HalloweenStyleActivity
import com.ellerix.chatart.ui.draw.purchase.DiamondPurchaseActivity
import com.ellerix.chatart.ui.draw.record.DrawRecordActivity
import com.ellerix.chatart.ui.home.HomePageInfoBean
import com.ellerix.chatart.ui.subscribe.join.SubscribeJoinActivity
import com.ellerix.chatart.ui.subscribe.set_meal.SetMealActivity
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.core.base.StatusBarMode
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import smb.kang.base.ui.dp

@AndroidEntryPoint
class DrawEnterFragment :
    Hilt_DrawEnterFragment<FragmentDrawEnterBinding>() {

    private val TAG = "DrawEnterFragment"
    override fun showBarStatus(): StatusBarMode = StatusBarMode.Gradual

    override fun getLayoutID(): Int = R.layout.fragment_draw_enter

    val vm: DrawEnterViewModel by viewModels()

    /**
     * Built on first access in initViews. A grid click always opens DrawActivity, with no
     * special-casing by type.
     */
    private val adapter by lazy {
        DrawEnterAdapter().apply {
            itemClick = { type, title ->
                startActivity(Intent(requireActivity(), DrawActivity::class.java).apply {
                    putExtra("draw_type", type)
                    putExtra("draw_title", title)
                })
            }
        }
    }

    /**
     * One instance is kept for the fragment's lifetime. initData refills it on every bean
     * emission, and onDestroyView clears it.
     */
    private val bannerAdapter by lazy {
        BannerStyleAdapter().apply {
            itemClick = { type, title ->
                // Type 16 opens the Halloween style page instead of the regular draw page
                if (type == 16) {
                    enterHalloweenDrawPage(title, type)
                } else {

                    startActivity(Intent(requireActivity(), DrawActivity::class.java).apply {
                        putExtra("draw_type", type)
                        putExtra("draw_title", title)
                    })

                }
            }
        }
    }


    override fun initTitleBar() {
        super.initTitleBar()
        setTitleView(mBinding.actionLayout)
        mBinding.descriptionText.text = resString(R.string.draw_text_crate)
        // collectLatest restarts the block on each new balance. A value of -1 hides the add icon,
        // and any other value shows it. Either way the title shows the text that getDiamondTx
        // formats from the value.
        lifecycleScope.launch {
            UserInfoDataStore.getDiamond(requireContext()).collectLatest {
                if (it == -1) {
                    mBinding.diamondAddIv.hideView()
                } else {
                    mBinding.diamondAddIv.showView()
                }

                mBinding.titleText.text = UserInfoDataStore.getDiamondTx(it)
            }
        }

        // clickWithTrigger wraps the handler for the records icon. The analytics event is logged
        // after the activity is started.
        mBinding.iconImage.clickWithTrigger {
            val context = requireActivity()
            context.startActivity(Intent(context, DrawRecordActivity::class.java))
            FirebaseAnalyticsHelper.logEvent(AnalyticsReport.art_records)
        }

        // Routing on tap: a diamond value of -1 does nothing. A VIP user opens
        // DiamondPurchaseActivity. A non-VIP user opens SetMealActivity when skuABTestStatus is 1,
        // and SubscribeJoinActivity otherwise. For example, a non-VIP user whose status is 0 lands
        // on SubscribeJoinActivity. The click is logged before any of these checks.
        mBinding.shapeView.clickWithTrigger {
            FirebaseAnalyticsHelper.logEvent(AnalyticsReport.ai_art_diamonds)
            lifecycleScope.launch {
                val diamond = UserInfoDataStore.getSyncDiamond(requireContext())
                if (diamond == -1) {
                    return@launch
                } else {
                    val userInfo = UserInfoDataStore.getSynUserInfo(requireContext())
                    // A null userInfo counts as non-VIP and falls through to the subscription
                    // branch.
                    if (userInfo != null && userInfo.isVip) {
                        val context = requireActivity()
                        context.startActivity(Intent(context, DiamondPurchaseActivity::class.java))
                    } else {
                        val bean = HomePageInfoBean.bean
                        // If HomePageInfoBean.bean is null, the safe call yields null, which is
                        // not 1, so SubscribeJoinActivity opens.
                        if (bean?.skuABTestStatus == 1) {
                            val context = requireContext()
                            context.startActivity(Intent(context, SetMealActivity::class.java))
                        } else {
                            val context = requireActivity()
                            context.startActivity(Intent(context, SubscribeJoinActivity::class.java))
                        }
                    }
                }
            }
        }
    }

    override fun initViews() {
        super.initViews()
        logd("draw initViews", TAG)

        // Only requests the list here. The results reach the screen through the DrawEnterInfoBean
        // state collected in setListener.
        vm.getStyleList()
        mBinding.featureList.layoutManager = GridLayoutManager(requireContext(), 2)
        mBinding.featureList.adapter = adapter
    }


    override fun setListener() {
        super.setListener()
        drawEnterInfoBeanStateCollect()
    }

    private fun drawEnterInfoBeanStateCollect() {
        lifecycleScope.launch {
            // Null states are skipped. Every non-null bean calls initData again, so the banner
            // pager is configured once per emission.
            DrawEnterInfoBean.getDrawEnterInfoBeanState().collect {
                it?.run {
                    initData(this)
                }
            }

        }
    }

    private fun enterHalloweenDrawPage(title: String, type: Int) {
        val activity = requireActivity()
        val intent = Intent(activity, HalloweenStyleActivity::class.java)
        intent.putExtra("draw_type", type)
        intent.putExtra("draw_title", title)
        activity.startActivity(intent)
    }

    /**
     * Creates a fresh indicator view on each call, so repeated emissions replace the indicator
     * rather than reuse one.
     */
    private fun initBannerViewPager() {
        val zIndicator = ZIndicatorView(requireContext())
            .setIndicatorColor(Color.parseColor("#1AFFFFFF"))
            .setIndicatorSelectorColor(Color.parseColor("#99FFFFFF"))

        val banner = mBinding.bannerViewPager
        // Keep the banner pager left-to-right under RTL locales
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            banner.viewPager2.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }


        // setPageMargin and setIndicator return the banner for chaining. The adapter is assigned
        // last, after margins and indicator are in place.
        banner.setPageMargin(
            10.dp(requireContext()), 10.dp(requireContext())
        )
            .setIndicator(zIndicator)
            .adapter = bannerAdapter
    }

    /**
     * Runs as two separate coroutines. Banner data is set before initBannerViewPager attaches
     * bannerAdapter, so the pager receives an adapter that already holds data. The style grid
     * update does not wait on the banner work.
     */
    fun initData(bean: DrawEnterInfoBean) {
        lifecycleScope.launch {
            bannerAdapter.setData(bean.banners)
            initBannerViewPager()
        }

        lifecycleScope.launch {
            adapter.setData(bean.styleList)
        }
    }

    /**
     * Clears banner data before super.onDestroyView, while the view hierarchy still exists. The
     * lazily created adapter itself survives for reuse if the view is recreated.
     */
    override fun onDestroyView() {
        bannerAdapter.clear()
        super.onDestroyView()
    }
}
