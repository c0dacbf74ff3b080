/*
 * Drives each account job of the app under Robolectric: a test opens a screen, fills its binding,
 * clicks, then polls with waitFor until the screen finishes or the local backend shows the effect.
 * Results are checked in three places: the app's globals (Global.headToken, Global.phoneNumber,
 * MemberUserBean), what the screen started or returned, and the backend itself, reached over plain
 * HTTP through call as a second client would reach it. Codes the backend mails or texts are read
 * back with lastEmailCode and lastSmsCode. Sign-in pages are built by hand and their results
 * dispatched into the login screen's result registry. Each test makes fresh emails and phone
 * numbers so its accounts are its own.
 */
package com.ellerix.chatart.ui.user

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.text.method.HideReturnsTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.ellerix.chatart.R
import com.ellerix.chatart.dialog.ConfirmDialog
import com.ellerix.chatart.entity.MemberUserBean
import com.ellerix.chatart.global.Global
import com.ellerix.chatart.start.LocalBackend
import com.ellerix.chatart.start.idle
import com.ellerix.chatart.start.startedActivity
import com.ellerix.chatart.start.waitFor
import com.ellerix.chatart.ui.user.bind.BindAccountActivity
import com.ellerix.chatart.ui.user.bind.phone.BindPhoneActivity
import com.ellerix.chatart.ui.user.center.UserCenterActivity
import com.ellerix.chatart.ui.user.forget.ForgetPwActivity
import com.ellerix.chatart.ui.user.login.LoginActivity
import com.ellerix.chatart.ui.user.login.photo.PhoneLoginActivity
import com.ellerix.chatart.ui.user.register.RegisterActivity
import com.facebook.standin.FacebookAccountActivity
import com.facebook.standin.FacebookLoginService
import com.google.android.gms.auth.standin.GoogleAccountActivity
import com.google.android.gms.auth.standin.PlayServicesSignIn
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/**
 * The account jobs, each from its screen through the app's view model and repository to the local
 * backend: register, log in and out, reset a password, phone login, phone and account binding,
 * and Google and Facebook sign-in through their stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * Getters rather than stored values, so each access reads the application and backend afresh
     * instead of one captured when the test object was made.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val backend get() = LocalBackend.backend

    @Before
    fun setUp() {
        // Each test starts signed out, with no token, phone or member and no toasts left over, so
        // the token checks and toastText see only what the test itself caused.
        Global.headToken = ""
        Global.setPhoneNumber(null)
        MemberUserBean.setMemberUser(null)
        ShadowToast.reset()
    }

    // ------------------------------------------------------------------ jobs

    @Test
    fun register_withEmailAndPassword_makesTheAccountAndSignsIn() {
        val email = email("reg")
        val screen = open(RegisterActivity::class.java)
        screen.mBinding.emilEt.setText(email)
        screen.mBinding.passwordEt.setText("secret12")
        screen.mBinding.confirmPasswordEt.setText("secret12")

        // agreementText is the view whose click the test expects to send the registration; the
        // screen finishing is the sign that it went through.
        screen.mBinding.agreementText.performClick()

        waitFor { screen.isFinishing }
        assertEquals(email, MemberUserBean.getMemberUser()?.memberEmail)
        // A separate login from outside the app must return the very token the app stored, which
        // shows the app's session belongs to the new account.
        assertEquals(Global.headToken, login(email, "secret12").get("member_token").asString)
    }

    @Test
    fun login_withEmailAndPassword_signsIn_andUserCentreLogsOut() {
        val email = email("login")
        // The account is made straight on the backend, so only the login screen is under test; its
        // token is kept to compare with the app's and to try again after logout.
        val token = register(email, "secret12").get("member_token").asString
        val screen = open(LoginActivity::class.java)
        screen.mBinding.emilEt.setText(email)
        screen.mBinding.passwordEt.setText("secret12")

        screen.mBinding.sendCodeView.performClick()

        waitFor { screen.isFinishing }
        assertEquals(token, Global.headToken)
        // RESULT_OK tells whoever opened the login screen that sign-in succeeded.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)

        // The user centre shows the member's email in vipView; quitView only opens the confirm
        // dialog, which is found by its tag once idle() has run the pending fragment transaction.
        val centre = open(UserCenterActivity::class.java)
        assertEquals(email, centre.mBinding.vipView.text.toString())
        centre.mBinding.quitView.performClick()
        idle()
        val confirm = centre.supportFragmentManager.findFragmentByTag("app_quitDialog") as ConfirmDialog
        // cancelButton is the button the test expects to confirm the logout, after which the
        // centre finishes.
        confirm.mBinding.cancelButton.performClick()

        waitFor { centre.isFinishing }
        // the member is gone from the app (the main screen may log a tourist in on the logout event)
        assertNotEquals(email, MemberUserBean.getMemberUser()?.memberEmail)
        // the old token no longer opens the account
        assertEquals(10007, call("v5/chat_user/get_permission", "{}", token).get("code").asInt)
    }

    @Test
    fun forgetPassword_withTheEmailedCode_setsTheNewPassword() {
        val email = email("forget")
        register(email, "secret12")
        val screen = open(ForgetPwActivity::class.java)
        screen.mBinding.emilEt.setText(email)

        // confirmHint asks the backend to mail a code; waitFor polls until the backend holds one
        // for this email, and that same code is typed in.
        screen.mBinding.confirmHint.performClick()
        waitFor { backend.lastEmailCode(email) != null }
        screen.mBinding.codeEt.setText(backend.lastEmailCode(email))
        screen.mBinding.newPasswordEt.setText("newpass34")
        // newPasswordEt and sendCodeText take the new password twice, and the click on
        // confirmPasswordEt sends the reset.
        screen.mBinding.sendCodeText.setText("newpass34")
        screen.mBinding.confirmPasswordEt.performClick()

        waitFor { screen.isFinishing }
        // Logging in from outside proves the change: the new password gets 200 and the old one
        // gets 10046.
        assertEquals(200, call("v2/api/chat_user/login", body(email, "newpass34")).get("code").asInt)
        assertEquals(10046, call("v2/api/chat_user/login", body(email, "secret12")).get("code").asInt)
    }

    @Test
    fun phoneLogin_withTheSmsCode_signsIn() {
        val phone = phone()
        val screen = open(PhoneLoginActivity::class.java)
        screen.mBinding.phoneNumberEt.setText(phone)

        // loginTypeText requests the SMS code for the typed number; sendCodeText later submits the
        // number with the code.
        screen.mBinding.loginTypeText.performClick()
        waitFor { backend.lastSmsCode(phone) != null }
        screen.mBinding.codeEt.setText(backend.lastSmsCode(phone))
        screen.mBinding.clearIcon.performClick() // the agreement
        screen.mBinding.sendCodeText.performClick()

        waitFor { screen.isFinishing }
        // Phone sign-in leaves both the number and a non-empty token in Global.
        assertEquals(phone, Global.phoneNumber)
        assertTrue(Global.headToken.isNotEmpty())
    }

    @Test
    fun bindPhone_withTheSmsCode_bindsTheNumberToTheAccount() {
        val email = email("bindphone")
        // Binding needs a signed-in member, so the token of a backend-made account goes into
        // Global before the screen opens.
        Global.headToken = register(email, "secret12").get("member_token").asString
        val phone = phone()
        val screen = open(BindPhoneActivity::class.java)
        screen.mBinding.phoneNumberEt.setText(phone)

        // phoneLabel requests the SMS code and codeLabel sends the binding.
        screen.mBinding.phoneLabel.performClick()
        waitFor { backend.lastSmsCode(phone) != null }
        screen.mBinding.codeEt.setText(backend.lastSmsCode(phone))
        screen.mBinding.codeLabel.performClick()

        waitFor { screen.isFinishing }
        assertEquals(phone, Global.phoneNumber)
        // The backend's login data now carries the number as mobile, so the binding lives on the
        // account and not only in the app.
        assertEquals(phone, login(email, "secret12").get("mobile").asString)
    }

    @Test
    fun bindPhone_theBindButtonIsTheBoundView_andNoButtonKeepsABindingTag() {
        val screen = open(BindPhoneActivity::class.java)

        // On a fresh bind screen neither label carries a tag, and codeLabel shows the account_bind
        // string with a background, as the view styled as the bind button.
        assertEquals(null, screen.mBinding.phoneLabel.tag)
        assertEquals(null, screen.mBinding.codeLabel.tag)
        assertEquals(app.getString(R.string.account_bind), screen.mBinding.codeLabel.text.toString())
        assertNotEquals(null, screen.mBinding.codeLabel.background)
    }

    @Test
    fun googleSignIn_firstBindsItsOwnEmail_thenSignsInStraightAway() {
        val google = email("google")
        // Robolectric's AccountManager holds one account of PlayServicesSignIn.ACCOUNT_TYPE; its
        // name is what the sign-in hands on, as the BIND_EMAIL extra below shows.
        shadowOf(AccountManager.get(app)).addAccount(Account(google, PlayServicesSignIn.ACCOUNT_TYPE))

        val first = open(LoginActivity::class.java)
        googleSignIn(first)
        // A first sign-in with an email the backend does not know starts BindAccountActivity
        // carrying that email.
        val bind = startedScreen(BindAccountActivity::class.java)
        assertEquals(google, bind.intent.getStringExtra(BindAccountActivity.BIND_EMAIL))
        // bind this email: the new address is checked as its own, and the account made for it
        bind.mBinding.codeBox.performClick()
        // position is the binding's current step; waitFor polls it until the screen reaches
        // BIND_CHECK_ACCOUNT, then emailLabel submits the password for the new account.
        waitFor { bind.mBinding.position == BindAccountActivity.BIND_CHECK_ACCOUNT }
        assertEquals(google, bind.mBinding.bindButton.text.toString())
        bind.mBinding.passwordEt.setText("secret12")
        bind.mBinding.emailLabel.performClick()
        waitFor { bind.isFinishing }
        // A login made from outside returns the app's token, so the bound account is the one now
        // signed in.
        val member = login(google, "secret12").get("member_token").asString
        assertEquals(member, Global.headToken)

        // With the token cleared, a second Google sign-in for the same email needs no binding: the
        // login screen finishes with the same member token.
        Global.headToken = ""
        val second = open(LoginActivity::class.java)
        googleSignIn(second)
        waitFor { second.isFinishing }
        assertEquals(member, Global.headToken)
    }

    @Test
    fun googleSignIn_opensOnlyTheOneTapAccountPage() {
        shadowOf(AccountManager.get(app)).addAccount(Account(email("google"), PlayServicesSignIn.ACCOUNT_TYPE))
        val screen = open(LoginActivity::class.java)

        screen.mBinding.codeContainer.performClick()
        waitFor { shadowOf(screen).lastIntentSenderRequest != null }

        val started = generateSequence { shadowOf(screen).nextStartedActivityForResult?.intent?.component?.className }
        assertEquals(listOf(GoogleAccountActivity::class.java.name), started.toList())
    }

    @Test
    fun facebookSignIn_handsTheAccountsTokenToTheBackend() {
        val facebook = email("facebook")
        shadowOf(AccountManager.get(app)).addAccount(Account(facebook, FacebookLoginService.ACCOUNT_TYPE))
        val screen = open(LoginActivity::class.java)

        screen.mBinding.accountContainer.performClick()
        idle()
        val request = shadowOf(screen).nextStartedActivityForResult
        assertEquals(FacebookAccountActivity::class.java.name, request.intent.component?.className)
        val page = Robolectric.buildActivity(FacebookAccountActivity::class.java, request.intent).setup().get()
        screen.activityResultRegistry.dispatchResult(request.requestCode, shadowOf(page).resultCode, shadowOf(page).resultIntent)

        // a new sign-in asks for an email to bind, with the token the backend keeps for it
        val bind = startedScreen(BindAccountActivity::class.java)
        assertEquals(facebook, bind.intent.getStringExtra(BindAccountActivity.BIND_EMAIL))
        // The ID_TOKEN extra must equal the Facebook SDK's current access token, so binding
        // receives the token the sign-in produced.
        val token = bind.intent.getStringExtra(BindAccountActivity.ID_TOKEN)!!
        assertEquals(token, com.facebook.AccessToken.getCurrentAccessToken()?.token)
    }

    // ------------------------------------------------------------------ rules and error paths

    @Test
    fun googleSignIn_anotherNewEmail_isOfferedAnAccountOfItsOwn() {
        shadowOf(AccountManager.get(app)).addAccount(Account(email("google"), PlayServicesSignIn.ACCOUNT_TYPE))
        googleSignIn(open(LoginActivity::class.java))
        val bind = startedScreen(BindAccountActivity::class.java)
        val other = email("other")

        // emailBox chooses another address; once anotherEmailEd holds it, passwordIconLabel sends
        // it for checking, and an address the backend does not know leads to
        // BIND_CREATE_ACCOUNT_CONNECT with that address on bindButton.
        bind.mBinding.emailBox.performClick()
        bind.mBinding.anotherEmailEd.setText(other)
        bind.mBinding.passwordIconLabel.performClick()

        waitFor { bind.mBinding.position == BindAccountActivity.BIND_CREATE_ACCOUNT_CONNECT }
        assertEquals(other, bind.mBinding.bindButton.text.toString())
    }

    @Test
    fun register_refusesMismatchedPasswordsAndAnEmptyEmail_withoutAsking() {
        val email = email("refused")
        val screen = open(RegisterActivity::class.java)
        screen.mBinding.emilEt.setText(email)
        screen.mBinding.passwordEt.setText("secret12")
        screen.mBinding.confirmPasswordEt.setText("secret34")
        // Mismatched passwords must set confirmPasswordInputSate; idle() runs queued main-thread
        // work before the flag is read.
        screen.mBinding.agreementText.performClick()
        idle()
        assertEquals(true, screen.mBinding.vm!!.confirmPasswordInputSate.value)

        // Now the passwords match but the email is empty, which must set emailInputSate instead.
        screen.mBinding.emilEt.setText("")
        screen.mBinding.confirmPasswordEt.setText("secret12")
        Thread.sleep(600) // the submit button takes one tap per half second
        screen.mBinding.agreementText.performClick()
        idle()
        assertEquals(true, screen.mBinding.vm!!.emailInputSate.value)

        // The screen stays open and a login for the email still gets 10046, the code the old
        // password gets in the reset test, so no account was made.
        assertFalse(screen.isFinishing)
        assertEquals(10046, call("v2/api/chat_user/login", body(email, "secret12")).get("code").asInt)
    }

    @Test
    fun register_theEyeBesideThePassword_showsThePasswordTyped() {
        val screen = open(RegisterActivity::class.java)
        // the box that asks for the password, and the eye beside it
        val password = screen.findViewById<EditText>(R.id.send_code_text)
        assertEquals(app.getString(R.string.account_password_hint), password.hint.toString())
        password.setText("secret12")

        // The assertion expects the eye's click to switch the box to
        // HideReturnsTransformationMethod, which shows the typed characters.
        screen.findViewById<View>(R.id.toggle_password_icon).performClick()

        assertTrue("the password stays hidden", password.transformationMethod is HideReturnsTransformationMethod)
    }

    @Test
    fun login_withAWrongPassword_showsTheBackendsErrorAndStays() {
        val email = email("wrong")
        register(email, "secret12")
        val screen = open(LoginActivity::class.java)
        screen.mBinding.emilEt.setText(email)
        screen.mBinding.passwordEt.setText("secret99")

        screen.mBinding.sendCodeView.performClick()

        // The backend's message reaches the user only as a toast, so waitFor polls toastText until
        // it appears; the screen then stays open and no token is stored.
        waitFor { toastText().contains("Incorrect email or password") }
        assertFalse(screen.isFinishing)
        assertEquals("", Global.headToken)
    }

    @Test
    fun phoneLogin_refusesAWrongCode_andANumberThatIsNoMobile() {
        val phone = phone()
        val screen = open(PhoneLoginActivity::class.java)
        // A five-digit number is refused before any request is sent: numberInputSate turns true.
        screen.mBinding.phoneNumberEt.setText("12345")
        screen.mBinding.loginTypeText.performClick()
        idle()
        assertEquals(true, screen.mBinding.viewModel!!.numberInputSate.value)

        screen.mBinding.phoneNumberEt.setText(phone)
        // The same 600 ms pause as in the register test lets the next tap through.
        Thread.sleep(600)
        screen.mBinding.loginTypeText.performClick()
        waitFor { backend.lastSmsCode(phone) != null }
        // The wrong code is the real one plus one, wrapped to six digits: 123456 gives 123457 and
        // 999999 gives 000000, so it never equals the code sent.
        val wrong = ((backend.lastSmsCode(phone)!!.toInt() + 1) % 1_000_000).toString().padStart(6, '0')
        screen.mBinding.codeEt.setText(wrong)
        screen.mBinding.clearIcon.performClick()
        screen.mBinding.sendCodeText.performClick()

        waitFor { toastText().contains("The verification code is wrong") }
        assertFalse(screen.isFinishing)
        assertEquals("", Global.headToken)
    }

    // ------------------------------------------------------------------ helpers

    private fun googleSignIn(screen: LoginActivity) {
        screen.mBinding.codeContainer.performClick()
        waitFor { shadowOf(screen).lastIntentSenderRequest != null }
        val request = shadowOf(screen).lastIntentSenderRequest
        // FLAG_NO_CREATE only looks up a PendingIntent the app already made for
        // GoogleAccountActivity and never creates one, so equal senders mean the app asked for
        // exactly that page.
        val pending = PendingIntent.getActivity(app, 0, Intent(app, GoogleAccountActivity::class.java),
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE)
        assertEquals(pending.intentSender, request.intentSender)
        // The page is built from the PendingIntent's saved intent, and its result is handed to the
        // login screen's result registry under the request's code, which is how the app's launcher
        // callback receives it.
        val page = Robolectric.buildActivity(GoogleAccountActivity::class.java, shadowOf(pending).savedIntent).setup().get()
        screen.activityResultRegistry.dispatchResult(request.requestCode, shadowOf(page).resultCode, shadowOf(page).resultIntent)
    }

    /**
     * Builds the activity and takes it through setup to resumed; the intent defaults to a plain
     * one naming the class.
     */
    private fun <A : Activity> open(cls: Class<A>, intent: Intent = Intent(app, cls)): A =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** The screen of [cls] that the app started, opened as the system would open it. */
    private fun <A : Activity> startedScreen(cls: Class<A>): A {
        // waitFor repeats the block until it returns true, so started ends up holding the first
        // intent that startedActivity finds for cls, and the screen is opened with its extras.
        var started: Intent? = null
        waitFor {
            started = startedActivity(cls)
            started != null
        }
        return open(cls, started!!)
    }

    private fun toastText(): String {
        // No toast, or a toast without a view, gives an empty string, which keeps a contains check
        // polling.
        val view = ShadowToast.getLatestToast()?.view ?: return ""
        val texts = mutableListOf<String>()
        // Collects the text of every TextView in the toast's view tree, depth first, joined with
        // spaces.
        fun walk(v: View) {
            if (v is TextView) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return texts.joinToString(" ")
    }

    private fun email(kind: String) = "$kind${System.nanoTime()}@example.com"

    /**
     * Eleven digits: 139 and the last eight digits of nanoTime, zero-padded; nanoTime 5000000123
     * gives 13900000123.
     */
    private fun phone() = "139" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0')

    /**
     * One JSON body serves register and login: password_confirmation repeats the password and
     * identity_id is fixed.
     */
    private fun body(email: String, password: String) =
        """{"email":"$email","password":"$password","password_confirmation":"$password","identity_id":"test-device"}"""

    /**
     * Both helpers return only the data object of the backend's reply.
     */
    private fun register(email: String, password: String): JsonObject =
        call("v2/api/chat_user/register", body(email, password)).getAsJsonObject("data")

    private fun login(email: String, password: String): JsonObject =
        call("v2/api/chat_user/login", body(email, password)).getAsJsonObject("data")

    /** A plain request to the local backend, as another device would make it. */
    private fun call(path: String, json: String, token: String = ""): JsonObject {
        // A POST with a JSON body; the Member-Token header is sent only for a non-empty token.
        val c = URL(backend.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        if (token.isNotEmpty()) c.setRequestProperty("Member-Token", token)
        c.outputStream.use { it.write(json.toByteArray()) }
        // Responses of 400 and above are read from errorStream, so a failing call still yields the
        // backend's JSON with its code.
        val text = (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
        return JsonParser.parseString(text).asJsonObject
    }
}
