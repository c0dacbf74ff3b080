/*
 * Contract for a sign-in provider: initialise with an activity, then sign in or out.
 */
package com.ellerix.other_login

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity

interface LoginInterface {

    fun init(activity: AppCompatActivity)

    fun signInRequest(activity: Activity)


    fun signOut(activity: Activity)

}
