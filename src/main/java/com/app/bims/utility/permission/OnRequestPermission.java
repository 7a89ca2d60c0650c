package com.app.bims.utility.permission;

/**
 * Told by RequestPermission whether the permissions it asked for were granted.
 */
public interface OnRequestPermission {

    void onPermissionGrantedClick(int permissionCode);

    void onPermissionDeniedClick(int permissionCode);
}
