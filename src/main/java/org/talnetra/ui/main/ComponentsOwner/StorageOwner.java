/*
 * Callback contract for a component told storage reading was granted.
 */
package org.talnetra.ui.main.ComponentsOwner;

public interface StorageOwner {
    void accessToReadStorageGranted();
}
