/*
 * Gates every touch inside this layout behind phone binding. When Global reports mainland China
 * and no phone number, each dispatched event opens LoginActivity instead of reaching the children.
 */
package com.selrinor.chatai.widget.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout
import com.selrinor.chatai.global.Global
import com.selrinor.chatai.ui.user.login.LoginActivity

class LoginLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        with(Global) {
            //如果是在内地且未绑定手机号，跳转登录
            if (isCnMainland && phoneNumber.isEmpty()) {
                val intent = Intent(context, LoginActivity::class.java)
                context.startActivity(intent)
                // Returning true consumes the event before any child sees it.
                return true
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
