// Stand-in for SoulPermission (com.qw:soulpermission), which no registry serves; the app holds
// some of its files (InitProvider, PermissionActivityLifecycle, bean.Permission, checkers) and
// this folder the rest that they and the app call.
package com.qw.soul.permission;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionListener;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.qw.soul.permission.checker.CheckerFactory;
import com.qw.soul.permission.exception.InitException;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks runtime permissions and asks for the missing ones from the top activity, reporting to
 * the listener. InitProvider sets the application and the activity tracker at process start.
 */
public class SoulPermission {
    public static Application context;
    private static volatile SoulPermission instance;
    public PermissionActivityLifecycle lifecycle;

    public static SoulPermission getInstance() {
        if (instance == null) {
            synchronized (SoulPermission.class) {
                if (instance == null) {
                    instance = new SoulPermission();
                }
            }
        }
        return instance;
    }

    /** The newest activity still usable; throws when none is (InitException / ContainerStatusException). */
    public Activity getTopActivity() {
        if (lifecycle == null) {
            throw new InitException("auto init failed ,you need invoke SoulPermission.init() in your application");
        }
        return lifecycle.getTopActivity();
    }

    public Permission[] checkPermissions(String... permissions) {
        if (context == null) {
            throw new InitException("auto init failed ,you need invoke SoulPermission.init() in your application");
        }
        Activity activity = null;
        try {
            activity = getTopActivity();
        } catch (RuntimeException ignored) {
            // no activity: no rationale can be asked for
        }
        Permission[] result = new Permission[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            String name = permissions[i];
            boolean granted = CheckerFactory.createChecker(context, name).isGranted();
            boolean rationale = activity != null && ActivityCompat.shouldShowRequestPermissionRationale(activity, name);
            result[i] = new Permission(name, granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED, rationale);
        }
        return result;
    }

    public void checkAndRequestPermission(String permission, CheckRequestPermissionListener listener) {
        checkAndRequestPermissions(Permissions.build(permission), new CheckRequestPermissionsListener() {
            @Override
            public void onAllPermissionOk(Permission[] allPermissions) {
                listener.onPermissionOk(allPermissions[0]);
            }

            @Override
            public void onPermissionDenied(Permission[] refusedPermissions) {
                listener.onPermissionDenied(refusedPermissions[0]);
            }
        });
    }

    public void checkAndRequestPermissions(Permissions permissions, CheckRequestPermissionsListener listener) {
        Permission[] checked = checkPermissions(permissions.getPermissionsString());
        List<String> missing = new ArrayList<>();
        for (Permission p : checked) {
            if ((p.state & Permission.GRANTED) == 0) {
                missing.add(p.name);
            }
        }
        if (missing.isEmpty()) {
            listener.onAllPermissionOk(checked);
            return;
        }
        Activity activity = getTopActivity();
        // In this stub an activity that is not a FragmentActivity gets no request, and the missing
        // permissions are reported refused at once; the library instead asks through a platform
        // fragment in that case.
        if (!(activity instanceof FragmentActivity)) {
            listener.onPermissionDenied(checkPermissions(missing.toArray(new String[0])));
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = missing.toArray(new String[0]);
        fragment.all = checked;
        fragment.listener = listener;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, RequestFragment.TAG).commitNowAllowingStateLoss();
    }

    /** Headless fragment that asks for the permissions and reports the answer once. */
    public static class RequestFragment extends Fragment {
        static final String TAG = "soul_permission_request";
        private static final int REQUEST_CODE = 0x1234;
        String[] permissions;
        Permission[] all;
        CheckRequestPermissionsListener listener;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) { // recreated by the system: the caller is gone
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, names, grantResults);
            if (requestCode != REQUEST_CODE || listener == null) {
                return;
            }
            List<Permission> refused = new ArrayList<>();
            for (int i = 0; i < names.length; i++) {
                int result = i < grantResults.length ? grantResults[i] : PackageManager.PERMISSION_DENIED;
                if (result != PackageManager.PERMISSION_GRANTED) {
                    refused.add(new Permission(names[i], result, shouldShowRequestPermissionRationale(names[i])));
                }
            }
            CheckRequestPermissionsListener l = listener;
            listener = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (refused.isEmpty()) {
                l.onAllPermissionOk(getInstance().checkPermissions(permissionNames(all)));
            } else {
                l.onPermissionDenied(refused.toArray(new Permission[0]));
            }
        }

        private static String[] permissionNames(Permission[] permissions) {
            String[] names = new String[permissions.length];
            for (int i = 0; i < permissions.length; i++) {
                names[i] = permissions[i].name;
            }
            return names;
        }
    }
}
