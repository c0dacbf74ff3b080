package smb.z.feedback

import android.app.Activity
import android.app.Application
import android.util.Log
import com.ellerix.feedback.FeedbackApp
import com.ellerix.feedback.FeedbackConfig
import com.ellerix.feedback.theme.Colors
import com.ellerix.feedback.theme.Drawables
import com.ellerix.feedback.ui.feedback.FeedbackActivity
import java.util.Locale

/**
 * Wires the app's colours, icons and feedback endpoint into the feedback library; config must run
 * before initialize and before the screen opens.
 */
object FeedBackComponent {
    fun config(app: Application, isDebug: Boolean, pid: String) {
        FeedbackConfig.Builder().apply {
            setAppName("ChatArt")
            setPid(pid)
            // Resource colours are read from the application context, so the feedback theme
            // ignores any activity-level theme.
            val mainColor = app.resources.getColor(smb.z.base.R.color.purple_200)
            val subColor = app.resources.getColor(smb.z.base.R.color.gray)
            val textColor = app.resources.getColor(smb.z.base.R.color.black)
            val hintColor = app.resources.getColor(smb.z.base.R.color.gray_blue)
            val borderColor = app.resources.getColor(smb.z.base.R.color.indigo_100)
            val linkColor = app.resources.getColor(smb.z.base.R.color.selectedColor)
            val dividerColor = app.resources.getColor(smb.z.base.R.color.gray_blue_a)
            // The send button shares the link colour rather than having a colour of its own.
            // The feedback theme has slots for the text and the send button only; the main, sub,
            // hint, border and divider colours keep the feedback module's own.
            setColors(
                Colors(
                    primaryText = textColor,
                    accent = linkColor
                )
            )
            val backIcon = smb.z.base.R.drawable.ic_back
            val rightIcon = smb.z.base.R.drawable.ic_finish
            val plusIcon = smb.z.base.R.drawable.ic_plus
            setDrawables(
                Drawables(
                    iconBackId = backIcon,
                    iconEnterId = rightIcon,
                    iconAddId = plusIcon,
                )
            )
            // The feedback server is a setting pointing at this machine (debug and release alike):
            // the system property chatart.cbs_url, else the env_cbs_url resource.
            setCbsApi(System.getProperty("chatart.cbs_url") ?: app.getString(smb.z.base.R.string.env_cbs_url))

        }.build()
    }


    fun initialize(app: Application, isDebug: Boolean) {
        FeedbackApp.initialize(app, isDebug)
    }

    /**
     * For non-Chinese locales the option list stays null and the library's own defaults apply.
     */
    fun startFeedBackActivity(activity: Activity, contactEmail: String?, account: String?, locale: Locale) {
        var list:ArrayList<String>? = null
        // Matches any locale whose language code contains the Chinese code, whatever the region or
        // script.
        if (locale.language.contains(Locale.CHINESE.language)){
            val arrayStrings = activity.resources.getStringArray(smb.z.base.R.array.dialog_data);
            val arrayListOf = mutableListOf<String>()
            arrayListOf.addAll(arrayStrings)
            // Chinese locales get an extra complaint/report option before the last entry
            arrayListOf.add(arrayStrings.lastIndex,"投诉/举报")
            list = ArrayList(arrayListOf)
        }

        Log.d("TAG", "startFeedBackActivity: $list")
        FeedbackActivity.start(activity, contactEmail, account,list,null, locale, false)
    }

}
