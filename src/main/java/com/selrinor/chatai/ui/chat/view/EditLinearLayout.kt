/*
 * A plain LinearLayout type that ChatLinearLayout treats as the input area's bounds.
 */
package com.selrinor.chatai.ui.chat.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class EditLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
