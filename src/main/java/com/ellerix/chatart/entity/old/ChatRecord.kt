/*
 * Models one chat message whose fields map to JSON keys through Gson annotations and which travels
 * between Android components as a Parcelable, together with UI state that the chat list changes
 * while drawing rows. The constructor fields hold server data and per-row display flags. The
 * properties declared in the class body sit outside the primary constructor, so equals, hashCode,
 * copy and the generated Parcel writer all skip them. chatType picks the message kind from
 * webFileId and file_url, and the nested Picture tracks the status of a generated image.
 */
package com.ellerix.chatart.entity.old

import android.os.Parcelable
import android.view.View
import com.google.gson.annotations.SerializedName
import com.ellerix.chatart.utils.MMKVUtil
import com.ellerix.chatart.utils.TimestampUtils
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatRecord(
    var id: Int = 0,
    val send_id: String = "",
    val reply_id: String = "0",
    var collection_type: Int = 0,
    var content: String = "",
    val create_at: Long = System.currentTimeMillis() / 1000,
    @SerializedName("reasoning_content")
    var reasoningContent: String = "",
    @SerializedName("reasoning_time")
    var reasoningTime: Int = 0,
    var file_url: String = "",
    @SerializedName("web_file_id")
    var webFileId: Int = 0,
    @SerializedName("web_file_url")
    val webFileUrl: String = "",
    val length: Int = 0,
    var isUpdate: Boolean = false,
    val questionList: SmartQuestionListBean? = null,
    var moreQuestionList: MutableList<String>? = null,
    //语音消息
    var voicePlayProgress: Int = 0,
    var voicePlayState: Int = 0,

    //视频播放增加文字提示
    var videoTextVisibility: Int = View.GONE,

    @SerializedName("pic_url")
    var picUrl: List<Picture>? = null,

    //回答的消息展开显示更多
    var moreState: Int = 0, //0不显示 1显示要展开 2显示需要伸缩

    //是否显示联网搜索指引
    var searchGuideShow: Boolean = false,

    var search:ChatSearchList? = null,
    @SerializedName("user_input_params")
    val inputParams: InputParams? = null,

    @SerializedName("is_user_interrupted")
    var isInterrupt: Int = 0, //是否取消回答

    //本人：编辑状态的文字内容
    //模型：终止时候使用
    var reasonText: String = "",
    // 终止内容滑动距离  首次为0 处理scrollview焦点问题
    var scrollDistance: Int = 0,
    var isAlreadySetHeight: Boolean = true,

    @SerializedName("res_type")
    var resType: String? = null,
    var isNoBalance: Boolean = false,
    var isVip: Boolean? = false,
) : Parcelable {
    /**
     * These flags live outside the constructor, so a record rebuilt from a Parcel or made by copy
     * starts again with false.
     */
    var modelReasonIng: Boolean = false
    var reasonIng: Boolean = false

    /**
     * Starts at REQUESTING_TYPE, and like the flags above it is neither parcelled nor copied.
     */
    var responseResult = REQUESTING_TYPE
    var reasonFold = true //思考过程是否隐藏

    /**
     * Computed on every read from the current webFileId and file_url, so reassigning either field
     * changes the type.
     */
    val chatType: Int
        get() {
            return when {
                // The order of checks sets priority: webFileId 5 with a non-empty file_url gives
                // CHAT_WEB_TYPE, and a non-empty file_url gives CHAT_AUDIO_TYPE only when
                // webFileId is 0.
                webFileId != 0 -> CHAT_WEB_TYPE
                file_url.isNotEmpty() -> CHAT_AUDIO_TYPE
                else -> CHAT_TEXT_TYPE
            }
        }

    /**
     * create_at defaults to whole seconds since the epoch (milliseconds divided by 1000), and
     * TimestampUtils formats that value on each read.
     */
    val time: String
        get() = TimestampUtils.transToString(create_at)

    /**
     * Matches only this exact resType string, so a null resType gives false.
     */
    fun isChatGenerateImage(): Boolean {
        return resType == "fun_chat_img"
    }

    /**
     * GONE drops the view from layout, so it takes no space when hidden.
     */
    fun isUpdateShow(isShow: Boolean): Int {
        return if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Unlike isUpdateShow, INVISIBLE keeps the view's layout space when hidden.
     */
    fun isUpdateShow1(isShow: Boolean): Int {
        return if (isShow) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Half opacity while isUpdate is true, full opacity otherwise.
     */
    fun showAlpha(): Float {
        return if (isUpdate) 0.5f else 1F
    }

    companion object {
        //聊天文本类型
        const val CHAT_TEXT_TYPE = 1

        //聊天语音类型
        const val CHAT_AUDIO_TYPE = 2

        //聊天联网搜索类型
        const val CHAT_WEB_TYPE = 3

        //初始化
        const val REQUESTING_TYPE = 0


        //请求失败的数据
        const val REQUEST_FAIL_TYPE = -1

        const val NOT_USE_COUNT_TYPE = -2

        private const val SEARCH_GUIDE_IS_SHOW = "SEARCH_GUIDE_IS_SHOW"

        //记录，用户已经看过了联网搜索的引导
         fun alreadyShowSearchGuide() {
            MMKVUtil.encode(SEARCH_GUIDE_IS_SHOW, true)
        }

        //是否看过联网搜索引导
         fun isAlreadyShowSearchGuide(): Boolean {
            return MMKVUtil.decodeBoolean(SEARCH_GUIDE_IS_SHOW)
        }
    }

    @Parcelize
    data class SearchState(
        @SerializedName("ai_search")
        val aiSearch:Int
    ):Parcelable

    @Parcelize
    data class ChatSearchList(
        val content:List<SearchContent>?
    ):Parcelable

    @Parcelize
    data class SearchContent(
        val title:String,
        val url:String,
        val icon:String
    ):Parcelable

    @Parcelize
    data class InputParams(
        val data: MutableList<CreateInfoBody>,
        var responseContent: String
    ) : Parcelable

    @Parcelize
    data class Picture(
        val url: String,
        val id: Int = 0,
        @SerializedName("image_width")
        val imageWidth: Int = 1, //占位符 不能为0，作除数
        @SerializedName("image_height")
        val imageHeight: Int = 1,
        var status: Int = 0 //0-5默认 待生成 生成成功 生成失败 被敏感词拦截 网络错误 没钱了
    ) : Parcelable {
        /**
         * Each check compares status with one companion constant. No method here tests for
         * GenerateDefault or GenerateNoBalance.
         */
        fun isSuccessful(): Boolean {
            return status == GenerateSuccessful
        }

        fun isFailure(): Boolean {
            return status == GenerateFailure
        }

        fun isSensitive(): Boolean {
            return status == GenerateSensitive
        }

        fun isNetworkError(): Boolean {
            return status == GenerateNetworkError
        }

        companion object {
            const val GenerateDefault = 0
            const val GenerateSuccessful = 1
            const val GenerateFailure = 2
            const val GenerateSensitive = 3
            const val GenerateNetworkError = 4
            const val GenerateNoBalance = 5
        }
    }

}
