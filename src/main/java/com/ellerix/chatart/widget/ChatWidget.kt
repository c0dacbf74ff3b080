/*
 * Home-screen widget provider that fills the chat_app_widget layout with five click targets plus
 * the first available model's icon and name. Every rebuild goes through the companion
 * updateAppWidget. It picks each target activity by whether Global.headToken is non-empty, wraps
 * it in a PendingIntent and pushes the views to all instances of the provider at once. Rebuilds
 * happen on the system's onUpdate and whenever a broadcast with ACTION_UPDATE reaches onReceive.
 * Glide loads the model icon asynchronously into the widgets after the request is started.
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
import com.ellerix.chatart.ui.main.MainActivity
import com.ellerix.chatart.ui.search.bean.ModelsBean
import com.ellerix.core.ext.logd

import java.util.HashSet

class ChatWidget : AppWidgetProvider() {
    private val idsSet = HashSet<Int>()

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // 遍历 appWidgetIds 数组，更新每个小部件
        for (appWidgetId in appWidgetIds) {
            // updateAppWidget targets the provider component rather than this id, so each pass
            // rebuilds every instance and the loop repeats the same work once per id.
            updateAppWidget(context, appWidgetManager)
            idsSet.add(appWidgetId)
        }
    }

    override fun onEnabled(context: Context) {
    }

    override fun onDisabled(context: Context) {
    }
    override fun onReceive(context: Context, intent: Intent?) {
        // super dispatches the standard widget broadcasts, including calls to onUpdate; only the
        // custom action is checked afterwards.
        super.onReceive(context, intent)
        if (intent?.action == ACTION_UPDATE) {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            updateAllAppWidgets(context, appWidgetManager)
        }
    }

    /**
     * Rebuilds the full layout, with click intents, image and model name, for every widget
     * instance of this provider.
     */
    private fun updateAllAppWidgets(context: Context, appWidgetManager: AppWidgetManager) {
        // 更新所有 Widget 的内容
        updateAppWidget(context, appWidgetManager)
    }



    companion object {

        /**
         * Custom action; an Intent carrying it delivered to this receiver triggers a full rebuild
         * of all instances.
         */
        const val ACTION_UPDATE = "action_update"

        fun updateAppWidget(
            context: Context,
            appWidgetManager: AppWidgetManager
        ) {
            val views = RemoteViews(context.packageName, R.layout.chat_app_widget)
            // 特定操作，跳转到主界面
            val intent = if(Global.headToken.isNotEmpty()){
                Intent(context,ChatActivity::class.java)
            }else{
                Intent(context,MainActivity::class.java)
            }
            intent.apply {
                putExtra("BURYING_POINT_TAG", "input_box")
                putExtra("CHAT_WIDGET", 1)
            }
            logd("getPendingIntentByAction ")
            // From Android 12 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
            // added there; FLAG_UPDATE_CURRENT refreshes the extras of an existing matching
            // PendingIntent.
            val pendingFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
            // Each button uses its own view id as request code. PendingIntent matching ignores
            // extras, so intents to the same activity sharing one code would collapse into a
            // single PendingIntent holding the last extras.
            val pendingIntent: PendingIntent = PendingIntent.getActivity(
                context,
                R.id.layout_input,
                intent,
                pendingFlag
            )
            views.setOnClickPendingIntent(R.id.layout_input, pendingIntent)

            // CHAT_INPUT_SATE = 1 is what separates the voice entry from the input-box entry,
            // which opens the same activity.
            val intentVoice = if(Global.headToken.isNotEmpty()){
                Intent(context,ChatActivity::class.java).putExtra("CHAT_INPUT_SATE", 1)
            }else{
                Intent(context,MainActivity::class.java).putExtra("CHAT_INPUT_SATE", 1)
            }
            intentVoice.apply {
                putExtra("BURYING_POINT_TAG", "Voice")
                putExtra("CHAT_WIDGET", 1)
            }
            logd("getPendingIntentByAction ")
            val pendingIntentVoice: PendingIntent = PendingIntent.getActivity(
                context,
                R.id.iv_voice,
                intentVoice,
                pendingFlag
            )
            views.setOnClickPendingIntent(R.id.iv_voice, pendingIntentVoice)

            val intentPhoto = if(Global.headToken.isNotEmpty()){
                Intent(context,ChatActivity::class.java)
            }else{
                Intent(context,MainActivity::class.java)
            }
            intentPhoto.apply {
                putExtra("CHAT_PICTURE_SELECT", true)
                putExtra("CHAT_GPT_TYPE", UseModelBean.recognizeModel.modelCode)
                putExtra("BURYING_POINT_TAG", "photo")
                putExtra("CHAT_WIDGET", 1)
            }
            logd("getPendingIntentByAction ")
            val pendingIntentPhoto: PendingIntent = PendingIntent.getActivity(
                context,
                R.id.iv_pic,
                intentPhoto,
                pendingFlag
            )
            views.setOnClickPendingIntent(R.id.iv_pic, pendingIntentPhoto)
            //最新gpt类型
            val list = ModelsBean.getModel()
            // Only the first model in the list is shown and linked. A null or empty list falls
            // back to a fixed bean and leaves the layout's own icon and name in place.
            val bean = if(list != null && list.list.isNotEmpty()){
                val appWidgetTarget = AppWidgetTarget(context, R.id.iv_gpt, views, ComponentName(context,
                    ChatWidget::class.java))
                val bean = list.list.first()
                val icon = bean.iconSrc
                // 加载模型图标到小部件
                val builder = Glide
                    .with(context)
                    .asBitmap()
                    .load(icon)
                    .apply(
                        RequestOptions().placeholder(R.drawable.defalut_logo))
                // Loading is asynchronous: once the bitmap is ready, the AppWidgetTarget posts it
                // into iv_gpt of every instance of this provider, with defalut_logo shown until
                // then.
                builder.into(appWidgetTarget)
                views.setTextViewText(R.id.tv_gpt_name, bean.name)
                bean
            }else{
                ModelsBean.ModelBean(Constant.GPT_MODE_4o_TX, "", "4o", 6000)
            }
            val intentGpt = if(Global.headToken.isNotEmpty()){
                Intent(context,ChatActivity::class.java)
            }else{
                Intent(context,MainActivity::class.java)
            }
            intentGpt.apply {
                // The model code comes from whichever bean was chosen above, so the tap opens the
                // chat with the model shown on the widget.
                putExtra("CHAT_GPT_TYPE", bean.modelCode)
                putExtra("BURYING_POINT_TAG", "GPT-4o")
                putExtra("CHAT_WIDGET", 1)
            }
            logd("getPendingIntentByAction ")
            val pendingIntentGpt: PendingIntent = PendingIntent.getActivity(
                context,
                R.id.iv_gpt,
                intentGpt,
                pendingFlag
            )
            views.setOnClickPendingIntent(R.id.iv_gpt, pendingIntentGpt)

            val intentPhone = if(Global.headToken.isNotEmpty()){
                Intent(context,CallPhoneActivity::class.java)
            }else{
                Intent(context,MainActivity::class.java)
            }
            intentPhone.apply {
                putExtra("BURYING_POINT_TAG", "live_chat")
                putExtra("CHAT_WIDGET", 1)
            }
            logd("getPendingIntentByAction ")
            val pendingIntentPhone: PendingIntent = PendingIntent.getActivity(
                context,
                R.id.iv_chat,
                intentPhone,
                pendingFlag
            )
            views.setOnClickPendingIntent(R.id.iv_chat, pendingIntentPhone)
            val updateIntent = ComponentName(context, ChatWidget::class.java)
            // Replaces the views of all widgets of this provider in one call; none of the click
            // intents set above take effect until this runs.
            appWidgetManager.updateAppWidget(updateIntent, views)
        }
    }

}
