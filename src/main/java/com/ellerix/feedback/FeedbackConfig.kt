/*
 * Collects feedback settings through chained setters, starting from empty strings and
 * default-constructed Drawables and Colors. build returns nothing: it hands the builder to
 * FeedbackApp.setField, which copies the values and applies the theme, so each call to build
 * replaces the previous settings.
 */
package com.ellerix.feedback

import com.ellerix.feedback.theme.Colors
import com.ellerix.feedback.theme.Drawables

class FeedbackConfig {
    class Builder {
        internal var pid: String = ""

        internal var appName: String = ""

        internal var cbsApi: String = ""

        internal var drawables: Drawables = Drawables()

        internal var colors: Colors = Colors()

        fun setPid(pid: String): Builder {
            this.pid = pid
            return this
        }

        fun setAppName(appName: String): Builder {
            this.appName = appName
            return this
        }

        fun setCbsApi(api: String): Builder {
            this.cbsApi = api
            return this
        }

        fun setDrawables(icons: Drawables): Builder {
            this.drawables = icons
            return this
        }

        fun setColors(colors: Colors): Builder {
            this.colors = colors
            return this
        }

        fun build() {
            FeedbackApp.setField(this)
        }
    }
}
