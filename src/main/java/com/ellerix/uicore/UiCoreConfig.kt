/*
 * Collects theme colors and drawables in a fluent builder and applies them to UiCoreApp.
 */
package com.ellerix.uicore

import com.ellerix.uicore.theme.Colors
import com.ellerix.uicore.theme.Drawables

class UiCoreConfig {


    class Builder {

        internal var colors = Colors()


        internal var drawables = Drawables()


        fun setColors(colors: Colors) : Builder{
            this.colors = colors
            return this
        }

        fun setDrawables(drawables: Drawables): Builder{
            this.drawables = drawables
            return this
        }


        /**
         * Returns nothing and writes straight into UiCoreApp, so a later build overwrites earlier
         * values, and any field left unset keeps the default Colors() or Drawables().
         */
        fun build() {
            UiCoreApp.setField(this)
        }
    }
}
