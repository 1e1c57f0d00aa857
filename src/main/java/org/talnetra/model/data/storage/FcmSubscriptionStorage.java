/*
 * Keeps the user's notification subscriptions in SharedPreferences: team and match ids as string
 * sets, plus boolean switches for bets, invitations, promoted matches and crowdfunding. Team and
 * match ids are also cached in memory as lists of longs. The store methods rebuild the cache from
 * the saved set, the get methods fill an empty cache from preferences, and the remove methods edit
 * the cache through the getter and then save it back. Callers receive the cached lists themselves,
 * so any change they make shows up in later reads and removals.
 */
package org.talnetra.model.data.storage;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FcmSubscriptionStorage {

    private final SharedPreferences prefs;
    /**
     * An empty list makes the matching getter reload it from preferences.
     */
    private final List<Long> teamIds;
    private final List<Long> matchIds;

    @Inject
    public FcmSubscriptionStorage(SharedPreferences prefs) {
        this.prefs = prefs;
        teamIds = new ArrayList<>();
        matchIds = new ArrayList<>();
    }

    public void storeTeamSubscription(long team) {
        // copy: the set returned by SharedPreferences must not be modified in place
        HashSet<String> set = new HashSet<>(prefs.getStringSet("subscribed_teams_ids", new HashSet<>()));
        set.add(String.valueOf(team));

        prefs.edit().putStringSet("subscribed_teams_ids", set).apply();
        // The cache is rebuilt from the full saved set rather than appended to, so it also picks
        // up ids saved before it was first loaded.
        teamIds.clear();
        for (String id: set) {
            teamIds.add(Long.parseLong(id));
        }
    }

    /**
     * Replaces the stored set with the cached list minus this id; the cache is loaded from the
     * stored set first while it is empty.
     */
    public void removeTeamSubscription(long team) {
        // The long argument boxes to Long, so List.remove(Object) removes the id by value rather
        // than treating it as an index. An id that is not in the list leaves the list unchanged.
        getTeamsSubscriptions().remove(team);
        // Building the set from teamIds after the removal makes the saved set equal the cache. For
        // example, a cache of 4, 7 and 9 minus 7 saves {"4","9"}.
        HashSet<String> set = new HashSet<>();
        for (Long id: teamIds) {
            set.add(String.valueOf(id));
        }
        prefs.edit().putStringSet("subscribed_teams_ids", set).apply();
    }

    public List<Long> getTeamsSubscriptions() {

        if (!teamIds.isEmpty()) {
            return teamIds;
        } else {
            // Each entry goes through Long.parseLong, so the set must hold only decimal strings
            // such as those the store methods write.
            HashSet<String> set = (HashSet<String>) prefs.getStringSet("subscribed_teams_ids", new HashSet<>());
            for (String id: set) {
                teamIds.add(Long.parseLong(id));
            }
            return teamIds;
        }
    }

    public void storeMatchSubscription(long match) {
        // copy: the set returned by SharedPreferences must not be modified in place
        HashSet<String> set = new HashSet<>(prefs.getStringSet("subscribed_matches_ids", new HashSet<>()));
        set.add(String.valueOf(match));
        prefs.edit().putStringSet("subscribed_matches_ids", set).apply();
        matchIds.clear();
        for (String id: set) {
            matchIds.add(Long.parseLong(id));
        }
    }

    public void removeMatchSubscription(long match) {
        // Works the same way as removeTeamSubscription, but on the match set and its cache.
        getMatchesSubscriptions().remove(match);
        HashSet<String> set = new HashSet<>();
        for (Long id: matchIds) {
            set.add(String.valueOf(id));
        }
        prefs.edit().putStringSet("subscribed_matches_ids", set).apply();
    }

    public List<Long> getMatchesSubscriptions() {
        if (!matchIds.isEmpty()) {
            return matchIds;
        } else {
            HashSet<String> set = (HashSet<String>) prefs.getStringSet("subscribed_matches_ids", new HashSet<>());
            for (String id: set) {
                matchIds.add(Long.parseLong(id));
            }
            return matchIds;
        }
    }

    public void storeBetsSubscription(boolean subscribe) {
        prefs.edit().putBoolean("bets_notification", subscribe).apply();
    }

    public boolean getBetsSubscription() {
        return prefs.getBoolean("bets_notification", true);
    }

    public void storeInvitationSubscription(boolean subscribe) {
        prefs.edit().putBoolean("invitations_notification", subscribe).apply();
    }

    public boolean getInvitationSubscription() {
        return prefs.getBoolean("invitations_notification", true);
    }

    public void storePromotedMatchesSubscription(boolean subscribe) {
        prefs.edit().putBoolean("match_promoted_stats", subscribe).apply();
    }

    public boolean getPromotedMatchesSubscription() {
        // Unlike the other switches, this one defaults to false; hasPromotedMatchesSubscription
        // tells an unset value apart from an explicit false.
        return prefs.getBoolean("match_promoted_stats", false);
    }

    public boolean hasPromotedMatchesSubscription() {
        return prefs.contains("match_promoted_stats");
    }


    public void storeCrowdfundingSubscription(boolean subscribe) {
        prefs.edit().putBoolean("crowdfunding_notification", subscribe).apply();
    }

    public boolean getCrowdfundingSubscription() {
        return prefs.getBoolean("crowdfunding_notification", true);
    }
}
