/*
 * Fetches an OUID string from a bound OpenID binder service for the calling app. getOuid caches
 * the package name and a SHA-1 hex digest of the first signing certificate, then sends both with
 * the key OUID in one binder transaction. OpenIdServiceConnection shares this object: it stores
 * the connected interface in service and notifies lock, so service must hold a proxy before
 * getOuid runs.
 */
package org.dranetix.openid;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.dranetix.com.heytap.openid.IOpenId;

public class OpenIdClient {

  /**
   * Holder idiom: INSTANCE is created when InstanceHolder is first initialized, not when
   * OpenIdClient itself loads.
   */
  public static class InstanceHolder {
    public static final OpenIdClient INSTANCE = new OpenIdClient();
  }

  public IOpenId service;
  public String packageName;
  public String signatureHash;
  /**
   * Monitor that the connection notifies right after service is assigned.
   */
  public final Object lock;
  public final OpenIdServiceConnection connection;

  public OpenIdClient() {
    this.service = null;
    this.packageName = null;
    this.signatureHash = null;
    this.lock = new Object();
    this.connection = new OpenIdServiceConnection(OpenIdClient.this);
  }

  public String getOuid(Context context) throws RemoteException {
    if (TextUtils.isEmpty(packageName)) {
      packageName = context.getPackageName();
    }
    if (TextUtils.isEmpty(signatureHash)) {
      String hash;
      Signature[] signs = null;
      try {
        // 전달 된 파라미터가 표시된 패키지명 PackageInfo
        signs = context.getPackageManager()
            .getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
      } catch (PackageManager.NameNotFoundException e) {
        e.printStackTrace();
      }
      // With no readable signature hash stays null, so signatureHash remains empty and the lookup
      // is retried on the next call.
      if ((signs != null) && (signs.length > 0)) {
        byte[] cert = signs[0].toByteArray();
        hash = null;
        try {
          MessageDigest messageDigest = MessageDigest.getInstance("SHA1");
          if (messageDigest != null) {
            byte[] publicKey = messageDigest.digest(cert);
            StringBuilder hexString = new StringBuilder();
            for (byte aPublicKey : publicKey) {
              // Two lowercase hex digits per byte: (0xFF & b) | 0x100 forces three digits and
              // substring drops the leading 1, e.g. 0x0A gives 10a, then 0a.
              String appendString = Integer.toHexString(0xFF & aPublicKey | 0x100).substring(1, 3);
              hexString.append(appendString);
            }
            hash = hexString.toString();
          }
        } catch (NoSuchAlgorithmException e) {
          e.printStackTrace();
        }
      } else {
        hash = null;
      }
      signatureHash = hash;
    }

    // Asks the bound service for the OUID of this package over the binder.
    IOpenId.Stub.Proxy proxy = (IOpenId.Stub.Proxy) service;
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    String ouid;
    try {
      data.writeInterfaceToken("com.heytap.openid.IOpenID");
      data.writeString(packageName);
      data.writeString(signatureHash);
      data.writeString("OUID");
      proxy.remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
      // readException rethrows any exception the service wrote into the reply before the string is
      // read.
      reply.readException();
      ouid = reply.readString();
    } finally {
      reply.recycle();
      data.recycle();
    }
    // A null or empty reply becomes the empty string, so callers never get null.
    return TextUtils.isEmpty(ouid) ? "" : ouid;
  }

}
