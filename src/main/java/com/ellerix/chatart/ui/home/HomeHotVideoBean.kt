/*
 * Holds the home screen's hot-video category and discount popup config, mapped from JSON through
 * the Gson names and stored as a Parcelable in MMKV. The companion seeds a StateFlow from storage
 * when first loaded. Each save sends the value to both the flow and storage, and collect changes
 * rebuild the bean through copies before saving it.
 */
package com.ellerix.chatart.ui.home

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ellerix.chatart.ui.video.bean.HomeStyleInfoBean
import com.ellerix.chatart.utils.MMKVUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeHotVideoBean(
    @SerializedName("hot_video_category")
    val hotVideoCategory: HomeStyleInfoBean.Style,
    @SerializedName("popup_discount_config")
    val discountConfig: DiscountConfig,
) :Parcelable{

    companion object {
        private const val Home_Hot_Video_Bean = "Home_Hot_Video_Bean191"

        /**
         * getBean runs while the companion is initialized, so the flow starts with the last stored
         * bean, or null if none was saved.
         */
        private val _homeHotVideoBeanState = MutableStateFlow<HomeHotVideoBean?>(getBean())
        /**
         * 首页热门视频视频列表数据
         */
        val homeHotVideoBeanState: StateFlow<HomeHotVideoBean?> = _homeHotVideoBeanState.asStateFlow()

        fun getBean(): HomeHotVideoBean? {
            return MMKVUtil.decodeParcelable<HomeHotVideoBean>(Home_Hot_Video_Bean,HomeHotVideoBean::class.java)
        }

        /**
         * The flow is updated first and MMKV second, and both get the same instance.
         */
        fun save(info : HomeHotVideoBean){
            _homeHotVideoBeanState.value = info
            MMKVUtil.encodeParcelable(Home_Hot_Video_Bean,info)
        }

        /**
         * 处理热门视频是否收藏
         */
        fun updateHotVideoItemCollect(videoId : Int,isCollect : Int){
            // With no bean loaded there is nothing to change, so the call does nothing and no bean
            // is created.
            val bean = _homeHotVideoBeanState.value ?: return

            val newBean = bean.copy(
                hotVideoCategory = bean.hotVideoCategory.copy(
                    data = bean.hotVideoCategory.data.map {
                        // Every item whose videoId matches is changed. For example, videoId 7 with
                        // isCollect 1 sets each entry with id 7 to 1, and other entries stay as
                        // they are.
                        if(it.videoId == videoId){
                            it.copy(
                                isCollect = isCollect
                            )
                        }else{
                            it
                        }
                    }
                )
            )
            // Going through save keeps the stored copy in step with what observers see.
            save(newBean)
        }
    }
}
