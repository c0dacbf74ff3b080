/*
 * Receives binding callbacks for the OpenID service and publishes the resulting interface into the
 * shared OpenIdClient.
 */
package org.dranetix.openid;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import org.dranetix.com.heytap.openid.IOpenId;

public class OpenIdServiceConnection implements ServiceConnection {

  public final OpenIdClient client;

  public OpenIdServiceConnection(OpenIdClient client) {
    this.client = client;
  }

  @Override
  public void onServiceConnected(ComponentName name, IBinder service) {
    IOpenId openId;
    if (service == null) {
      openId = null;
    } else {
      // Use the local implementation if the binder lives in this process, else wrap it in a proxy.
      IInterface local = service.queryLocalInterface("com.heytap.openid.IOpenID");
      if (local instanceof IOpenId) {
        openId = (IOpenId) local;
      } else {
        IOpenId.Stub.Proxy proxy = new IOpenId.Stub.Proxy();
        proxy.remote = service;
        openId = proxy;
      }
    }
    // service is assigned before notify, so a thread woken on lock sees the new value; notify
    // wakes only one waiter.
    client.service = openId;
    synchronized (client.lock) {
      client.lock.notify();
    }
  }

  @Override
  public void onServiceDisconnected(ComponentName name) {
    // Disconnection only clears service; lock is not notified here.
    client.service = null;
  }
}
