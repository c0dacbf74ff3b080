/*
 * Switches the activity into festival mode when home page info has springFestival equal to 1. It
 * removes every adapter item of type 0, inserts the activity's festival meal list at the front,
 * and refreshes the whole list.
 */
package com.ellerix.chatart.ui.subscribe.set_meal

import com.ellerix.chatart.ui.home.HomePageInfoBean
import kotlinx.coroutines.flow.FlowCollector

class HomePageInfoBeanCollect(private val activity: SetMealActivity) :
    FlowCollector<HomePageInfoBean?> {

    override suspend fun emit(value: HomePageInfoBean?) {
        if (value == null) {
            return
        }
        if(value.springFestival == 1){
            activity.festivalInitView()
            activity.adapter.isFestival = true
            // Walks backwards so that each removal does not shift indices still to be visited.
            for (index in activity.adapter.getData().size - 1 downTo 0) {
                activity.adapter.getData().getOrNull(index)?.run {
                    if (itemType == 0) {
                        activity.adapter.removeItem(index)
                    }
                }
            }
            activity.adapter.addAll(0, activity.getFestivalMealList())
            activity.adapter.notifyDataSetChanged()
        }


    }
}
