/*
 * Drives a home-screen widget whose buttons open chat, voice, photo, model, live-call, search and
 * art screens. The system update callback and the custom update broadcast both end in the
 * companion's updateAppWidget. That method builds one RemoteViews, attaches a click intent per
 * button via getPendingIntent, and pushes it to every instance of this provider at once. When a
 * stored model list exists, its first entry supplies the model button's label, its click code and
 * an icon that Glide loads asynchronously.
 */
package com.ellerix.chatart.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.AppWidgetTarget
import com.ellerix.chatart.R
import com.ellerix.chatart.global.Constant
import com.ellerix.chatart.ui.call_phone.CallPhoneActivity
import com.ellerix.chatart.ui.chat.ChatActivity
import com.ellerix.chatart.ui.chat.bean.UseModelBean
import com.ellerix.chatart.ui.main.MainActivity
import com.ellerix.chatart.ui.search.bean.ModelsBean
import com.ellerix.chatart.ui.search.bean.ModelsBean.ModelBean
import com.ellerix.core.ext.logd

class SearchChatWidget : AppWidgetProvider() {
    private val TAG: String = "SearchChatWidget"
    /**
     * Ids are only added here and the set's size logged; nothing reads the ids back, and the
     * logged size is taken before the current batch is added.
     */
    private val idsSet = HashSet<Int>()

    override fun onEnabled(context: Context) {
        logd("SearchChatWidget onEnabled")
    }

    override fun onDisabled(context: Context) {
    }

    /**
     * updateAppWidget ignores the id and targets the whole provider, so a batch of three ids
     * rebuilds and pushes the same views to all instances three times.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        logd("SearchChatWidget onUpdate ${idsSet.size}",TAG)
        for (id in appWidgetIds) {
            updateAppWidget(context, appWidgetManager)
            idsSet.add(id)
        }
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // The base call dispatches the standard widget broadcasts, such as update, to onUpdate;
        // only after that is the custom action checked.
        super.onReceive(context, intent)
        // The nullable-receiver equals returns false for a missing action, so an intent without an
        // action triggers nothing extra here.
        if (intent?.action.equals(ACTION_UPDATE)) {
            val appWidgetMgr: AppWidgetManager = AppWidgetManager.getInstance(context)
            updateAllAppWidgets(context, appWidgetMgr)
        }
    }

    private fun updateAllAppWidgets(context: Context, appWidgetManager: AppWidgetManager) {
        // Rebuilds the full views and pushes them to every instance through the ComponentName.
        updateAppWidget(context, appWidgetManager)
    }

    companion object {
        const val ACTION_UPDATE = "action_update"
        /**
         * Each button's request code is its own view id, so the PendingIntents stay distinct and
         * each keeps its own extras under FLAG_UPDATE_CURRENT.
         */
        fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager) {
            logd("updateAppWidget ")
            val views = RemoteViews(context.packageName, R.layout.search_chat_widget_layout)
            views.setOnClickPendingIntent(
                R.id.tvWidgetInput,
                getPendingIntent<ChatActivity>(context, R.id.tvWidgetInput) { intent ->
                    intent.putExtra(BURYING_POINT_TAG, "input_box")
                })
            views.setOnClickPendingIntent(
                R.id.tvWidgetVoice,
                getPendingIntent<ChatActivity>(context, R.id.tvWidgetVoice) { intent ->
                    intent.putExtra("CHAT_INPUT_SATE", 1)
                    intent.putExtra(BURYING_POINT_TAG, "Voice")
                })
            views.setOnClickPendingIntent(
                R.id.tvWidgetPhoto,
                getPendingIntent<ChatActivity>(context, R.id.tvWidgetPhoto) { intent ->
                    intent.putExtra("CHAT_PICTURE_SELECT", true)
                    // The photo button always sends the recognize model's code, not the model
                    // shown on the widget.
                    intent.putExtra("CHAT_GPT_TYPE", UseModelBean.recognizeModel.modelCode)
                    intent.putExtra(BURYING_POINT_TAG, "photo")
                })


            //gpt name
            var modelBean = ModelBean(Constant.GPT_MODE_4o_TX, "", "4o", 6000, "", 0, "", "", 0)
            // The default set just above applies when no list is stored: the label then keeps the
            // layout's text, and the model button still sends the default's code.
            val bean = ModelsBean.getModel()
            if (bean != null && bean.list.isNotEmpty()) {
                // The target names the provider's ComponentName and shares this views object, so
                // when the bitmap arrives Glide pushes these views, with whatever actions they
                // hold then, to every instance; the placeholder shows until that happens.
                val targetW = AppWidgetTarget(context, R.id.ivWidgetRobot, views, ComponentName(context,SearchChatWidget::class.java))
                // Only the first list entry is used, and it replaces the default for the icon, the
                // label and the model button's code.
                modelBean = bean.list.first()
                modelBean.apply {
                    val url=modelBean.iconSrc
                    val builder = Glide.with(context).asBitmap().load(url)
                        .apply(RequestOptions().placeholder(R.drawable.glide_loading_type1))
                    builder.into(targetW)
                }
                views.setTextViewText(R.id.tvWidgetGpt, modelBean.name)
            }
            views.setOnClickPendingIntent(
                R.id.llWidgetGpt,
                getPendingIntent<ChatActivity>(context, R.id.llWidgetGpt) { intent ->
                    intent.putExtra("CHAT_GPT_TYPE", modelBean.modelCode)
                    intent.putExtra(BURYING_POINT_TAG, "GPT-4o")
                })

            // The live button is the only one aimed at CallPhoneActivity; the art button goes to
            // MainActivity with MAIN_CHECK set.
            views.setOnClickPendingIntent(
                R.id.tvWidgetLive,
                getPendingIntent<CallPhoneActivity>(context, R.id.tvWidgetLive) { intent ->
                    intent.putExtra(BURYING_POINT_TAG, "live_chat")
                })
            views.setOnClickPendingIntent(
                R.id.tvWidgetSearchEngine,
                getPendingIntent<ChatActivity>(context, R.id.tvWidgetSearchEngine) { intent ->
                    intent.putExtra("CHAT_SEARCH_STATE", 1)
                    intent.putExtra(BURYING_POINT_TAG, "ai_search_engine")
                })
            views.setOnClickPendingIntent(
                R.id.tvWidgetArt,
                getPendingIntent<MainActivity>(context, R.id.tvWidgetArt) { intent ->
                    intent.putExtra("MAIN_CHECK",1)
                    intent.putExtra(BURYING_POINT_TAG, "Art")
                })
            // Instruct the widget manager to update the widget
            appWidgetManager.updateAppWidget(ComponentName(context, SearchChatWidget::class.java), views)
        }
    }
}
