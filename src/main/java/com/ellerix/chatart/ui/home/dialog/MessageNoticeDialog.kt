/*
 * Shows a "what's new" notice as a full-view dialog built with Compose, with a title, a close icon
 * and a scrollable list of items. The notice travels in the fragment arguments and is read back
 * through the result property. Each time the view is created, the notice is saved to MMKV. Tapping
 * an item's button logs an analytics event, opens the screen matched to that item's id and closes
 * the dialog.
 */
package com.ellerix.chatart.ui.home.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.ellerix.chatart.R
import com.ellerix.chatart.ui.call_phone.CallPhoneActivity
import com.ellerix.chatart.ui.chat.ChatActivity
import com.ellerix.chatart.ui.draw.DrawActivity
import com.ellerix.chatart.ui.draw.halloween.HalloweenStyleActivity
import com.ellerix.chatart.ui.home.HomeViewModel
import com.ellerix.chatart.ui.home.bean.WhatsNewsBean
import com.ellerix.chatart.utils.MMKVUtil
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.core.ext.logd
import smb.z.widget.dialog.BaseDialogFragment
import app.widget.image.ImageView
import smb.z.widget.theme.ChatAiTheme
import smb.z.widget.theme.dialogBackground
import smb.z.widget.theme.whiteColor

/**
 * The notice is kept in the arguments, so a fragment re-created by the system gets it back.
 */
class MessageNoticeDialog() : BaseDialogFragment() {

    /**
     * Puts the notice into the arguments bundle; when the system re-creates the fragment, it uses
     * the no-argument constructor and restores these arguments.
     */
    constructor(result: WhatsNewsBean) : this() {
        arguments = bundleOf("result" to result)
    }

    /**
     * Read from the arguments on every access, so the dialog must be created through the
     * WhatsNewsBean constructor or show; otherwise requireArguments or the !! throws.
     */
    @Suppress("DEPRECATION")
    val result: WhatsNewsBean get() = requireArguments().getParcelable("result")!!


    companion object {
        /**
         * Builds the dialog and adds it to fm under the tag "MessageNoticeDialog".
         */
        fun show(result: WhatsNewsBean, fm: FragmentManager) {
            MessageNoticeDialog(result = result).show(fm, "MessageNoticeDialog")
        }
    }

    private val TAG = "MessageNoticeDialog"

    override fun isFullView(): Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Stores the shown notice under New_Message_Key each time the view is created, before the
        // base class builds the content, so the stored copy always matches what is on screen.
        MMKVUtil.encodeParcelable(HomeViewModel.New_Message_Key, result)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Draws a fixed header above a scrolling list; each item's click passes its own Content to
     * function, and the caller decides what happens next.
     */
    @Composable
    private fun MessageNoticeView(
        bean: WhatsNewsBean,
        function: (WhatsNewsBean.Content) -> Unit
    ) {
        Column(
            modifier = Modifier
                .background(dialogBackground, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(15.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) lets the title fill the row's spare width, which keeps the close icon
                // at the right edge even with a long title.
                Text(
                    text = bean.title,
                    modifier = Modifier.weight(1f),
                    color = whiteColor,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                )
                ImageView(
                    drawable = R.drawable.icon_dialog_close,
                    modifier = Modifier.clickable {
                        // Closing this way only dismisses the dialog, with no analytics event and
                        // no navigation.
                        dismiss()
                    }
                )
            }

            // Only this inner column scrolls, so the title and close icon stay in view.
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // A null content list leaves only the header; an empty list does the same.
                bean.content?.let { listData ->
                    listData.forEach { content ->
                        MessageItem(
                            title = content.title,
                            imageUrl = content.image,
                            content = content.content,
                            buttonText = content.buttonText,
                            onClick = {
                                function.invoke(content)
                            }
                        )
                    }
                }
            }


        }
    }

    /**
     * Logs the item's pointAction first and then picks a destination by content.id; an id that
     * matches no branch only logs the event.
     */
    private fun processEvent(content: WhatsNewsBean.Content) {
        FirebaseAnalyticsHelper.logEvent("new_notifications", content.pointAction)
        when (content.id) {
            MessageIdType.AI_Costume -> {
                // requireActivity throws if the fragment is not attached, so this must run while
                // the dialog is shown.
                requireActivity().run {
                    startActivity(Intent(this, HalloweenStyleActivity::class.java))
                }
            }

            MessageIdType.PDF_Chat -> {
                requireActivity().apply {
                    val intent = Intent(this, ChatActivity::class.java)
                    // ChatActivity reads these extra keys, so the strings must match the ones it
                    // reads.
                    intent.putExtra("CHAT_FRAGMENT_TYPE", 10)
                    intent.putExtra("CHAT_SEARCH_STATE", 1)
                    intent.putExtra("CHAT_SHOW_FILE_TYPE", true)
                    startActivity(intent)
                }
            }

            MessageIdType.Voice_Assistant -> {
                // Launches through CallPhoneActivity's own static helper and does not use this
                // fragment's activity.
                CallPhoneActivity.launchActivity()
            }

            // This branch and CHAT_NEW_MODEL build the same intent: ChatActivity with modelCode
            // under CHAT_GPT_TYPE.
            MessageIdType.CHAT_MODEL -> {
                requireActivity().run {
                    val intent = Intent(this, ChatActivity::class.java)
                    intent.putExtra("CHAT_GPT_TYPE", content.modelCode)
                    startActivity(
                        intent
                    )
                }
            }

            MessageIdType.DRAW_TYPE -> {
                requireActivity().run {
                    val intent = Intent(this, DrawActivity::class.java)
                    // DrawActivity receives a fixed draw_type of 0.
                    intent.putExtra("draw_type", 0)
                    startActivity(intent)
                }
            }

            MessageIdType.CHAT_NEW_MODEL -> {
                requireActivity().run {
                    startActivity(
                        Intent(this, ChatActivity::class.java).apply {
                            putExtra("CHAT_GPT_TYPE", content.modelCode)
                        }
                    )
                }
            }
        }
    }

    /**
     * Composes the dialog inside ChatAiTheme. An item click starts navigation first and then
     * dismisses, so any handled action also closes the dialog.
     */
    @Composable
    override fun initView() {
        "result:$result".logd(TAG)
        ChatAiTheme {
            MessageNoticeView(result) {
                processEvent(it)
                dismiss()
            }
        }
    }
}
