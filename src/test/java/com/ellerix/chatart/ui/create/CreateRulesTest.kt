/*
 * Checks the rules by which a template's form builds what it sends, on a bare CreateDescAdapter
 * filled with hand-made field beans. It also checks one refusal path through the real
 * CreateDetailActivity. Values are set on each bean with a box type and the bean's position, so
 * each test uses its own box type string. The last test first spends the tourist's free uses with
 * direct repository sends, then sends from the screen and expects the refusal text and the
 * subscription dialog.
 */
package com.ellerix.chatart.ui.create

import android.content.Intent
import com.ellerix.chatart.R
import com.ellerix.chatart.entity.old.CreateChatRequestBody
import com.ellerix.chatart.entity.old.CreateContentDescBean
import com.ellerix.chatart.entity.old.CreateInfoBody
import com.ellerix.chatart.entity.old.CreateTagBean
import com.ellerix.chatart.global.Global
import com.ellerix.chatart.start.Screens
import com.ellerix.chatart.start.freshTourist
import com.ellerix.chatart.start.row
import com.ellerix.chatart.ui.create.detail.CreateDetailActivity
import com.ellerix.chatart.ui.create.detail.CreateDetailRepository
import com.ellerix.chatart.ui.create.detail.adapter.CreateDescAdapter
import com.ellerix.chatart.ui.create.detail.bean.CreateNovelBody
import com.ellerix.chatart.databinding.ItemCreateDetailInputBinding
import com.ellerix.core.ext.resString
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules a template's form rests on: what it sends, and a refusal by the backend. */
@RunWith(RobolectricTestRunner::class)
class CreateRulesTest {
    @Before
    fun setUp() = freshTourist()

    /** A form of [beans] for a box type of this test alone (the form's values are kept per box type). */
    private fun adapter(boxType: String, vararg beans: CreateContentDescBean) =
        CreateDescAdapter(boxType).apply { mData.addAll(beans) }

    @Test
    fun requestBody_sendsOnlyFilledFields_theChosenTags_andTheChosenModel() {
        val topic = CreateContentDescBean(title = "Topic", type = 1, published = 1)
        val tone = CreateContentDescBean(title = "Tone", type = 3, data = listOf("Friendly", "Formal"))
        val length = CreateContentDescBean(title = "Length", type = 3, data = listOf("Short"))
        val note = CreateContentDescBean(title = "Note", type = 2)
        val model = CreateContentDescBean(title = "Model", type = 7, dataObject = listOf(CreateTagBean(name = "Writer", code = "claude35-sonnet")))
        val form = adapter("9901", topic, tone, length, note, model)
        topic.setContent("9901", 0, "spring fair")
        // Option 1 of Tone's data is "Formal", which the body records with its index 1.
        tone.setSelected("9901", 1, 1)
        length.setSelected("9901", 2, 4) // out of range: nothing chosen

        // The chat type string is passed in and must come back unchanged in chat_type.
        val body = form.getCreateRequestBody("2,9901")

        assertEquals("claude35-sonnet", body.gpt_type)
        assertEquals("2,9901", body.chat_type)
        // Only three entries are expected: the topic's text with -1, the chosen tone with its
        // index, and the model's code with index 0. Length (out-of-range choice) and Note (never
        // filled) send nothing.
        assertEquals(
            listOf(CreateInfoBody("Topic", 1, "spring fair", -1), CreateInfoBody("Tone", 3, "Formal", 1),
                CreateInfoBody("Model", 7, "claude35-sonnet", 0)),
            body.data
        )
    }

    @Test
    fun novelBody_takesEachFieldFromItsType() {
        // Seven beans of types 1, 5, 3, 8, 6, 10 and 11, each holding data "x" plus its type.
        val beans = listOf(1, 5, 3, 8, 6, 10, 11).map { CreateContentDescBean(title = "t$it", type = it, data = listOf("x$it")) }
        val form = adapter("9902", *beans.toTypedArray())
        // Each bean gets content "c" plus its type, e.g. type 5 gets "c5".
        beans.forEachIndexed { i, b -> b.setContent("9902", i, "c${b.type}") }
        // Bean 3, of type 8, also gets the code "fr".
        beans[3].setContentCode("9902", 3, "fr")

        // Expected: type 3 gives its data item "x3" instead of its content, type 8 gives its code
        // "fr", and the rest give their content, in the order 1, 5, 3, 8, 6, 10, 11.
        assertEquals(CreateNovelBody("c1", "c5", "x3", "fr", "c6", "c10", "c11"), form.getCreateNovelV2Body())
    }

    @Test
    fun outOfFreeUses_theFormShowsTheRefusalAndOffersToSubscribe() {
        // spend the tourist's free uses of the form's model
        val repository = CreateDetailRepository()
        val filled = CreateChatRequestBody("1,12", Global.GPTModel, listOf(CreateInfoBody("Topic", 1, "a note", -1)))
        var sent = 0
        // Sends repeat until one throws or 20 have gone. The assertion below needs at least one
        // success and a refusal before the 20th, e.g. 10 successes then a throw give sent = 10.
        while (sent < 20 && runCatching { runBlocking { repository.sendBoxChat(filled) } }.isSuccess) sent++
        assertTrue(sent in 1 until 20)

        val app = RuntimeEnvironment.getApplication()
        // The form is opened for type 12, the chat type the spent sends used after "1,".
        val screens = Screens(Intent(app, CreateDetailActivity::class.java).putExtra("firstType", 1).putExtra("type", 12).putExtra("title", "Essay"))
        val form = screens.top as CreateDetailActivity
        screens.await { form.mBinding.messageList.adapter?.itemCount == 4 }
        form.mBinding.messageList.row<ItemCreateDetailInputBinding>(0).conentEt.setText("one more note")
        screens.await { form.mBinding.hintText.isEnabled }
        form.mBinding.hintText.performClick()

        screens.await { form.supportFragmentManager.findFragmentByTag("app_subscribeDialog") != null }
        // The refusal text resource replaces the result area's text.
        assertEquals(resString(R.string.str_can_not_use_btn), form.mBinding.createDetailResultTv.text.toString())
    }
}
