// Stand-in for the HeyTap OpenID service interface (vendor AIDL "com.heytap.openid.IOpenID",
// in the package the app's vendored OpenID client names), which no registry serves.
package org.dranetix.com.heytap.openid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IOpenId extends IInterface {

    abstract class Stub extends Binder implements IOpenId {
        /** Client side of the service binder; OpenIdClient writes the call itself. */
        public static class Proxy implements IOpenId {
            public IBinder remote;

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
