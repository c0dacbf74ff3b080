/*
 * Holds process-wide UI core state. initialize stores the application context and debug flag,
 * hands the application to SelfToastUtils and initializes MMKV. Colors and drawables are set
 * separately through UiCoreConfig.Builder.build.
 */
package com.ellerix.uicore

import android.app.Application
import android.content.Context
import com.ellerix.uicore.theme.Colors
import com.ellerix.uicore.theme.Drawables
import com.ellerix.uicore.utils.toast.SelfToastUtils
import com.tencent.mmkv.MMKV
import kotlin.properties.Delegates

object UiCoreApp {

    /**
     * Reading this or colors before UiCoreConfig.Builder.build has run throws.
     */
    internal lateinit var drawables: Drawables


    private var isDebug: Boolean = false

    lateinit var colors: Colors
        internal set


    /**
     * Reading appCxt before initialize throws IllegalStateException.
     */
    var appCxt: Context by  Delegates.notNull()
        internal  set

    fun getIsDebug(): Boolean {
        return isDebug
    }

    fun initialize(app: Application, isDebug: Boolean) {
        appCxt = app
        UiCoreApp.isDebug = isDebug
        SelfToastUtils.application = app
        app.resources.getColor(R.color.lib_ui_core_color_toast_back)
        MMKV.initialize(app)
    }

    internal fun setField(builder: UiCoreConfig.Builder) {
        this.colors = builder.colors
        this.drawables = builder.drawables
    }





}
