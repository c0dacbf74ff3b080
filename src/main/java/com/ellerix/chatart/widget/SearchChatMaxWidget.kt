/*
 * Drives a home-screen app widget whose buttons each open a chat, call, search, art or tool screen
 * with preset extras. The companion's updateAppWidget builds one RemoteViews. For each tap target
 * it picks either the feature activity or MainActivity, depending on whether Global.headToken is
 * empty, and wraps that intent in a PendingIntent keyed by the view id. The finished layout is
 * pushed to every instance through the provider's ComponentName. The model button and label come
 * from the first entry of ModelsBean.getModel(), with the icon fetched asynchronously by Glide.
 * Both the system onUpdate broadcast and a broadcast carrying ACTION_UPDATE end in that same
 * companion method.
 */
package com.ellerix.chatart.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.AppWidgetTarget
import com.ellerix.chatart.R
import com.ellerix.chatart.global.Constant
import com.ellerix.chatart.global.Global
import com.ellerix.chatart.ui.call_phone.CallPhoneActivity
import com.ellerix.chatart.ui.chat.ChatActivity
import com.ellerix.chatart.ui.chat.bean.UseModelBean
import com.ellerix.chatart.ui.create.detail.CreateDetailActivity
import com.ellerix.chatart.ui.main.MainActivity
import com.ellerix.chatart.ui.search.bean.ModelsBean
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString

/**
 * Implementation of App Widget functionality.
 */
class SearchChatMaxWidget : AppWidgetProvider() {
    
    /**
     * The builder lives in the companion, so it can be called with only a Context and a manager,
     * without a provider instance.
     */
    companion object {
        /**
         * Action string compared in onReceive; a broadcast with this action that reaches this
         * provider rebuilds every instance outside the system update cycle.
         */
        const val ACTION_UPDATE = "action_update"

        /**
         * Rebuilds the whole widget state from scratch on each call. It reads Global.headToken,
         * UseModelBean.recognizeModel and ModelsBean.getModel() at that moment, so a change in any
         * of them shows only after the next call. No widget id is taken, and the result applies to
         * all instances.
         */
        fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager) {

            val views = RemoteViews(context.packageName, R.layout.search_chat_max_widget)

            // A non-empty headToken opens ChatActivity directly; an empty one sends the tap to
            // MainActivity, which receives the same extras.
            val chatIntent = if (Global.headToken.isNotEmpty()) {
                Intent(context, ChatActivity::class.java)
            } else {
                Intent(context, MainActivity::class.java)
            }
            // BURYING_POINT_TAG names the tapped control, with a different value per target;
            // CHAT_WIDGET is set to 1 on every target below.
            chatIntent.putExtra("BURYING_POINT_TAG", "input_box")
            chatIntent.putExtra("CHAT_WIDGET", 1)
            logd("getPendingIntentByAction ")
            // The view id doubles as the request code. Intents to the same activity differ here
            // only in extras, which PendingIntent matching ignores, so with a shared request code
            // FLAG_UPDATE_CURRENT would make these targets share one PendingIntent and overwrite
            // each other's extras. From Android 12 (S) a mutability flag must be given, hence the
            // SDK branch repeated on every target.
            views.setOnClickPendingIntent(R.id.tv, PendingIntent.getActivity(context, R.id.tv, chatIntent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }))

            val intentAudio = if (Global.headToken.isNotEmpty()) {
                Intent(context, ChatActivity::class.java)
            } else {
                Intent(context, MainActivity::class.java)
            }
            intentAudio.putExtra("BURYING_POINT_TAG", "Voice")
            // Besides its tag, CHAT_INPUT_SATE = 1 is what separates this target from the
            // text-input one above, which opens the same activity.
            intentAudio.putExtra("CHAT_INPUT_SATE", 1)
            intentAudio.putExtra("CHAT_WIDGET", 1)
            logd("getPendingIntentByAction ")
            views.setOnClickPendingIntent(R.id.chartAudio, PendingIntent.getActivity(context, R.id.chartAudio, intentAudio, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }))

            val intentImage = if (Global.headToken.isNotEmpty()) {
                Intent(context, ChatActivity::class.java)
            } else {
                Intent(context, MainActivity::class.java)
            }
            // This target and the imgRecognizeContainer target below carry the same picture-select
            // flag and recognizeModel code, differing only in their tag.
            intentImage.putExtra("CHAT_PICTURE_SELECT", true)
            // The model code is read when the widget is built, so the intent keeps that value
            // until the next update even if recognizeModel changes.
            intentImage.putExtra("CHAT_GPT_TYPE", UseModelBean.recognizeModel.modelCode)
            intentImage.putExtra("BURYING_POINT_TAG", "photo")
            intentImage.putExtra("CHAT_WIDGET", 1)
            logd("getPendingIntentByAction ")
            views.setOnClickPendingIntent(R.id.ivImg, PendingIntent.getActivity(context, R.id.ivImg, intentImage, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }))

            // Only the first list entry is used; a null result and an empty list both fall to the
            // else branch.
            val modelData = ModelsBean.getModel()
            // Without a model list only the click target is set, falling back to 4o
            val firstModel = if (modelData != null && modelData.list.isNotEmpty()) {
                // The target is bound to this same views object and to the provider's
                // ComponentName. When Glide delivers the bitmap, it sets it on ivModel and pushes
                // the views to all instances, possibly after the final updateAppWidget call below
                // has already run.
                val modelIconTarget = AppWidgetTarget(context, R.id.ivModel, views, ComponentName(context, SearchChatMaxWidget::class.java))
                val model = modelData.list.first()
                Glide.with(context).asBitmap().load(model.iconSrc).apply(RequestOptions().placeholder(R.mipmap.img_model_4o)).into(modelIconTarget)
                // tvModel is only set in this branch; in the fallback the label keeps whatever the
                // inflated layout defines, since views is created fresh on each call.
                views.setTextViewText(R.id.tvModel, model.name)
                model
            } else {
                // Fallback object used only to supply a modelCode for the send button below;
                // nothing on screen is drawn from it.
                ModelsBean.ModelBean(
                    Constant.GPT_MODE_4o_TX, "", "4o",6000
                )
            }

            val gpt4Intent = if (Global.headToken.isNotEmpty()) {
                Intent(context, ChatActivity::class.java)
            } else {
                Intent(context, MainActivity::class.java)
            }
            // Carries the code of whichever model was chosen above, list entry or fallback, while
            // the tag stays GPT-4o in both cases.
            gpt4Intent.putExtra("CHAT_GPT_TYPE", firstModel.modelCode)
            gpt4Intent.putExtra("BURYING_POINT_TAG", "GPT-4o")
            gpt4Intent.putExtra("CHAT_WIDGET", 1)
            logd("getPendingIntentByAction ")
            views.setOnClickPendingIntent(R.id.ivSend,
                PendingIntent.getActivity(context, R.id.ivSend, gpt4Intent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            else
                PendingIntent.FLAG_UPDATE_CURRENT
            ))

            val imageRecognizeIntent = if (Global.headToken.isNotEmpty()) {
                Intent(context, ChatActivity::class.java)
            } else {
                Intent(context, MainActivity::class.java)
            }
            imageRecognizeIntent.putExtra("CHAT_PICTURE_SELECT", true)
            imageRecognizeIntent.putExtra("BURYING_POINT_TAG", "image_recognition")
            imageRecognizeIntent.putExtra("CHAT_GPT_TYPE", UseModelBean.recognizeModel.modelCode)
            imageRecognizeIntent.putExtra("CHAT_WIDGET", 1)
            logd("getPendingIntentByAction ")
            views.setOnClickPendingIntent(R.id.imgRecognizeContainer,
                PendingIntent.getActivity(context, R.id.imgRecognizeContainer, imageRecognizeIntent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            else
                PendingIntent.FLAG_UPDATE_CURRENT
            ))

            // Unlike the other targets, a non-empty headToken leads here to CallPhoneActivity
            // rather than a chat screen.
            val onlineIntent = if (Global.headToken.isNotEmpty()) {
                Intent(context, CallPhoneActivity::class.java)
            } else {
                Intent(context, MainActivity::class.java)
            }
            onlineIntent.putExtra("BURYING_POINT_TAG", "live_chat")
            onlineIntent.putExtra("CHAT_WIDGET", 1)
            logd("getPendingIntentByAction ")
            views.setOnClickPendingIntent(R.id.llOnline,
                PendingIntent.getActivity(context, R.id.llOnline, onlineIntent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            else
                PendingIntent.FLAG_UPDATE_CURRENT
            ))

            // CHAT_SEARCH_STATE = 1 is set in both branches, so the destination varies with
            // headToken but the extra does not.
            val aiSearchIntent = if (Global.headToken.isNotEmpty()) {
                Intent(context, ChatActivity::class.java).putExtra("CHAT_SEARCH_STATE", 1)
            } else {
                Intent(context, MainActivity::class.java).putExtra("CHAT_SEARCH_STATE", 1)
            }
            aiSearchIntent.putExtra("BURYING_POINT_TAG", "ai_search_engine")
            aiSearchIntent.putExtra("CHAT_WIDGET", 1)
            logd("getPendingIntentByAction ")
            views.setOnClickPendingIntent(R.id.llAi,
                PendingIntent.getActivity(context, R.id.llAi, aiSearchIntent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            else
                PendingIntent.FLAG_UPDATE_CURRENT
            ))

            // MAIN_CHECK = 1 is attached and MainActivity is the destination whatever headToken
            // holds.
            val artIntent = if (Global.headToken.isNotEmpty()) {
                Intent(context, MainActivity::class.java)
                    .putExtra("MAIN_CHECK", 1)
            } else {
                Intent(context, MainActivity::class.java)
                    .putExtra("MAIN_CHECK", 1)
            }
            artIntent.putExtra("BURYING_POINT_TAG", "Art")
            artIntent.putExtra("CHAT_WIDGET", 1)
            logd("getPendingIntentByAction ")
            views.setOnClickPendingIntent(R.id.llArtContainer,
                PendingIntent.getActivity(context, R.id.llArtContainer, artIntent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            else
                PendingIntent.FLAG_UPDATE_CURRENT
            ))

            // The four tool targets share one shape: CreateDetailActivity, or MainActivity when
            // headToken is empty, with firstType, type and a title extra. They differ only in
            // those values and their tag.
            val toolIntent = if (Global.headToken.isNotEmpty()) {
                Intent(context, CreateDetailActivity::class.java)
                    .putExtra("firstType", 20)
            } else {
                Intent(context, MainActivity::class.java)
                    .putExtra("firstType", 20)
            }
            toolIntent.putExtra("type", 39)
            // The title is computed once, while the widget is built, and stored in the intent as
            // an extra.
            toolIntent.putExtra("title", 2131953000.resString())
            toolIntent.putExtra("BURYING_POINT_TAG", "horoscope")
            toolIntent.putExtra("CHAT_WIDGET", 1)
            logd("getPendingIntentByAction ")
            views.setOnClickPendingIntent(R.id.llTool1,
                PendingIntent.getActivity(context, R.id.llTool1, toolIntent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            else
                PendingIntent.FLAG_UPDATE_CURRENT
            ))

            // firstType 13 appears here and on the llTool5 target; the two are told apart only by
            // type, title and tag.
            val uniTransIntent = if (Global.headToken.isNotEmpty()) {
                Intent(context, CreateDetailActivity::class.java)
                    .putExtra("firstType", 13)
            } else {
                Intent(context, MainActivity::class.java)
                    .putExtra("firstType", 13)
            }
            uniTransIntent.putExtra("type", 26)
            uniTransIntent.putExtra("title", 2131953004.resString())
            uniTransIntent.putExtra("BURYING_POINT_TAG", "universal_translator")
            uniTransIntent.putExtra("CHAT_WIDGET", 1)
            logd("getPendingIntentByAction ")
            views.setOnClickPendingIntent(R.id.llTool2,
                PendingIntent.getActivity(context, R.id.llTool2, uniTransIntent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            else
                PendingIntent.FLAG_UPDATE_CURRENT
            ))

            val articleIntent = if (Global.headToken.isNotEmpty()) {
                Intent(context, CreateDetailActivity::class.java)
                    .putExtra("firstType", 3)
            } else {
                Intent(context, MainActivity::class.java)
                    .putExtra("firstType", 3)
            }
            articleIntent.putExtra("type", 41)
            articleIntent.putExtra("title", 2131953005.resString())
            articleIntent.putExtra("BURYING_POINT_TAG", "article_writing")
            articleIntent.putExtra("CHAT_WIDGET", 1)
            logd("getPendingIntentByAction ")
            views.setOnClickPendingIntent(R.id.llTool3,
                PendingIntent.getActivity(context, R.id.llTool3, articleIntent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            else
                PendingIntent.FLAG_UPDATE_CURRENT
            ))

            // Same firstType as the llTool2 target, with its own type 24, title and tag.
            val academQaIntent = if (Global.headToken.isNotEmpty()) {
                Intent(context, CreateDetailActivity::class.java)
                    .putExtra("firstType", 13)
            } else {
                Intent(context, MainActivity::class.java)
                    .putExtra("firstType", 13)
            }
            academQaIntent.putExtra("type", 24)
            academQaIntent.putExtra("title", 2131952998.resString())
            academQaIntent.putExtra("BURYING_POINT_TAG", "academic_qa")
            academQaIntent.putExtra("CHAT_WIDGET", 1)
            logd("getPendingIntentByAction ")
            views.setOnClickPendingIntent(R.id.llTool5,
                PendingIntent.getActivity(context, R.id.llTool5, academQaIntent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            else
                PendingIntent.FLAG_UPDATE_CURRENT
            ))

            // Updating by ComponentName replaces the layout of every placed instance of this
            // provider at once, so this one call covers all widget ids.
            appWidgetManager.updateAppWidget(ComponentName(context, SearchChatMaxWidget::class.java), views)
        }
    }

    /**
     * Collects the widget ids passed to onUpdate on this receiver instance.
     */
    private val idsSet = HashSet<Int>()
    /**
     * super.onReceive first routes the standard widget broadcasts to onUpdate, onEnabled and the
     * other callbacks; the custom action is handled on top of that. A null intent action or any
     * other action leaves only that default routing.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        if (intent?.action == ACTION_UPDATE){
            val appWidgetManager = AppWidgetManager.getInstance(context)
            updateAllAppWidgets(context, appWidgetManager)
        }
    }

    private fun updateAllAppWidgets(context: Context, appWidgetManager: AppWidgetManager) {
        // Every instance of this widget gets the full layout, with click intents and model text
        // and icon, through the ComponentName, independent of the ids recorded on this instance.
        updateAppWidget(context, appWidgetManager)
    }

    /**
     * Called with the ids the system wants refreshed; an empty array makes no update at all.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // There may be multiple widgets active, so update all of them
        for (appWidgetId in appWidgetIds) {
            // Each call rebuilds and applies the same views to all instances, since
            // updateAppWidget takes no widget id.
            updateAppWidget(context, appWidgetManager)
            idsSet.add(appWidgetId)
        }
    }

    override fun onEnabled(context: Context) {
        // Enter relevant functionality for when the first widget is created
    }

    override fun onDisabled(context: Context) {
        // Enter relevant functionality for when the last widget is disabled
    }
}
