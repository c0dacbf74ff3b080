package app.compat;

import android.app.RemoteAction;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;

import java.time.ZoneId;
import java.time.ZoneOffset;

/**
 * Small helpers for platform calls that need newer API levels.
 */
public abstract class CompatHelper {

    /**
     * Only the cast matters here: it fails for anything that is not a
     * {@link RemoteAction}.
     */
    public static void checkRemoteAction(Object action) {
        // The local is never read; only the checked cast matters, and it throws ClassCastException
        // for any other type, including a wrong subclass of nothing related. Null passes without
        // error.
        RemoteAction remoteAction = (RemoteAction) action;
    }

    /**
     * Looks up the sticky broadcast for {@code filter} with the exported flag set.
     */
    public static Intent registerExportedReceiver(Context context, IntentFilter filter) {
        // A null receiver registers nothing and only returns the current sticky intent, or null
        // when none matches.
        return context.registerReceiver(null, filter, Context.RECEIVER_EXPORTED);
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    public static ZoneId utcZone() {
        // Returns the fixed zero offset rather than a region ID, so no daylight-saving rules
        // apply.
        return ZoneOffset.UTC;
    }
}
