/*
 * Contract for requesting camera or storage read access on behalf of the owner that needs it.
 */
package org.talnetra.ui.main;

import org.talnetra.ui.main.ComponentsOwner.CameraOwner;
import org.talnetra.ui.main.ComponentsOwner.StorageOwner;

public interface PermissionHandler {
    void needsCameraPermission(CameraOwner cameraOwner);
    void needsReadStoragePermission(StorageOwner storageOwner);
}
