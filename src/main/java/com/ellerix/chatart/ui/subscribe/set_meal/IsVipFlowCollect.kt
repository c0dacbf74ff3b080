/*
 * Finishes the set meal activity when a user info update shows VIP status while the activity's
 * paySuccess flag is false.
 */
package com.ellerix.chatart.ui.subscribe.set_meal

import kotlinx.coroutines.flow.FlowCollector
import smb.kang.proto.UserInfoProto

class IsVipFlowCollect(private val activity: SetMealActivity) : FlowCollector<UserInfoProto> {
    override suspend fun emit(value: UserInfoProto) {
        if (value.isVip && !activity.paySuccess) {
            //如果等待支付成功时有vip权益，则代表用户已经购买过vip了
            activity.finish()
        }
    }
}
