/*
 * Shows the first-order offer screen from the shared FirstOrderListBean data: perk texts, a
 * divider and purchasable SKUs, plus a gradient title and policy links. initView builds the list
 * and marks the page as shown for the process, and festivityShow may then override the buy button
 * and the gradient. setListener wires the clicks and closes the page once the stored user becomes
 * VIP. The buy button passes the adapter's selected SKU to selectPayWay, inherited from
 * OrderConfirmState.
 */
package com.selrinor.chatai.ui.subscribe.set_meal

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.selrinor.chatai.R
import com.selrinor.chatai.base.StatusBarMode
import com.selrinor.chatai.databinding.ActivitySetMealBinding
import com.selrinor.chatai.entity.SetMealBean
import com.selrinor.chatai.entity.proto.UserInfoDataStore
import com.selrinor.chatai.ext.LinearGradientFontSpan
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.ext.resColor
import com.selrinor.chatai.ext.resString
import com.selrinor.chatai.global.Global
import com.selrinor.chatai.ui.main.bean.FirstOrderListBean
import com.selrinor.chatai.ui.subscribe.OrderConfirmState
import com.selrinor.chatai.ui.subscribe.join.SubscribeJoinActivity
import com.selrinor.chatai.ui.user.login.LoginActivity
import com.selrinor.chatai.ui.web.H5Activity
import com.selrinor.chatai.utils.ActivityUtil
import com.selrinor.chatai.utils.UpdateUtils
import com.selrinor.chatai.utils.firebase.FirebaseAnalyticsHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 首充活动弹框
 */
@AndroidEntryPoint
class SetMealActivity : OrderConfirmState<ActivitySetMealBinding>() {

    /**
     * Created on first access; initView fills it with the combined rows, and nextBtClick reads the
     * chosen SKU back through skuInfo.
     */
    private val adapter: SetMealSkuAdapter by lazy {
        SetMealSkuAdapter()
    }

    companion object {
        private const val SET_MEAL_GO_TIME = "SET_MEAL_GO_TIME"

        //是否显示更新dialog
        const val IS_SHOW_UPDATE_DIALOG = "IS_SHOW_UPDATE_DIALOG"

        /**
         * Process-wide and only ever set to true, so once any SetMealActivity reaches initView,
         * isGoSetMeal returns false for the rest of the process.
         */
        private var isShowSetMeal = false

        //是否跳转到首充弹框，默认当前生命周期只显示一次
        fun isGoSetMeal(): Boolean {
            return !isShowSetMeal
        }

        fun setLastGoSetMealTime() {
            isShowSetMeal = true
        }
    }


    override fun getLayoutID(): Int {
        return R.layout.activity_set_meal
    }

    override fun initView() {
        super.initView()
        // Marked before the null check below, so a page that closes at once still counts as shown.
        setLastGoSetMealTime()

        mBinding.mealList.layoutManager = LinearLayoutManager(this)
        mBinding.mealList.adapter = adapter

        // Without first-order data there is nothing to show, so the page closes and skips all
        // setup below.
        var firstOrderInfo = FirstOrderListBean.bean?.firstOrderInfo
        if (firstOrderInfo == null) {
            finish()
            return
        }

        Glide.with(this).load(firstOrderInfo.iconUrl).placeholder(R.drawable.head_place_icon)
            .into(mBinding.badgeIcon)

        // Row order is perk texts, one extra perk row flagged true, a divider, then the SKUs in
        // the order received.
        val itemList: ArrayList<SetMealBean> = ArrayList<SetMealBean>()
        val textList = firstOrderInfo.textList
        for (str in textList) {
            itemList.add(SetMealBean.SetMealPowerText(str))
        }
        itemList.add(SetMealBean.SetMealPowerText(resString(R.string.more_permission), true))

        if (itemList.size > 0) {
            itemList.add(SetMealBean.SetMealDivide())
        }

        val skuList = firstOrderInfo.skuList

        for (sku in skuList) {
            itemList.add(sku)
        }


        // first sku item that is checked by default
        val select = itemList.indexOfFirst {
            it.itemType == 1 && it is SetMealBean.SetMealSku && it.isCheck == 1
        }

        // select indexes the whole combined list: with 2 perk texts, the extra row and the divider
        // ahead, the second SKU sits at index 5; it is -1 when no SKU has isCheck 1.
        adapter.setChoosePosition(select)
        adapter.add(itemList)

        mBinding.tipText.text = Html.fromHtml("<u>${resString(R.string.use_privacy)}</u>")
        mBinding.priceText.text = Html.fromHtml("<u>${resString(R.string.set_meal_policy)}</u>")

        mBinding.titleText.clickWithTrigger {
            nextBtClick()
        }
        // Default gradient goes first because festivityShow on the next line may replace it with
        // server colors.
        titleColorSetting(resColor(R.color.set_meal_start_color), resColor(R.color.set_meal_end_color))
        festivityShow()
        mBinding.descText.text = firstOrderInfo.skuDesc


        val isMore = intent.getBooleanExtra(IS_SHOW_UPDATE_DIALOG, false)
        if (isMore) {
            updateCheck()
        }

    }

    /**
     * Acts only when enable is 1: it swaps the right icon, replaces the buy button text and
     * recolors the title gradient from color strings parsed with Color.parseColor.
     */
    private fun festivityShow() {
        FirstOrderListBean.bean?.let {
            val festivityInfo = it.firstOrderInfo ?: return
            val enable = festivityInfo.enable
            if (enable != 1) return
            val festivityButton = festivityInfo.button

            Glide.with(this).load(festivityButton.bgUrl).placeholder(2131231161)
                .into(mBinding.rightIcon)

            mBinding.titleText.text = festivityButton.content
            val titleColors = festivityInfo.titleColors
            titleColorSetting(Color.parseColor(titleColors.startColor), Color.parseColor(titleColors.endColor))
        }

    }

    override val enableTitleBar: Boolean
        get() = false

    override fun setListener() {
        super.setListener()
        // Opens the full subscription page from the top activity, adding FAILURE_TIME only when
        // the config carries a failure time.
        mBinding.footerText.clickWithTrigger {
            FirebaseAnalyticsHelper.logEvent("open", "subscribe_more_click")
            val userPermissions = Global.configInfoBean?.user_permissions
            val failureTime = userPermissions?.failure_time
            val currentActivity = ActivityUtil.getTopActivity()
            val intent = Intent(currentActivity, SubscribeJoinActivity::class.java)
            failureTime?.let {
                intent.putExtra("FAILURE_TIME", it)
            }
            currentActivity.startActivity(intent)
        }

        mBinding.leftIcon.clickWithTrigger {
            finish()
        }

        mBinding.tipText.clickWithTrigger {
            // Both policy links choose a mainland URL when Global.isCnMainland() is true and
            // otherwise fall back to privacyProtocolUrl.
            val url = if (Global.isCnMainland()) {
                H5Activity.cnUserProtocolUrl()
            } else {
                H5Activity.privacyProtocolUrl
            }
            H5Activity.jumpH5(this, url)
        }

        mBinding.priceText.clickWithTrigger {
            val url = if (Global.isCnMainland()) {
                H5Activity.cnPrivacyProtocolUrl()
            } else {
                H5Activity.privacyProtocolUrl
            }
            H5Activity.jumpH5(this, url)
        }
        isVipFlow()
    }

    /**
     * Collection is tied to the lifecycle scope, and the page finishes on any emission whose user
     * is VIP.
     */
    private fun isVipFlow() {
        lifecycleScope.launch {
            UserInfoDataStore.getUserInfoFlow(this@SetMealActivity).collect {
               if (it.isVip) {
                   finish()
               }
            }
        }
    }


    /**
     * For usageScenarios 3 it opens login when there is no member or the token is empty, but does
     * not return, so selectPayWay runs in every case with the SKU's id, buy URL, subscribe flag
     * and license id.
     */
    private fun nextBtClick() {
        val selectSkuInfo = adapter.skuInfo
        "getSelectSkuInfo.usageScenarios ${selectSkuInfo.usageScenarios}".logd()
        selectSkuInfo.pointAction?.let {
            if (it.isNotEmpty()) {
                FirebaseAnalyticsHelper.logEvent("open", selectSkuInfo.pointAction)
            }
        }
        if (selectSkuInfo.usageScenarios == 3) {
            val memberUser = Global.memberUser

            if (memberUser == null || memberUser.memberToken.isEmpty()) {
                startActivity(Intent(this, LoginActivity::class.java))
            }
        }
        selectPayWay(
            OrderConfirmState.SkuBean(
                selectSkuInfo.skuId,
                selectSkuInfo.buyUrl,
                selectSkuInfo.isSubscribe,
                selectSkuInfo.licenseId
            )
        )
    }

    override fun showBarStatus(): StatusBarMode {
        return StatusBarMode.Gradual
    }


    /**
     * Only the special substring gets the bold gradient: for a title where a 4-character special
     * part starts at index 8, the span covers 8 to 12, exclusive at both ends.
     */
    private fun titleColorSetting(startColor: Int, endColor: Int) {
        val titleText = resString(R.string.set_meal_title)
        val titleSpecialText = resString(R.string.set_meal_title_special)

        val spannableStringBuilder = SpannableString(titleText)

        val indexOf = titleText.indexOf(titleSpecialText)

        val stringGradient = LinearGradientFontSpan(
            Typeface.BOLD,
            startColor,
            endColor
        )
        spannableStringBuilder.setSpan(stringGradient, indexOf, indexOf + titleSpecialText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.buyText.text = spannableStringBuilder
    }


    /**
     * Runs only when the launching intent sets IS_SHOW_UPDATE_DIALOG, and shows the dialog only
     * when update info exists with updateStatus true.
     */
    private fun updateCheck() {
        UpdateUtils.getUpdateInfo()?.let {
            if (it.updateStatus) {
                UpdateUtils.processShowUpdateDialog(it, this@SetMealActivity)
            }
        }
    }
}
