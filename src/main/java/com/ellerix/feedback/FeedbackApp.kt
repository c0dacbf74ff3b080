/*
 * Holds the feedback module's settings in process-wide state. initialize starts UiCoreApp and
 * registers an ImageLoader with ZoomMediaLoader. setField, reached through
 * FeedbackConfig.Builder.build, copies the builder's values and forwards its colors and drawables
 * into a UiCoreConfig. The getters read lateinit fields, so they throw if they are called before
 * setField has run.
 */
package com.ellerix.feedback

import android.app.Application
import com.ellerix.feedback.theme.Colors
import com.ellerix.feedback.theme.Drawables
import com.ellerix.chatart.preview.ImageLoader
import com.ellerix.uicore.UiCoreApp
import com.ellerix.uicore.UiCoreConfig
import com.previewlibrary.ZoomMediaLoader

object FeedbackApp {
    internal lateinit var drawables: Drawables

    internal lateinit var colors: Colors

    private lateinit var pid: String

    private lateinit var appName: String

    private lateinit var cbsApi: String

    fun initialize(app: Application, isDebug: Boolean) {
        UiCoreApp.initialize(app, isDebug)
        ZoomMediaLoader.getInstance().init(ImageLoader())
    }

    internal fun setField(build: FeedbackConfig.Builder) {
        appName = build.appName

        pid = build.pid

        cbsApi = build.cbsApi

        drawables = build.drawables

        colors = build.colors

        // The feedback primaryText color is passed in both the first and the sixth positions of
        // the ui-core Colors.
        UiCoreConfig.Builder()
            .setColors(
                com.ellerix.uicore.theme.Colors(
                    colors.primaryText,
                    colors.background,
                    colors.toastText,
                    colors.toastBackground,
                    colors.toastErrorBackground,
                    colors.primaryText,
                    colors.loadBackground
                )
            )
            .setDrawables(
                com.ellerix.uicore.theme.Drawables(
                    drawables.iconBackId,
                    drawables.iconLoadingId
                )
            )
            .build()
    }

    internal fun getAppName(): String {
        // An empty name, which is the builder's default, throws here instead of being returned;
        // getCbsApi has no such check.
        return if (appName.isEmpty()) {
            throw Exception("AppName is empty, please set a value")
        } else {
            appName
        }
    }

    internal fun getCbsApi(): String {
        return cbsApi
    }

    internal fun getPid(): String {
        return if (pid.isEmpty()) {
            throw Exception("Pid is empty, please set a value")
        } else {
            pid
        }
    }
}
