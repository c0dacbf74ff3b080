/*
 * Layout that swallows every touch meant for its children and opens LoginActivity while
 * AreaGlobal.isCnMainland is true and Global.phoneNumber is empty.
 */
package com.ellerix.chatart.widget.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

import com.ellerix.chatart.global.Global
import com.ellerix.chatart.ui.user.login.LoginActivity
import com.ellerix.core.global.AreaGlobal

class LoginLinearLayout: LinearLayout {

    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs)

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if(AreaGlobal.isCnMainland && Global.phoneNumber.isEmpty()){
            // Only ACTION_DOWN starts the activity, so one gesture opens it once, and returning
            // true consumes the whole gesture.
            if (ev?.actionMasked == MotionEvent.ACTION_DOWN) context.startActivity(Intent(context, LoginActivity::class.java))
            return true
        }
        return super.dispatchTouchEvent(ev)
    }
}
