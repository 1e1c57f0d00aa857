/*
 * Grants MainActivity camera or storage access on behalf of an owner, asking the system first when
 * needed. If the permission is already held, the activity's access method runs at once. Otherwise
 * a pending request is stored in a static field and the system is asked with request code 0 for
 * the camera or 1 for storage. onRequestPermissionsResult matches that code, runs the pending
 * request's grant only if the results report success, and then clears the pending request. Pending
 * requests hold the activity only weakly, so a stored request does nothing once the activity is
 * gone.
 */
package org.talnetra.ui.main;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import org.talnetra.ui.main.ComponentsOwner.CameraOwner;
import org.talnetra.ui.main.ComponentsOwner.StorageOwner;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class MainPermissions {
    private static final String[] CAMERA_PERMISSIONS=new String[]{Manifest.permission.CAMERA};
    private static final String[] STORAGE_PERMISSIONS=new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Only one pending request of each kind is kept; a second call before the result arrives
     * replaces the first, and the first owner then never gets access.
     */
    private static GrantableRequest pendingCameraRequest;
    private static GrantableRequest pendingStorageRequest;
    private MainPermissions() {
    }

    static void requestCameraPermission(MainActivity activity, CameraOwner owner){
        if(PermissionUtils.hasSelfPermissions(activity,CAMERA_PERMISSIONS)) {
            activity.accessCamera(owner);
        }else{
            pendingCameraRequest=new CameraGrantableRequest(activity,owner);
            // Code 0 must match case 0 in onRequestPermissionsResult and the code that
            // CameraGrantableRequest.proceed re-sends.
            ActivityCompat.requestPermissions(activity,CAMERA_PERMISSIONS,0);
        }
    }

    static void requestStoragePermission(MainActivity activity, StorageOwner owner){
        if(PermissionUtils.hasSelfPermissions(activity,STORAGE_PERMISSIONS)){
            activity.accessStorage(owner);
        }else{
            pendingStorageRequest=new StorageGrantableRequest(activity,owner);
            // Code 1 must match case 1 in onRequestPermissionsResult and the code that
            // StorageGrantableRequest.proceed re-sends.
            ActivityCompat.requestPermissions(activity,STORAGE_PERMISSIONS,1);
        }
    }

    /**
     * Must be fed the activity's permission-result callback. Codes other than 0 and 1 are ignored.
     */
    static void onRequestPermissionsResult(MainActivity activity, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 0:
                if (PermissionUtils.verifyPermissions(grantResults) && pendingCameraRequest!=null) {
                    pendingCameraRequest.grant();
                }
                // Cleared whether the permission was granted or denied, so a repeated result with
                // the same code finds nothing to grant.
                pendingCameraRequest=null;
                break;
            case 1:
                if (PermissionUtils.verifyPermissions(grantResults) && pendingStorageRequest!=null) {
                    pendingStorageRequest.grant();
                }
                pendingStorageRequest=null;
                break;
        }
    }

    /**
     * The activity is held weakly: if it has been collected by the time proceed or grant runs,
     * both do nothing.
     */
    private final static class CameraGrantableRequest implements GrantableRequest{
        private final CameraOwner owner;
        private final WeakReference<MainActivity> activityRef;

        private CameraGrantableRequest(MainActivity activity, CameraOwner owner) {
            activityRef=new WeakReference<MainActivity>(activity);
            this.owner = owner;
        }

        /**
         * Re-sends the system request with the same code 0 so the result comes back through case
         * 0.
         */
        @Override
        public void proceed() {
            MainActivity activity = activityRef.get();
            if(activity!=null)
                ActivityCompat.requestPermissions(activity,CAMERA_PERMISSIONS,0);
        }

        @Override
        public void cancel() {
        }

        /**
         * Runs only from onRequestPermissionsResult after a successful camera result.
         */
        @Override
        public void grant() {
            MainActivity activity = activityRef.get();
            if(activity!=null)
                activity.accessCamera(owner);
        }
    }

    /**
     * Mirrors CameraGrantableRequest for READ_EXTERNAL_STORAGE and request code 1.
     */
    private final static class StorageGrantableRequest implements GrantableRequest{
        private final StorageOwner owner;
        private final WeakReference<MainActivity> activityRef;

        private StorageGrantableRequest(MainActivity activity, StorageOwner owner) {
            activityRef=new WeakReference<MainActivity>(activity);
            this.owner = owner;
        }

        @Override
        public void proceed() {
            MainActivity activity = activityRef.get();
            if(activity!=null)
                ActivityCompat.requestPermissions(activity,STORAGE_PERMISSIONS,1);
        }

        @Override
        public void cancel() {
        }

        /**
         * Runs only from onRequestPermissionsResult after a successful storage result.
         */
        @Override
        public void grant() {
            MainActivity activity = activityRef.get();
            if(activity!=null)
                activity.accessStorage(owner);
        }
    }
}
