/*
 * Checks runtime permissions and reports each one to a GrantCallback. Below Android 6.0 every
 * permission is reported granted. From 6.0, those already held are reported at once, and the rest
 * are sent to GrantActivity with a fresh request code under which the callback is stored.
 * GrantActivity then passes the system result back to onRequestPermissionsResult, which reports
 * each permission and drops the callback. Request codes and pending callbacks live in the shared
 * singleton.
 */
package com.welvaren.sdk.grant;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.util.SparseArray;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * 权限管理
 */

public class GrantManager {
    /**
     * Intent extra keys read by GrantActivity; both classes must use the same strings.
     */
    public  static final String REQUEST_CODE = "requestCode";
    public  static final String REQUEST_PREMISSIONS = "requestPermission";

    private static final String tag = "GrantManager";
    private static volatile GrantManager mInstance = null;
    /**
     * Starts at -1, so the first code issued is 0.
     */
    private int mRequestCode = -1;

    private Set<String> mSupportPermissions = null;
    private SparseArray<GrantCallback> mCallbacks = new SparseArray<>();

    /**
     * Lazy singleton; the null check is repeated inside the lock, so threads racing here share
     * one instance.
     */
    public static GrantManager getInstance() {
        if (mInstance == null) {
            synchronized (GrantManager.class) {
                if (mInstance == null) {
                    mInstance = new GrantManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Reads each public field of Manifest.permission; get("") works because those fields are
     * static, so the argument is ignored. If the read fails, name stays null and null is added to
     * the set.
     */
    private synchronized void initializePermissionsMap()
    {
        if (mSupportPermissions == null) {
            mSupportPermissions = new HashSet<String>(1);
        }
        Field[] fields = Manifest.permission.class.getFields();
        for (Field field : fields) {
            String name = null;
            try {
                name = (String) field.get("");
            }
            catch (IllegalAccessException exception) {
                Log.e(tag, "Could not access field", exception);
            }
            mSupportPermissions.add(name);
        }
    }

    /**
     * Every permission counts as supported, so the onGrantNoSupport branches are not taken.
     */
    private boolean isSupportRequestPermission(String permission) {
        return true;
    }

    /**
     * Cycles through 0 to 300: after 300 the increment gives 301, which resets to 0.
     */
    private int generateRequestCode() {
        ++mRequestCode;
        if (mRequestCode > 300) {
            mRequestCode = 0;
        }
        return mRequestCode;
    }

    public void checkPermissions(Activity activity, String[] permissions, GrantCallback callback) {
        // With any null argument nothing happens and the callback gets no call.
        if (activity == null || permissions == null || callback == null) {
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            checkPermissionsBefore23(activity, permissions, callback);
        } else {
            checkPermissions23(activity, permissions, callback);
        }
    }

    // 仅适用于6.0及之后
    private void checkPermissions23(Activity activity, String[] permissions, GrantCallback callback) {
        ArrayList<String> requestPermissions = new ArrayList<>();
        for (String item : permissions) {
            if (!isSupportRequestPermission(item)) {
                callback.onGrantNoSupport(item);
                continue;
            }
            // If the check throws, result stays PERMISSION_GRANTED, so the permission is
            // reported granted.
            int result = PackageManager.PERMISSION_GRANTED;
            try {
                result = ActivityCompat.checkSelfPermission(activity, item);
            }
            catch (Exception exception) {
                exception.printStackTrace();
            }

            if (result == PackageManager.PERMISSION_GRANTED) {
                callback.onGranted(item);
            } else {
                requestPermissions.add(item);
            }
        }

        // When every permission was already granted, all callbacks have fired synchronously and no
        // activity is started.
        if (requestPermissions.size() > 0) {
            int requestCode = generateRequestCode();
            // put replaces any callback still stored under this code.
            mCallbacks.put(requestCode, callback);
            // 申请权限
            Intent newIntent = new Intent();   //这里Intent传值
            newIntent.setClass(activity, GrantActivity.class);   //这里指定跳转的目标Activity
            newIntent.putStringArrayListExtra(REQUEST_PREMISSIONS, requestPermissions);
            newIntent.putExtra(REQUEST_CODE, requestCode);
            activity.startActivity(newIntent);
        }
    }

    // 低于6.0
    private void checkPermissionsBefore23(Activity activity, String[] permissions, GrantCallback callback) {
        for (String item : permissions) {
            if (!isSupportRequestPermission(item)) {
                callback.onGrantNoSupport(item);
            } else {
                callback.onGranted(item);
            }
        }
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String permissions[], int[] grantResults) {
        // Unknown or already-handled codes return without reporting anything.
        GrantCallback callback = mCallbacks.get(requestCode);
        if (callback == null) {
            return;
        }
        // grantResults is indexed in step with permissions, one result per name.
        for (int i = 0; i < permissions.length; i++) {
            String name = permissions[i];
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED){
                callback.onGranted(name);
            } else {
                callback.onGrantDeny(name);
            }
        }
        // Removed after reporting, so a repeated result for this code is ignored.
        mCallbacks.remove(requestCode);
    }
}
