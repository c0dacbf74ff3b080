/*
 * Models one chat message as a Parcelable data class that Gson can fill and views can bind to,
 * with helpers that turn flags into View visibility and alpha. A companion object reads and writes
 * one persistent MMKV flag, under a single key, recording whether the search guide has been shown.
 */
package com.selrinor.chatai.entity

import android.os.Parcelable
import android.view.View
import com.selrinor.chatai.utils.MMKVUtil
import com.selrinor.chatai.utils.TimestampUtils
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatRecord(
    var id: Int = 0,//会话id
    val send_id: String = "",//创建人id
    val reply_id: String = "0",//回复人id
    var collection_type: Int = 0,//1文本2表格3语音4图片5文件6视频
    var content: String = "",//内容
    val create_at: Long = System.currentTimeMillis() / 1000,//创建时间时间戳
    var file_url: String = "",//文件链接
    val length: Int = 0,//时长
    var isUpdate: Boolean = false,//正在刷新
    val questionList: SmartQuestionListBean? = null,
    var moreQuestionList: List<String>? = null,
    var voicePlayProgress: Int = 0,
    var voicePlayState: Int = 0,
    var videoTextVisibility: Int = View.GONE,
    @SerializedName("pic_url") var picUrl: List<Picture>? = null,
    var moreState: Int = 0,
    var searchGuideShow: Boolean = false,
) : Parcelable {
    /**
     * Recomputed on every read from create_at, which holds seconds.
     */
    val time: String
        get() = TimestampUtils.transToString(create_at)

    fun isUpdateShow(isShow: Boolean) = if (isShow) View.VISIBLE else View.GONE

    /**
     * INVISIBLE keeps the view's layout space, unlike GONE above.
     */
    fun isUpdateShow1(isShow: Boolean) = if (isShow) View.VISIBLE else View.INVISIBLE

    /**
     * Dims the item to half opacity while isUpdate is true.
     */
    fun showAlpha() = if (isUpdate) .5f else 1f

    @Parcelize
    data class Picture(val url: String, val id: String = "") : Parcelable

    companion object {
        private const val SEARCH_GUIDE_IS_SHOW = "SEARCH_GUIDE_IS_SHOW"
        /**
         * Nothing here resets the flag once stored.
         */
        fun alreadyShowSearchGuide() {
            MMKVUtil.encode(SEARCH_GUIDE_IS_SHOW, true)
        }

        fun isAlreadyShowSearchGuide(): Boolean {
            return MMKVUtil.decodeBoolean(SEARCH_GUIDE_IS_SHOW)
        }
    }
}
