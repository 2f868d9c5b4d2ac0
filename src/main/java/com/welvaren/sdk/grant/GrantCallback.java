/*
 * Callback interface through which a permission request reports its outcome for each permission.
 */
package com.welvaren.sdk.grant;

/**
 * 权限申请结果回调，由使用者实现
 */

public interface GrantCallback {
    void onGranted(String permission);

    void onGrantDeny(String permission);

    void onGrantNoSupport(String permission);
}
