/*
 * Forwards Google sign-in outcomes for one GoogleLogin. An activity result goes to
 * handleOneTapResult after a cast to ActivityResult, and a task failure goes to reportSignInError.
 */
package app.callback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnFailureListener;
import com.ellerix.other_login.google.GoogleLogin;

public final class LoginCallbackAdapter
        implements OnFailureListener,
        ActivityResultCallback {
    public final GoogleLogin login;

    /**
     * Both callbacks share this one login, fixed at construction.
     */
    public LoginCallbackAdapter(final GoogleLogin login) {
        this.login = login;
    }

    @Override
    public void onActivityResult(final Object result) {
        GoogleLogin.handleOneTapResult(this.login, (ActivityResult) result);
    }

    @Override
    public void onFailure(final Exception e) {
        GoogleLogin.reportSignInError(this.login, e);
    }
}
