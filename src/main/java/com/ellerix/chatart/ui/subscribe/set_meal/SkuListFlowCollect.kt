/*
 * Rebuilds the SKU part of the set meal list whenever a new SKU list arrives. It logs any AB
 * report and drops every adapter item whose type is nonzero. It then appends an optional divider,
 * the SKUs, a bottom spacer and a permission list. It also records subscription and one-time SKU
 * ids on the activity and starts price handling, which depends on the install source.
 */
package com.ellerix.chatart.ui.subscribe.set_meal

import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.R
import com.ellerix.chatart.entity.old.SetMealBean
import com.ellerix.chatart.global.Constant
import com.ellerix.chatart.ui.home.HomePageInfoBean
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resStrings
import kotlinx.coroutines.flow.FlowCollector

class SkuListFlowCollect(private val activity: SetMealActivity) :
    FlowCollector<SkuListBean?> {
    override suspend fun emit(value: SkuListBean?) {
        if (value == null) {
            return
        }
        // The report string itself is sent as the event parameter. Null or empty reports send
        // nothing.
        if (!value.abReport.isNullOrEmpty()) {
            FirebaseAnalyticsHelper.logEvent(
                "abReport",
                value.abReport
            )
        }

        val skuList = value.skuList
        "skuListFlowCollect ".logd()
        //将list中的套装列表都移除掉，重新添加
        for (index in activity.adapter.getData().size - 1 downTo 0) {
            // Going in reverse keeps indices valid after each removal. Items of type 0 stay in
            // place.
            activity.adapter.getData().getOrNull(index)?.run {
                if (itemType != 0) {
                    activity.adapter.removeItem(index)
                }
            }
        }
        val beans = ArrayList<SetMealBean>()

        // A leading divider is added only when type 0 items remain above the SKUs.
        if (activity.adapter.getData().isNotEmpty()) {
            beans.add(SetMealBean.SetMealDivide())
        }
        //是否是降价套餐根据第一个商品判断
        val skuBean = skuList.getOrNull(0)
        // An empty SKU list leaves this false.
        val isUpdatePrice = skuBean?.isUpdatePrice ?: false
        activity.adapter.isShowPrice = isUpdatePrice

        // Fresh lists are used so that ids from an earlier emission do not pile up.
        activity.productSkuList = ArrayList()
        activity.subscribeSkuList = ArrayList()
        // If several SKUs have isCheck 1, the last one wins. If none do, this initial value is
        // passed to the adapter.
        var selectID: String = ""
        skuList.forEach { it ->
            if (it.isSubscribe()) {
                activity.subscribeSkuList.add(it.skuId)
            } else {
                activity.productSkuList.add(it.skuId)
            }
            if (it.isCheck == 1) {
                selectID = it.skuId
            }
            beans.add(it)
        }
        //底部添加一个24dp的分割
        beans.add(
            SetMealBean.SetMealDivide(
                (24 * ChatArtApp.appCxt.resources.displayMetrics.density).toInt()
            )
        )
        // Group B builds its permission list from the h_b string array instead of the activity's
        // list. Only the first entry gets 5 in its second field, and the rest get 0.
        if (HomePageInfoBean.bean?.v400PageAbTest?.groupValue == "B") {
            val permission = resStrings(R.array.h_b)
            val list = arrayListOf<SetMealBean.PermissionInfo>()
            permission.forEachIndexed { index, value ->
                val isFirst = index == 0
                list.add(
                    SetMealBean.PermissionInfo(
                        -1,
                        if (isFirst) 5 else 0,
                        value,
                        ""
                    )
                )
            }
            beans.add(SetMealBean.SetMealPermissionList(list))
        } else {
            beans.add(SetMealBean.SetMealPermissionList(activity.permissionInfoList))
        }
        activity.adapter.setChooseSkuId(selectID)
        activity.adapter.add(beans)
        logd("Constant.SOURCE_URL " + Constant.SOURCE_URL)

        // For the two sources checked here, the price update job is cancelled and no SKU details
        // are queried. Other sources start the price timeout only when the list is not a
        // reduced-price one, then query details for all SKUs.
        if (Constant.isSamsungSource() || Constant.isEllerixSource()) {
            activity.updatePriceJobCancel()
        } else {
            if (!isUpdatePrice) {
                activity.getPriceTimeOut()
            }
            activity.queryAllSkuDetails(skuList)
        }
    }
}
