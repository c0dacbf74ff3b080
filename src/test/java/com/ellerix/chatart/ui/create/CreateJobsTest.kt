/*
 * Runs the writing-template flows end to end under Robolectric. Each test reaches a
 * CreateDetailActivity, either through the home screen or by an intent carrying firstType, type
 * and title. It then fills the form's topic, sends it, and follows the result into the records,
 * the story screen or the story history. Screens wraps the activity stack: tests read its top
 * activity, pass conditions to its await (with a larger first argument where a reply is streamed),
 * and call runFor to let queued work run. The form and fillTopic helpers share one order of steps:
 * the form is usable only once its field list has items, and can be sent only once hintText is
 * enabled.
 */
package com.ellerix.chatart.ui.create

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ItemCreateClassLayoutBinding
import com.ellerix.chatart.databinding.ItemCreateDetailInputBinding
import com.ellerix.chatart.dialog.ProblemDescDialog
import com.ellerix.chatart.dialog.SubscribeDialog
import com.ellerix.chatart.entity.old.CreateChatRequestBody
import com.ellerix.chatart.entity.old.CreateInfoBody
import com.ellerix.chatart.global.EnvConstant
import com.ellerix.chatart.start.Screens
import com.ellerix.chatart.start.freshTourist
import com.ellerix.chatart.start.row
import com.ellerix.chatart.start.textOnScreen
import com.ellerix.chatart.ui.create.detail.CreateDetailActivity
import com.ellerix.chatart.ui.create.detail.CreateDetailRepository
import com.ellerix.chatart.ui.create.history.StoryHistoryActivity
import com.ellerix.chatart.ui.create.page.CreatePageFragment
import com.ellerix.chatart.ui.create.result.CreateResultActivity
import com.ellerix.chatart.ui.create.result.story.StoryResultActivity
import com.ellerix.chatart.ui.create.result.story.StoryResultViewModel
import com.ellerix.chatart.ui.home.allChildren
import com.ellerix.chatart.ui.home.clickComposeText
import com.ellerix.chatart.ui.home.composeLaidOut
import com.ellerix.chatart.ui.home.openHome
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Writing templates and stories: the template list, a template's form, its streamed text, records and stories. */
@RunWith(RobolectricTestRunner::class)
class CreateJobsTest {
    /**
     * Read through a getter so each use gets the application Robolectric set up for the running
     * test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = freshTourist()

    /** A template's form, as its template list opens it, with its fields bound. */
    private fun form(type: Int, title: String, firstType: Int): Pair<Screens, CreateDetailActivity> {
        val screens = Screens(
            Intent(app, CreateDetailActivity::class.java)
                .putExtra("firstType", firstType).putExtra("type", type).putExtra("title", title)
        )
        val form = screens.top as CreateDetailActivity
        // The form's fields arrive from the backend, so the helper returns only once the message
        // list's adapter has at least one item; a missing adapter counts as zero.
        screens.await { (form.mBinding.messageList.adapter?.itemCount ?: 0) > 0 }
        return screens to form
    }

    /** Types [text] into the form's first field, the required topic. */
    private fun fillTopic(screens: Screens, form: CreateDetailActivity, text: String) {
        // Row 0 is expected to be the topic; the assertion fails early if the field order puts
        // something else first.
        val topic = form.mBinding.messageList.row<ItemCreateDetailInputBinding>(0)
        assertEquals("Topic", topic.desc?.title)
        topic.conentEt.setText(text)
        // Setting the topic is what enables hintText, the control the tests click to send, so
        // waiting for isEnabled confirms the form took the input.
        screens.await { form.mBinding.hintText.isEnabled }
    }

    @Test
    fun templates_listedByClass_oneOpensItsForm() {
        val (screens, home) = openHome()
        // A filled assistants list is taken as the sign that home has loaded before the advanced
        // functions title is clicked.
        screens.await { (home.mBinding.aiAssistantsRv.adapter?.itemCount ?: 0) > 0 }
        home.mBinding.advancedFunctionsTitleTv.performClick()

        lateinit var writing: CreatePageFragment
        // The create pages are looked up again on every pass, since they may be attached later.
        // The one with box_type 1 is kept in writing. The condition holds only once that page's
        // binding exists and its list has items, and isBindingInitialised is checked before
        // mBinding is touched.
        screens.await {
            val page = home.allChildren().filterIsInstance<CreatePageFragment>().firstOrNull { it.createBoxBean?.box_type == 1 }
            if (page != null) writing = page
            page?.isBindingInitialised() == true && (page.mBinding.list.adapter?.itemCount ?: 0) > 0
        }
        val email = writing.mBinding.list.row<ItemCreateClassLayoutBinding>(0)
        assertEquals("Email", email.createClass?.name)

        email.rootLayout.performClick()
        // await hands its condition the current top activity, so this holds once the click has
        // opened the form.
        screens.await { it is CreateDetailActivity }
        val form = screens.top as CreateDetailActivity
        // The form opened from the email row must carry box type 14 and first type 1.
        assertEquals(14, form.boxType)
        assertEquals(1, form.firstType)
        // its fields are the backend's prelist for the email: topic, tone, length, generate
        screens.await { form.mBinding.messageList.adapter?.itemCount == 4 }
        assertEquals("What should the email be about?", form.mBinding.messageList.row<ItemCreateDetailInputBinding>(0).desc?.placeholder)
    }

    @Test
    fun helpSheet_openWhenTheFormIsRecreated_showsItsTextAgain() {
        val (screens, form) = form(13, "Social post", 1)
        // The first field's icon opens its help sheet, which is then found by its fragment tag.
        form.mBinding.messageList.row<ItemCreateDetailInputBinding>(0).iconView.performClick()
        screens.await { (form.supportFragmentManager.findFragmentByTag("ProblemDescDialog") as? ProblemDescDialog)?.isResumed == true }

        // After recreate the old activity is gone. The sheet is therefore looked up on the new top
        // activity, and must have been restored there with its label text.
        form.recreate()
        screens.runFor(2)
        val sheet = (screens.top as CreateDetailActivity).supportFragmentManager.findFragmentByTag("ProblemDescDialog") as ProblemDescDialog
        assertEquals("Say in a few words what the text is about", sheet.mBinding.label.text.toString())
    }

    @Test
    fun form_refusesAnEmptyRequiredField_thenStreamsTheText_whichIsCopiedAndCollected() {
        val (screens, form) = form(13, "Social post", 1)
        screens.await { form.mBinding.messageList.adapter?.itemCount == 4 }
        // the topic is required: while it is empty the form can't be sent
        screens.runFor(1)
        // Checked after a short run, so any enabling work queued by the bound fields has already
        // happened.
        assertFalse(form.mBinding.hintText.isEnabled)

        fillTopic(screens, form, "a new bakery opening on our street")
        form.mBinding.hintText.performClick()
        // Both parts are needed: generation has stopped and text is shown, so a partly streamed
        // reply does not pass.
        screens.await(30) { !form.vm.isGenerating && form.mBinding.createDetailResultTv.text.isNotEmpty() }
        val text = form.mBinding.createDetailResultTv.text.toString()
        assertTrue(text, text.contains("bakery", ignoreCase = true))

        // The share image puts the generated text on the clipboard, and its first clip item must
        // match the shown text exactly.
        form.mBinding.shareImage.performClick()
        val clip = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(text, clip.primaryClip!!.getItemAt(0).text.toString())
        form.mBinding.collectImage.performClick()
        // The collect image turns selected once the collection is recorded.
        screens.await { form.mBinding.collectImage.isSelected }

        // the template's records show the question and the streamed reply, and collect there too
        form.onClickRightCtv()
        screens.await { it is CreateResultActivity && it.chatAdapter.mData.size >= 2 }
        val records = screens.top as CreateResultActivity
        val reply = records.chatAdapter.mData.last()
        assertTrue(records.chatAdapter.mData.first().content.contains("bakery"))
        assertTrue(reply.content.isNotEmpty())
        // The reply collected on the form shows as collected there too, with collection_type 1.
        assertEquals(1, reply.collection_type)
    }

    @Test
    fun form_sentWithNoFreeUsesLeft_isRefused_andLeavesEncryptionOnAndTheFormFree() {
        // the day's free uses of both tiers are spent
        runBlocking {
            listOf("35", "4").forEach { model ->
                runCatching { repeat(10) { CreateDetailRepository().sendBoxChat(CreateChatRequestBody("1,13", model, listOf(CreateInfoBody("Topic", 1, "a walk", null)))) } }
            }
        }
        val (screens, form) = form(13, "Social post", 1)
        fillTopic(screens, form, "a new bakery opening on our street")
        form.mBinding.hintText.performClick()

        // the backend's 10021 (free uses spent) offers the subscription
        screens.await(30) { form.supportFragmentManager.findFragmentByTag("app_subscribeDialog") is SubscribeDialog }
        // After the refusal, the encryption flag must still be on and isGenerating off, so the
        // form can be used again.
        assertTrue(EnvConstant.isAESencrypt)
        assertFalse(form.vm.isGenerating)
    }

    @Test
    fun story_formLeadsToTheStreamedStory_andTheHistoryListsIt() {
        // The story template opens with type 46 under first type 2.
        val (screens, form) = form(46, "Story", 2)
        fillTopic(screens, form, "a lighthouse keeper who finds a map")
        form.mBinding.hintText.performClick()

        // the progress dialog runs to its end once the story is made, then the story opens
        screens.await(30) { it is StoryResultActivity }
        val story = screens.top as StoryResultActivity
        val vm = ViewModelProvider(story)[StoryResultViewModel::class.java]
        // All three must hold: one reply, marked complete, and a non-empty title in
        // novelTitleFlow.
        screens.await(30) { vm.replies.size == 1 && vm.replies.single().isComplete && vm.novelTitleFlow.value.isNotEmpty() }
        assertTrue(vm.replies.single().text.isNotEmpty())
        val title = vm.novelTitleFlow.value
        // the story goes on with its next chapter
        clickComposeText(story.window.decorView, app.getString(R.string.story_way_2))
        screens.await(30) { vm.replies.size == 2 && vm.replies.last().isComplete && vm.replies.last().text.isNotEmpty() }
        val chapters = vm.replies.map { it.text }
        // The chapter texts are passed as the message, so a failure shows both.
        assertTrue(chapters.toString(), chapters[0].startsWith("Chapter 1") && chapters[1].startsWith("Chapter 2"))

        // The story screen is finished and given time to close, so the form is on top again before
        // its right action opens the history.
        story.finish()
        screens.runFor(1)
        form.onClickRightCtv()
        screens.await { it is StoryHistoryActivity && it.vm.list.value.isNotEmpty() }
        val history = screens.top as StoryHistoryActivity
        // The newest story is expected first in the history, under the title the story screen
        // showed.
        assertEquals(title, history.vm.list.value.first().title)

        // a past story opens with its chapters, the first first
        screens.await { textOnScreen(history.window.decorView.composeLaidOut()).contains(title) }
        clickComposeText(history.window.decorView, title)
        // The identity check !== excludes the finished story screen, so only a newly opened one
        // passes.
        screens.await { it is StoryResultActivity && it !== story }
        val again = ViewModelProvider(screens.top as StoryResultActivity)[StoryResultViewModel::class.java]
        screens.await { again.replies.isNotEmpty() }
        // Reopened from the history, the chapters must match the ones streamed earlier, text for
        // text and in the same order.
        assertEquals(chapters, again.replies.map { it.text })
    }
}
