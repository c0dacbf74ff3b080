/*
 * Supplies the fixed rows of the smart-question header as ChatRecord items. There are two groups,
 * each a HeaderTitle row with an icon and title string followed by two HeaderSubList rows. A
 * HeaderLoadMore row closes the list. getSmartQuestionList returns a fresh list on each call, but
 * the question rows in it are the same ChatRecord instances every time.
 */
package com.selrinor.chatai.ui.chat.adapter

import com.selrinor.chatai.R
import com.selrinor.chatai.entity.ChatRecord
import com.selrinor.chatai.entity.ItemType
import com.selrinor.chatai.entity.SmartQuestionListBean

object SmartQuestionDataList {
    /**
     * Rows are listed in display order, and position restarts at 1 under each title row.
     */
    private val questionList = listOf(
        ChatRecord(
            smartQuestionListBean = SmartQuestionListBean(
                titleStr = R.string.smart_question_1,
                iconId = R.mipmap.icon_smart_question_1,
                dataType = ItemType.HeaderTitle,
            )
        ),
        ChatRecord(
            smartQuestionListBean = SmartQuestionListBean(
                descStr = R.string.smart_question_1_a_1,
                dataType = ItemType.HeaderSubList,
                position = 1,
            )
        ),
        ChatRecord(
            smartQuestionListBean = SmartQuestionListBean(
                descStr = R.string.smart_question_1_a_2,
                dataType = ItemType.HeaderSubList,
                position = 2,
            )
        ),
        ChatRecord(
            smartQuestionListBean = SmartQuestionListBean(
                titleStr = R.string.smart_question_2,
                iconId = R.mipmap.icon_smart_question_2,
                dataType = ItemType.HeaderTitle,
            )
        ),
        ChatRecord(
            smartQuestionListBean = SmartQuestionListBean(
                descStr = R.string.smart_question_2_b_1,
                dataType = ItemType.HeaderSubList,
                position = 1,
            )
        ),
        ChatRecord(
            smartQuestionListBean = SmartQuestionListBean(
                descStr = R.string.smart_question_2_b_2,
                dataType = ItemType.HeaderSubList,
                position = 2,
            )
        ),
    )

    /**
     * This is a getter, so each read builds a new ChatRecord with iconId 0 rather than reusing one
     * instance.
     */
    val loadMoreLayout: ChatRecord get() = ChatRecord(
        smartQuestionListBean = SmartQuestionListBean(
            iconId = 0,
            dataType = ItemType.HeaderLoadMore,
        )
    )

    /**
     * By default the result holds the six question rows plus the load-more row, seven in total.
     * With isAddQuestion false it holds only the load-more row.
     */
    fun getSmartQuestionList(isAddQuestion: Boolean = true): List<ChatRecord> {
        val newList = ArrayList<ChatRecord>()
        if (isAddQuestion) {
            newList.addAll(questionList)
        }
        newList.add(loadMoreLayout)
        return newList
    }
}
