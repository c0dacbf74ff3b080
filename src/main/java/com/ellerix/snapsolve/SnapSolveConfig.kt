/*
 * Fluent builder for host settings: each setter stores one value and returns the same builder, and
 * build copies every value into SnapSolveApp instead of returning a config object.
 */
package com.ellerix.snapsolve

import com.ellerix.snapsolve.theme.Colors
import com.ellerix.snapsolve.theme.Drawables

class SnapSolveConfig {

    class Builder {
        internal var pid: String = ""
        internal var appName: String = ""

        internal var baseUrl: String = ""

        internal var drawables: Drawables = Drawables()

        internal var colors: Colors = Colors()

        fun setPid(pid: String) = apply {
            this.pid = pid
        }

        fun setAppName(appName: String) = apply {
            this.appName = appName
        }

        fun setBaseUrl(baseUrl: String) = apply {
            this.baseUrl = baseUrl
        }

        fun setDrawables(icons: Drawables) = apply {
            this.drawables = icons
        }

        fun setColors(colors: Colors) = apply {
            this.colors = colors
        }

        /**
         * Returns Unit. Strings that were never set stay empty, so the pid and appName getters in
         * SnapSolveApp throw when read.
         */
        fun build() {
            SnapSolveApp.setField(this)
        }
    }

}
