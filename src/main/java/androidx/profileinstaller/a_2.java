/*
 * Runnable whose mode picks the work: mode 0 reposts itself as mode 1 on a background thread, mode
 * 1 calls the profile installer, and any other mode starts push setup.
 */
package androidx.profileinstaller;

import android.content.Context;

import com.ellerix.push.umeng.UmengPush;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class a_2 implements Runnable {
    public final int a;
    public final Context b;

    public a_2(Context context, int mode) {
        this.a = mode;
        this.b = context;
    }


    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                // Zero core threads, one maximum and zero keep-alive: one worker is started for
                // this task and exits once it is idle.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new a_2(this.b, 1));
                return;
            case 1:
                ProfileInstaller.b(this.b, new androidx.arch.core.executor.a_2(1), ProfileInstaller.a, false);
                return;
            default:
                UmengPush.initPushHelper(this.b);
                return;
        }
    }
}
