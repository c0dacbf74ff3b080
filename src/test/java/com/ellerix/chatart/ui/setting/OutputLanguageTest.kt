/*
 * Tests the output-language screen against the server. screen opens OutputLanguageActivity with
 * the given save flag, waits for at least two rows, clicks the second one and checks that the
 * screen finishes with RESULT_OK and the row's name and code as result extras. It returns the
 * activity and the language that was picked. One test saves the choice and reads it back from the
 * server; the other passes save=false and checks that the server's setting is unchanged.
 */
package com.ellerix.chatart.ui.setting

import android.app.Activity
import android.content.Intent
import com.ellerix.chatart.databinding.ItemOutputLanguageBinding
import com.ellerix.chatart.entity.SetConfigInfoBean
import com.ellerix.chatart.network.RetrofitClient
import com.ellerix.chatart.start.freshTourist
import com.ellerix.chatart.start.row
import com.ellerix.chatart.start.waitFor
import com.ellerix.chatart.ui.setting.bean.OutputLanguageBean
import com.ellerix.chatart.ui.setting.language.OutputLanguageActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The answer language: picked on its screen, set on the server, handed back to the caller. */
@RunWith(RobolectricTestRunner::class)
class OutputLanguageTest {
    @Before
    fun tourist() = freshTourist()

    private fun screen(save: Boolean): Pair<OutputLanguageActivity, OutputLanguageBean> {
        val intent = Intent(RuntimeEnvironment.getApplication(), OutputLanguageActivity::class.java).putExtra(OutputLanguageActivity.OUTPUT_LANGUAGE_SAVE, save)
        val activity = Robolectric.buildActivity(OutputLanguageActivity::class.java, intent).setup().get()
        val list = activity.mBinding.recyclerView
        // Waits for more than one row, because the row at index 1 is the one picked.
        waitFor { list.adapter != null && list.adapter!!.itemCount > 1 }
        // The bean is read before the click, so the result extras are compared with the row as it
        // was shown.
        val picked = activity.viewModel.list.value[1]
        list.row<ItemOutputLanguageBinding>(1).rootLayout.performClick()
        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(picked.name, shadowOf(activity).resultIntent.getStringExtra(OutputLanguageActivity.OUTPUT_LANGUAGE_SELECT))
        assertEquals(picked.code, shadowOf(activity).resultIntent.getStringExtra(OutputLanguageActivity.OUTPUT_LANGUAGE_CODE_SELECT))
        return activity to picked
    }

    @Test
    fun outputLanguage_pickedRow_isTheServersAnswerLanguage() {
        // Stores the server settings first, so configInfoBean is non-null when its name is checked
        // below.
        runBlocking { SetConfigInfoBean.setConfigInfoBean(RetrofitClient.api.getUserSetting()!!) }
        val (_, picked) = screen(save = true)

        val setting = runBlocking { RetrofitClient.api.getUserSetting()!! }
        assertEquals(picked.code, setting.out_language)
        // the stored settings follow, so the me tab shows the new name
        assertEquals(picked.name, SetConfigInfoBean.configInfoBean!!.out_language_name)
    }

    @Test
    fun outputLanguage_withoutSave_onlyHandsTheChoiceBack() {
        val before = runBlocking { RetrofitClient.api.getUserSetting()!! }.out_language
        val (_, picked) = screen(save = false)

        // The picked code must differ from the server's code, or the unchanged check that follows
        // would prove nothing.
        assertTrue(picked.code != before)
        assertEquals(before, runBlocking { RetrofitClient.api.getUserSetting()!! }.out_language)
    }
}
