package com.ellerix.chatart.start

import android.content.ContentProvider
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.provider.Settings
import com.selrinor.chatai.App
import org.robolectric.Robolectric
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app as Android starts it: Android creates the manifest's content providers (the Facebook
 * SDK's and SoulPermission's init providers ...) before Application.onCreate; Robolectric does not
 * (robolectric issue 8461), so this application, named in robolectric.properties, creates them
 * first and then runs the app's own onCreate. Like a device, it has an android id (Robolectric's
 * settings hold none); like the start command, it starts the local backend before the app, so
 * that every module that copies a server address at its start gets the backend's.
 */
class HostedApp : App() {
    override fun onCreate() {
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "5d1e0c0ffee0a11d")
        val flags = PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA
        packageManager.getPackageInfo(packageName, flags).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        LocalBackend.backend
        super.onCreate()
    }

    /**
     * Like a device, refuses to bind a service that no installed manifest declares (this build's
     * manifest has none of the push SDK's services); Robolectric would connect it to nothing.
     */
    override fun bindService(service: Intent, conn: ServiceConnection, flags: Int): Boolean {
        if (packageManager.resolveService(service, 0) != null) return super.bindService(service, conn, flags)
        refusedBinds += service
        return false
    }

    companion object {
        /** The binds refused in this run; an SDK started by an earlier test binds through its app. */
        val refusedBinds = CopyOnWriteArrayList<Intent>()
    }
}
