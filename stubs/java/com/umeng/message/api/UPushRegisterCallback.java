// Stand-in for the Umeng push SDK's UPushRegisterCallback (added after push 6.0.1, the only
// version a registry serves). It is the same callback as 6.0.1's IUmengRegisterCallback, under
// its later name, so PushAgent.register takes it.
package com.umeng.message.api;

import com.umeng.message.IUmengRegisterCallback;

public interface UPushRegisterCallback extends IUmengRegisterCallback {
}
