/*
 * Callback contract for a component told camera access was granted.
 */
package org.talnetra.ui.main.ComponentsOwner;

public interface CameraOwner {
    void accessToOpenCameraGranted();
}
