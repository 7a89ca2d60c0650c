package com.app.bims.utility.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for a set of runtime permissions from an activity, or from a fragment when one is given,
 * and reports the answer to whichever of the two implements OnRequestPermission. The owner passes
 * its onRequestPermissionsResult on to this object.
 */
public class RequestPermission {

    private final Activity activity;
    private final Fragment fragment;
    private final List<String> permissions;
    private final int permissionCode;

    public RequestPermission(Activity activity, Fragment fragment, List<String> permissions, int permissionCode) {
        this.activity = activity;
        this.fragment = fragment;
        this.permissions = permissions != null ? permissions : new ArrayList<String>();
        this.permissionCode = permissionCode;
    }

    /**
     * Asks for the permissions not granted yet; when all are granted already, reports that at
     * once.
     */
    public void requestPermission() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            OnRequestPermission listener = getListener();
            if (listener != null) {
                listener.onPermissionGrantedClick(permissionCode);
            }
            return;
        }
        String[] request = missing.toArray(new String[0]);
        if (fragment != null) {
            fragment.requestPermissions(request, permissionCode);
        } else {
            ActivityCompat.requestPermissions(activity, request, permissionCode);
        }
    }

    /**
     * Reports granted when every asked permission was granted, denied otherwise (also when the
     * request was dismissed and the results are empty). Other request codes are ignored.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != permissionCode) {
            return;
        }
        boolean allGranted = grantResults != null && grantResults.length > 0;
        if (grantResults != null) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
        }
        OnRequestPermission listener = getListener();
        if (listener == null) {
            return;
        }
        if (allGranted) {
            listener.onPermissionGrantedClick(permissionCode);
        } else {
            listener.onPermissionDeniedClick(permissionCode);
        }
    }

    private OnRequestPermission getListener() {
        if (fragment instanceof OnRequestPermission) {
            return (OnRequestPermission) fragment;
        }
        if (activity instanceof OnRequestPermission) {
            return (OnRequestPermission) activity;
        }
        return null;
    }
}
