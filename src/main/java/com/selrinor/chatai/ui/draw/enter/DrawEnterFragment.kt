/*
 * Shows the drawing entry screen: a title bar with the live diamond count and a list of banners
 * and drawing styles. initViews calls request, which asks the view model for the style list.
 * setSuccess takes only a DrawEnterInfoBean result and passes it to initData, which fills the
 * adapter and attaches it to the RecyclerView. Tapping a style opens DrawActivity. The diamond
 * area opens diamond purchase for VIP users and the subscription screen for everyone else.
 */
package com.selrinor.chatai.ui.draw.enter

import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrinor.chatai.R
import com.selrinor.chatai.base.StatusBarMode
import com.selrinor.chatai.databinding.FragmentDrawEnterBinding
import com.selrinor.chatai.entity.AllResBean
import com.selrinor.chatai.entity.AnalyticsReport
import com.selrinor.chatai.entity.proto.UserInfoDataStore
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.theme.Text
import com.selrinor.chatai.ui.draw.DrawActivity
import com.selrinor.chatai.ui.draw.enter.adapter.DrawEnterAdapter
import com.selrinor.chatai.ui.draw.enter.bean.DrawEnterInfoBean
import com.selrinor.chatai.ui.draw.purchase.DiamondPurchaseActivity
import com.selrinor.chatai.ui.draw.record.DrawRecordActivity
import com.selrinor.chatai.ui.subscribe.join.SubscribeJoinActivity
import com.selrinor.chatai.utils.firebase.FirebaseAnalyticsHelper
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import smb.z.share.LinearLayoutShape

@AndroidEntryPoint
class DrawEnterFragment :
    Hilt_DrawEnterFragment<FragmentDrawEnterBinding>() {
    private val TAG = "DrawEnterFragment"

    override fun getLayoutID() = R.layout.fragment_draw_enter

    override val vm: DrawEnterViewModel by viewModels()

    private val adapter by lazy { DrawEnterAdapter() }

    private fun initData(info: DrawEnterInfoBean?) {
        // A null result returns early, so whatever the list already shows is left unchanged.
        if (info == null) return
        adapter.setBanners(info.banners)
        // The adapter passes two values to this callback: i goes into the "draw_type" extra and
        // title into "draw_title".
        adapter.setItemClick { i, title ->
            val intent = Intent(requireActivity(), DrawActivity::class.java)
            intent.putExtra("draw_type", i)
            intent.putExtra("draw_title",title)
            startActivity(intent)
        }
        adapter.setData(info.styleList)
        // Every successful load sets the layout manager and adapter again on the same adapter
        // instance.
        mBinding.drawRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.drawRecyclerView.adapter = adapter
    }

    override fun initTitleBar() {
        super.initTitleBar()
        setTitleView(mBinding.titleBar)

        mBinding.tvTitle.text = Text.draw()

        lifecycleScope.launch {
            // collectLatest rewrites the diamond text each time the stored diamond value emits,
            // for as long as lifecycleScope is active.
            UserInfoDataStore.getDiamond(requireContext()).collectLatest {
                mBinding.tvDiamond.text = it.toString()
            }
        }

        mBinding.ivRecord.clickWithTrigger {
            val context = requireActivity()
            context.startActivity(Intent(context, DrawRecordActivity::class.java))
            FirebaseAnalyticsHelper.logEvent(AnalyticsReport.art_records)
        }

        mBinding.diamondLayout.clickWithTrigger { _: LinearLayoutShape ->
            val context = requireActivity()
            // VIP status is read synchronously at the moment of the tap, so the chosen screen
            // follows the current stored user info.
            if (UserInfoDataStore.getUserInfoSynchronous(requireContext()).isVip)
                context.startActivity(Intent(context, DiamondPurchaseActivity::class.java))
            else {
                context.startActivity(Intent(context, SubscribeJoinActivity::class.java))
            }
            // This event is logged whichever screen was opened.
            FirebaseAnalyticsHelper.logEvent(AnalyticsReport.ai_art_diamonds)
        }
    }

    override fun showBarStatus() = StatusBarMode.Gradual

    override fun getRefreshLayout(): SmartRefreshLayout {
        return mBinding.drawRefreshLayout
    }

    override fun initViews() {
        super.initViews()
        request()
    }

    override fun request() {
        // This only starts the load. Nothing is rendered until setSuccess receives a
        // DrawEnterInfoBean.
        vm.getStyleList()
    }

    override fun setSuccess(allResBean: AllResBean) {
        // Results of any other AllResBean type are ignored.
        if (allResBean is DrawEnterInfoBean) {
            initData(allResBean)
        }
    }


}
