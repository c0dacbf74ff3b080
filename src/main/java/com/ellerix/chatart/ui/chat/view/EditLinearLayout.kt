/*
 * A LinearLayout with no added behavior, with overloaded constructors so it can be inflated from
 * XML.
 */
package com.ellerix.chatart.ui.chat.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class EditLinearLayout @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
