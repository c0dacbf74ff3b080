/*
 * Describes one card of a creation form, built from JSON with Gson field names and passed between
 * screens as a Parcelable. Its per-item content, content code and selected index are read and
 * written through companion-level maps keyed by boxType, itemIndex and type. Edits therefore
 * outlive any single bean and are shared by every instance that forms the same key. Reads fall
 * back to the constructor values until a setter has stored an entry.
 */
package com.ellerix.chatart.entity.old

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ellerix.chatart.entity.UpdateCreateDescBeanEvent
import com.ellerix.core.entity.MutableFlowEvent
import com.ellerix.core.ext.logd
import kotlinx.coroutines.GlobalScope
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateContentDescBean(
    @SerializedName("content")
    private var content: String = "",
    @SerializedName("output_language")
    private var contentCode: String = "",
    val limit: Int? = null,
    val placeholder: String? = null,
    val published: Int? = null,
    val title: String,
    val type: Int,
    @SerializedName("data_object")
    val dataObject: List<CreateTagBean>? = null,
    val data: List<String>? = null,
    private var selected: Int = 0,
    @SerializedName("button_text")
    val buttonText: String ="",
    @SerializedName("button_desc")
    val buttonDesc: String ="",
    @SerializedName("box_type")
    val boxType: String = "",
    @SerializedName("status")
    private val _status: Int? = null
) : Parcelable {

    /**
     * Kept out of the parcel, so a bean recreated from a Parcel has this reset to false.
     */
    @IgnoredOnParcel
    var isAdvanceItem=false

    /**
     * Reads through getContent, so the first append extends the constructor content. The result is
     * then cached, which also fires the update event; for example, content "ab" plus "c" caches
     * "abc".
     */
    fun contentAppend(boxType: String, itemIndex: Int, text: String) {
        setContent(boxType, itemIndex, getContent(boxType, itemIndex) + text)
    }


    /**
     * The key is a plain string join: boxType "style", itemIndex 0 and type 5 give "style05". With
     * no cached entry, the constructor content is returned.
     */
    fun getContent(boxType: String, itemIndex: Int): String {
        return cacheContent[boxType + itemIndex + type]
            ?: content.apply {
                "CreateContentDescBean getSelected $boxType $selected".logd()
            }
    }

    fun getContentCode(boxType: String, itemIndex: Int): String {

        return cacheContentCode[boxType + itemIndex + type]
            ?: contentCode.apply {
                "CreateContentDescBean getSelected $boxType $selected".logd()
            }
    }



    /**
     * Prefers dataObject. Otherwise each plain string is wrapped in a CreateTagBean with an empty
     * first argument, and an empty list is returned when both are null.
     */
    fun getDataList(): List<CreateTagBean> {
        return dataObject
            ?: if (data == null) {
                emptyList()
            } else {
                data.map {
                    CreateTagBean("", it)
                }
            }
    }

    companion object {

        const val ADVANCED_TYPE=-1//高级配置类型
        const val EMPTY_LAYOUT_TYPE=-2//空卡片
        const val DETAIL_INPUT_TYPE = 1//多行文本输入框
        const val FLOW_TYPE = 3//气泡Tag类型
        const val FLOW_TYPE1 = 4//气泡Tag类型2 风格简洁显示
        const val DIALOG_TYPE = 5//可选风格数据Dialog
        const val DIALOG_TYPE1 = 6//可选风格数据Dialog显示纯文本选项
        const val MODEL_TYPE = 7//动漫模型数据Dialog
        const val INPUT_LANGUAGE_TYPE = 8//输入语言数据Dialog
        const val DIALOG_DATA_TYPE = 9//展示详情的数据Dialog
        const val GENERATE_TYPE = 10//generate类型
        const val MEDIUM_INPUT_TYPE = 11//中行长度输入框
        const val INPUT_LIMIT = 2//单行文本输入框

        /**
         * Process-wide maps shared by all beans. Entries are never removed here, so they last for
         * the life of the process.
         */
        private val cacheSelect = mutableMapOf<String, Int>()
        private val cacheContent = mutableMapOf<String, String>()
        private val cacheContentCode = mutableMapOf<String, String>()
    }

    /**
     * Defaults to 1 when the JSON has no status.
     */
    val status: Int
        get() = _status ?: 1


    /**
     * Returns the cached index for this key, or the constructor selected value if none is cached.
     */
    fun getSelected(boxType: String, itemIndex: Int): Int {
        return cacheSelect[boxType + itemIndex + type]
            ?: selected.apply {
                "CreateContentDescBean getSelected $boxType $selected".logd()
            }
    }

    fun setContent(boxType: String, itemIndex: Int, content: String) {
        "CreateContentDescBean setSelected $boxType $content".logd()
        cacheContent[boxType + itemIndex + type] = content
        // Emitted on GlobalScope, so the event is not tied to any screen's lifecycle.
        MutableFlowEvent.emitEvent(GlobalScope, UpdateCreateDescBeanEvent)
    }

    /**
     * Unlike setContent, this and setSelected emit no event, so listeners are not told of code or
     * selection changes.
     */
    fun setContentCode(boxType: String, itemIndex: Int, contentCode: String) {
        "CreateContentDescBean setSelected $boxType $contentCode".logd()
        cacheContentCode[boxType + itemIndex + type] = contentCode
    }

    fun setSelected(boxType: String, itemIndex: Int, selected: Int) {
        "CreateContentDescBean setSelected $boxType $selected".logd()
        cacheSelect[boxType + itemIndex + type] = selected
    }
}
