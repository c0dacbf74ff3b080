/*
 * Holds SDK-wide state in one object. initialize stores the Application and debug flag and starts
 * UiCoreApp. setField, called from SnapSolveConfig.Builder.build, copies the host settings and
 * pushes a theme to UiCoreConfig. Reading appName or pid before setField throws, because their
 * backing fields are lateinit; reading them while they hold an empty string throws Exception.
 */
package com.ellerix.snapsolve

import android.app.Application

import com.ellerix.snapsolve.theme.Colors
import com.ellerix.snapsolve.theme.Drawables
import com.ellerix.uicore.UiCoreApp
import com.ellerix.uicore.UiCoreConfig

object SnapSolveApp {
    internal lateinit var app: Application
    internal var isDebug: Boolean = false

    private lateinit var pidValue: String
    private lateinit var appNameValue: String

    //第三方包入参，必传
    internal val appName: String
        get() {
            // The check runs on every read while the value is empty, not once at setup.
            if (appNameValue.isEmpty()){
                throw Exception("AppName is empty, please set a value")
            }
            return appNameValue
        }

    //第三方包入参，必传
    internal val pid: String
        get() {
            if (pidValue.isEmpty()){
                throw Exception("Pid is empty, please set a value")
            }
            return pidValue
        }

    internal var baseUrl: String = ""

    internal lateinit var drawables: Drawables
    internal lateinit var colors: Colors
    /**
     * Must run before anything reads app, since app is lateinit; isDebug stays false until it is
     * set here.
     */
    fun initialize(app: Application, isDebug: Boolean) {
        this.app = app
        this.isDebug = isDebug

        UiCoreApp.initialize(app, isDebug)
        initOCREngine()
    }

    private fun initOCREngine() {

    }

    internal fun setField(build: SnapSolveConfig.Builder) {
        appNameValue = build.appName
        pidValue = build.pid
        baseUrl = build.baseUrl

        drawables = build.drawables
        colors = build.colors

        // Maps the SDK colors onto uicore's theme: loadText reuses primaryText, toolbarBackground
        // takes background, and only iconLoadingId is passed on from drawables.
        UiCoreConfig.Builder()
            .setColors(
                com.ellerix.uicore.theme.Colors(
                    primaryText = colors.primaryText,
                    toolbarBackground = colors.background,
                    toastText = colors.toastText,
                    toastBackground = colors.toastBackground,
                    toastErrorBackground = colors.toastErrorBackground,
                    loadText = colors.primaryText,
                    loadBackground = colors.loadBackground
                )
            )
            .setDrawables(
                com.ellerix.uicore.theme.Drawables(
                    iconLoadingId = drawables.iconLoadingId
                )
            )
            .build()
    }
}
