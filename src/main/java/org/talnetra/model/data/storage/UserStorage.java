/*
 * Holds the signed-in User as Gson JSON in SharedPreferences, with an in-memory copy, plus a set
 * of notification switches. getUser loads the saved JSON into the field on first use and returns
 * the field after that. store writes both, and for a non-null user also sends its id, full name
 * and email to Crashlytics. clear drops the field and erases every key in these preferences, the
 * notification switches included.
 */
package org.talnetra.model.data.storage;

import android.content.SharedPreferences;
import android.support.annotation.Nullable;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.talnetra.model.domain.entity.User;

import rx.Observable;

import timber.log.Timber;

@Singleton
public class UserStorage {

    private final SharedPreferences prefs;
    /**
     * The adapter is built once from a plain new Gson(), so it uses Gson's default settings.
     */
    private final TypeAdapter<User> userAdapter;

    private User user;

    @Inject
    public UserStorage(SharedPreferences userPrefs) {
        prefs = userPrefs;
        userAdapter = new Gson().getAdapter(User.class);
    }

    public void store(@Nullable User user) {
        prefs.edit().putString("user", userAdapter.toJson(user)).apply();
        this.user = user;
        // A null user is still written to preferences but is not sent to Crashlytics.
        if (this.user != null) {
            updateCrashlyticsUser(this.user);
        }
    }

    private void updateCrashlyticsUser(User user) {
        Crashlytics.setUserIdentifier(String.format("%d", user.getId()));
        Crashlytics.setUserName(String.format("%s %s", user.getFirstName(), user.getLastName()));
        Crashlytics.setUserEmail(user.getEmail());
    }

    public void clear() {
        user = null;
        // commit writes synchronously, so the preferences are empty by the time clear returns,
        // unlike the apply calls elsewhere.
        prefs.edit().clear().commit();
    }

    public Observable<User> getCurrent() {
        if (user != null) {
            return Observable.just(user);
        }
        // getUser supplies the loaded user, or null when none could be read.
        return Observable.just(getUser());
    }

    public User getUser() {
        if (user == null) {
            try {
                user = userAdapter.fromJson(prefs.getString("user", ""));
            } catch (IOException e) {
                Timber.d("User not stored");
            }
        }
        return user;
    }

    public void storeBetsNotifications(boolean enabled) {
        prefs.edit().putBoolean("bets_notification", enabled).apply();
    }

    public boolean getBetsNotifications() {
        return prefs.getBoolean("bets_notification", true);
    }

    public void storeInvitationsNotifications(boolean enabled) {
        prefs.edit().putBoolean("invitations_notification", enabled).apply();
    }

    public boolean getInvitationsNotifications() {
        return prefs.getBoolean("invitations_notification", true);
    }

    public void storeClubMatchStatsNotifications(boolean enabled) {
        prefs.edit().putBoolean("match_club_stats", enabled).apply();
    }

    public boolean getClubMatchStatsNotifications() {
        return prefs.getBoolean("match_club_stats", true);
    }

    public void storePromotedMatchStatsNotifications(boolean enabled) {
        prefs.edit().putBoolean("match_promoted_stats", enabled).apply();
    }

    public boolean getPromotedMatchStatsNotifications() {
        // This switch defaults to false when unset, while the other switches here default to true.
        return prefs.getBoolean("match_promoted_stats", false);
    }

    public void storeCrowdfundingNotifications(boolean enabled) {
        prefs.edit().putBoolean("crowdfunding_notification", enabled).apply();
    }

    public boolean getCrowdfundingNotifications() {
        return prefs.getBoolean("crowdfunding_notification", true);
    }

}
