/*
 * Fragment with two click handlers: the scene image opens assistant search, and the inner layout
 * logs a navigation event and routes to a subscription screen. The route depends on the config's
 * VIP status and the home page's SKU A/B test status, both read at click time. The title bar is
 * disabled, but rootLayout is still passed to setTitleView.
 */
package com.ellerix.chatart.ui.main.scene

import android.content.Intent
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.FragmentSceneBinding
import com.ellerix.chatart.entity.AnalyticsEvent
import com.ellerix.chatart.entity.SetConfigInfoBean
import com.ellerix.chatart.ui.assistant.search.AssistantSearchActivity
import com.ellerix.chatart.ui.home.HomePageInfoBean
import com.ellerix.chatart.ui.subscribe.already.SubsrcbeAlreadyActivity
import com.ellerix.chatart.ui.subscribe.join.SubscribeJoinActivity
import com.ellerix.chatart.ui.subscribe.set_meal.SetMealActivity
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.core.base.BindingFragment
import com.ellerix.core.base.StatusBarMode
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.utils.ActivityUtil
import kotlin.jvm.JvmStatic

class SceneFragment : BindingFragment<FragmentSceneBinding>() {

    override fun getLayoutID(): Int = R.layout.fragment_scene
    override fun showBarStatus(): StatusBarMode {
        return StatusBarMode.Gradual
    }

    override val enableTitleBar: Boolean
        get() = false

    companion object {
        @JvmStatic
        fun newInstance(): SceneFragment {
            return SceneFragment()
        }
    }

    private val TAG = "SceneFragment"


    override fun initTitleBar() {
        setTitleView(mBinding.rootLayout)
    }

    override fun setListener() {
        super.setListener()
        setVipInfo()
        searchIvClick()
    }

    override fun initViews() {

    }

    private fun searchIvClick() {
        mBinding.sceneImage.clickWithTrigger {
            requireContext().startActivity(
                Intent(
                    requireContext(),
                    AssistantSearchActivity::class.java
                )
            )
        }
    }

    private fun setVipInfo() {
        mBinding.innerLayout.clickWithTrigger {
            FirebaseAnalyticsHelper.logEvent(
                "navigation",
                AnalyticsEvent.Analytics.subscription
            )
            // isVip is null when the config or its permissions are missing. Because it is compared
            // with == true, null is handled as not VIP.
            val isVip = SetConfigInfoBean.getConfigInfoBean()?.user_permissions?.isVip()
            if (isVip == true) {
                // The topmost activity from ActivityUtil serves as both the Intent context and the
                // launcher, not the fragment's own context.
                ActivityUtil.topActivity
                    .startActivity(
                        Intent(
                            ActivityUtil.topActivity,
                            SubsrcbeAlreadyActivity::class.java
                        )
                    )
            } else {
                // Config is read again here. The value is used only for the SubscribeJoinActivity
                // extra.
                val userPermissions = SetConfigInfoBean.getConfigInfoBean()?.user_permissions
                // A status of exactly 1 opens SetMealActivity. Any other value, including a null
                // bean, opens SubscribeJoinActivity.
                if (HomePageInfoBean.bean?.skuABTestStatus == 1) {
                    ActivityUtil.topActivity
                        .startActivity(
                            Intent(ActivityUtil.topActivity, SetMealActivity::class.java)
                        )
                } else {
                    val intent = Intent(ActivityUtil.topActivity, SubscribeJoinActivity::class.java).apply {
                        // FAILURE_TIME is added only when failure_time is non-null, so the
                        // receiving activity can get an Intent without it.
                        userPermissions?.failure_time?.let { time ->
                            putExtra("FAILURE_TIME", time)
                        }
                    }
                    ActivityUtil.topActivity.startActivity(intent)
                }
            }
        }
    }

}
