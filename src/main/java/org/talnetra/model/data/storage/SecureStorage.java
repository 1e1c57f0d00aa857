/*
 * Saves and reads a social token, an FCM token and per-registration FCM on/off flags in the
 * SharedPreferences it is given. The token getters return an empty string when nothing is stored,
 * and the flag getter returns true.
 */
package org.talnetra.model.data.storage;

import android.content.SharedPreferences;

import javax.inject.Inject;

public class SecureStorage {

    private final SharedPreferences prefs;

    @Inject
    public SecureStorage(SharedPreferences securePrefs) {
        this.prefs = securePrefs;
    }

    public void storeSocialToken(String token) {
        prefs.edit().putString("social_token", token).apply();
    }

    public String getSocialToken() {
        return prefs.getString("social_token", "");
    }

    public void storeFcmToken(String token) {
        prefs.edit().putString("fcm_token", token).apply();
    }

    public String getFcmToken() {
        return prefs.getString("fcm_token", "");
    }

    public void clearFcmToken() {
        prefs.edit().remove("fcm_token").apply();
    }

    public void storeFcmState(String unregisterIds, boolean enable) {
        // The flag key is "fcm_state:" followed by the given string, so storeFcmState("abc",
        // false) and getFcmState("abc") share the key fcm_state:abc.
        prefs.edit().putBoolean("fcm_state:" + unregisterIds, enable).apply();
    }

    public boolean getFcmState(String registration) {
        return prefs.getBoolean("fcm_state:" + registration, true);
    }

}
