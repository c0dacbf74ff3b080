/*
 * Builds the header records shown at the top of a chat and picks preset question texts from the
 * cached PreQuestionsBean. Chat types 0 and 10 take two adjacent model questions, type 20 takes
 * the matching role's questions, and all other types take the assistant's. Greetings from
 * GptModelListInfoBean or string resources are wrapped in ChatRecord objects whose
 * SmartQuestionListBean sets the item type. Each call reads the beans afresh, and a missing bean
 * or unmatched id yields an empty list.
 */
package com.ellerix.chatart.ui.chat.adapter

import com.ellerix.chatart.R
import com.ellerix.chatart.entity.old.ChatRecord
import com.ellerix.chatart.entity.old.ItemType
import com.ellerix.chatart.entity.old.SmartQuestionListBean
import com.ellerix.chatart.ui.chat.bean.GptModelListInfoBean
import com.ellerix.chatart.ui.home.bean.PreQuestionsBean
import com.ellerix.chatart.ui.router.FeatureId
import com.ellerix.core.ext.resString
import kotlin.random.Random

object SmartQuestionDataList {

    const val WEB_SEARCH_TYPE = 1

    /** 默认问题列表 */
    private val randomQuestion = listOf(
        ChatRecord(
            questionList = SmartQuestionListBean(
                describe = resString(R.string.home_question_1),
                itemType = ItemType.HeaderSubList,
                type = 1,
            ),
        ),
        ChatRecord(
            questionList = SmartQuestionListBean(
                describe = resString(R.string.home_question_2),
                itemType = ItemType.HeaderSubList,
                type = 2,
            ),
        ),
        ChatRecord(
            questionList = SmartQuestionListBean(
                describe = resString(R.string.home_question_3),
                itemType = ItemType.HeaderSubList,
                type = 1,
            ),
        ),
        ChatRecord(
            questionList = SmartQuestionListBean(
                describe = resString(R.string.home_question_4),
                itemType = ItemType.HeaderSubList,
                type = 2,
            ),
        )
    )

    /** 随机两个(start,end)下标，保证 end == start+1 */
    private fun getRandomIndex(): Pair<Int, Int> {
        // The upper bound of nextInt is exclusive, so with four entries start is 0, 1 or 2 and end
        // at most 3, keeping both indices inside the list.
        val start = Random.nextInt(0, randomQuestion.size - 1)
        val end = start + 1
        return start to end
    }

    private fun getRandomQuestionTextBySize(roleId: Int = 0, size: Int = 0): List<String> {
        // Takes the first role entry whose id equals roleId; a null bean, a null role list or no
        // match all give an empty list.
        val distinctQuestions = PreQuestionsBean.getBean()?.roleQuestions?.
        find { it.id == roleId }?.questions.orEmpty()

        // Shuffles only when there are more questions than requested: five questions with size 2
        // give two random ones, while two or fewer questions, or size 0, return the whole list in
        // stored order.
        return if (size > 0 && distinctQuestions.size > size) {
            distinctQuestions.shuffled().take(size)
        } else {
            distinctQuestions
        }
    }

    private fun isWebOrVideoChat(chatType: Int): Boolean =
        chatType == 8 || chatType == 9

    /** 获取预设问题文本 */
    fun getRandomQuestionText(
        chatType: Int,
        assistantId: Int,
        roleId: Int = 0,
    ): List<String> {
        return when (chatType) {
            0, 10 -> {
                val questions = PreQuestionsBean.getBean()?.modelQuestions.orEmpty()

                if (questions.isEmpty()) return emptyList()
                // 只有一条时无法取相邻的两条
                if (questions.size == 1) return questions
                // The bound is exclusive, so randomIndex stays in 0..size-2 and randomIndex + 1 is
                // always valid; with five questions it is 0 to 3 and the result is a neighbouring
                // pair such as items 2 and 3.
                val randomIndex = Random(System.currentTimeMillis()).nextInt(questions.size -  1)
                listOf(questions[randomIndex], questions[randomIndex + 1])
            }

            20 -> {
                // Only these two roles are capped at two shuffled questions; any other role
                // reaches the lookup below and gets its full list unshuffled.
                if (roleId == FeatureId.NANO_BANANA.id) return getRandomQuestionTextBySize(roleId, 2)
                if (roleId == FeatureId.SPRING_FESTIVAL.id) {
                    return getRandomQuestionTextBySize(FeatureId.SPRING_FESTIVAL.id, 2)
                }
                PreQuestionsBean.getBean()?.roleQuestions?.
                find { it.id == roleId }?.questions.orEmpty()
            }

            else -> {
                PreQuestionsBean.getBean()?.assistantQuestions?.
                find { it.id == assistantId }?.questions.orEmpty()
            }
        }
    }

    /** 构造问候语头部列表 */
    fun getSmartQuestionList(headerType: Int = 0): MutableList<ChatRecord> {
        val mList = java.util.ArrayList<ChatRecord>()

        // Types 8 and 9 get a single video greeting and return early, so the model greeting below
        // is never added for them.
        if (headerType == 8 || headerType == 9) {
            val videoMsg = resString(R.string.ddd_home_hi_help_video)
            mList += ChatRecord(
                questionList = SmartQuestionListBean(
                    describe = videoMsg,
                    itemType = ItemType.HeaderHiHelp,
                )
            )
            return mList
        }

        val greeting = GptModelListInfoBean.greeting
        // With no greeting configured, the record still carries the HeaderHiHelp type but no
        // describe text.
        if (greeting.isNotEmpty()) {
            mList += ChatRecord(
                questionList = SmartQuestionListBean(
                    describe = greeting.first(),
                    itemType = ItemType.HeaderHiHelp,
                )
            )
        } else {
            mList += ChatRecord(
                questionList = SmartQuestionListBean(
                    itemType = ItemType.HeaderHiHelp,
                )
            )
        }

        return mList
    }

    fun getHiTipsMessage(): ChatRecord {
        val greeting = GptModelListInfoBean.greeting
        // When exactly one greeting exists, getSmartQuestionList already shows it, so this returns
        // the resource string rather than that same greeting.
        if (greeting.size >= 2) {
            // 若有两条以上欢迎语，选取index=1
            return ChatRecord(
                questionList = SmartQuestionListBean(
                    describe = greeting[1],
                    itemType = ItemType.HeaderHiHelp,
                )
            )
        } else {
            return ChatRecord(
                questionList = SmartQuestionListBean(
                    describe = resString(R.string.home_hi_helps),
                    itemType = ItemType.HeaderHiHelp,
                )
            )
        }
    }

    /** 加载更多占位布局 */
    fun getLoadMoreLayout(): ChatRecord = ChatRecord(
        questionList = SmartQuestionListBean(
            itemType = ItemType.HeaderLoadMore,
        )
    )
}
