/*
 * Keeps an ordered list of match incidents for a timeline view and presents it whenever it
 * changes. bind subscribes to the manager's full-match and incident streams, and unbind releases
 * them. replaceIncidents rebuilds the list from a match and drops UNKNOWN incidents. addIncident
 * first fills in notification incidents from the stored match, then puts each incident at the
 * front. The newest entry always sits at index 0 and has the highest stable id.
 */
package org.talnetra.presenter.match;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.talnetra.model.domain.entity.Incident;
import org.talnetra.model.domain.entity.Match;
import org.talnetra.model.domain.entity.Player;
import org.talnetra.model.domain.manager.MatchManager;
import org.talnetra.presenter.BasePresenter;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class MatchTimelinePresenter extends BasePresenter<MatchTimelineContract.View>
        implements MatchTimelineContract.Presenter {
    private final MatchManager matchManager;

    private CompositeSubscription subscriptions;
    private Match match;
    /**
     * This single list instance lives as long as the presenter and is only cleared and refilled,
     * so the reference given to the view stays the same across reloads.
     */
    final List<Incident> incidents;

    @Inject
    public MatchTimelinePresenter(MatchManager matchManager) {
        this.matchManager = matchManager;
        this.incidents = new ArrayList<>();
    }

    @Override
    public void bind(MatchTimelineContract.View view) {
        super.bind(view);
        // A fresh composite is needed on each bind. A CompositeSubscription that unbind has
        // unsubscribed would immediately unsubscribe anything added to it later.
        subscriptions = new CompositeSubscription();

        subscriptions.add(matchManager.getFullMatchSubject().subscribe(MatchTimelineMatchAction.create(this), MatchTimelineErrorLogAction.getInstance()));
        subscriptions.add(matchManager.getIncidentSubject().subscribe(MatchTimelineIncidentAction.create(this), MatchTimelineLogErrorAction.getInstance()));
    }

    @Override
    public void unbind() {
        super.unbind();

        if (!subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
    }

    private void replaceIncidents(List<Incident> incidentList) {
        incidents.clear();
        Incident incident, newIncident;
        for (int i = 0; i < incidentList.size(); i++) {
            incident = incidentList.get(i);
            if (incident.getType() != Incident.Type.UNKNOWN) {
                // Ids count down from the list size, so the first entry gets the highest. For
                // example, with three incidents where the second is UNKNOWN, the kept ones get 3
                // and 1.
                newIncident = incident.toBuilder().stableId(incidentList.size() - i).build();
                incidents.add(newIncident);
            }
        }
    }

    /**
     * Requires loadMatch to have stored a match before any notification incident arrives, because
     * the lookups read match. The incoming incident is changed in place, while replaceIncidents
     * builds copies.
     */
    private void addIncident(Incident incident) {
        boolean homePlayerIncident = false;

        // Incidents from notifications carry only player ids; team and names are resolved from the match
        if (incident.getFromNotification()) {
            boolean awayPlayerIncident = false;
            for (Player player : match.getAwayPlayers()) {
                if (player.getId() == incident.getPlayerId()) {
                    incident.setTeamId(match.getAwayTeam().getId());
                    incident.setPlayerName(player.getName());
                    awayPlayerIncident = true;
                    break;
                }
            }

            // The home list is searched only when no away player matched. If neither list matches,
            // homePlayerIncident stays false.
            if (!awayPlayerIncident) {
                for (Player player : match.getHomePlayers()) {
                    if (player.getId() == incident.getPlayerId()) {
                        incident.setTeamId(match.getHomeTeam().getId());
                        incident.setPlayerName(player.getName());
                        homePlayerIncident = true;
                        break;
                    }
                }
            }

            if (incident.getType() == Incident.Type.CHANGE) {
                // The leaving player is looked up in the incident player's team. The away list is
                // used whenever no home player matched.
                List<Player> players = homePlayerIncident ? match.getHomePlayers() : match.getAwayPlayers();
                for (Player player : players) {
                    if (player.getId() == incident.getLeavingPlayerId()) {
                        incident.setLeavingPlayerName(player.getName());
                    }
                }
            }
        }

        // The new front entry gets one more than the current front id, for example 6 when the
        // front entry has 5, or 1 when the list is empty.
        incident.setStableId(incidents.isEmpty() ? 1 : incidents.get(0).getStableId() + 1);
        incidents.add(0, incident);
        refreshView();
    }

    final void refreshView() {
        present(TimelineViewChange.create(this));
    }

    static void presentIncidents(MatchTimelinePresenter presenter, MatchTimelineContract.View view) {
        // Hands the view the presenter's own list rather than a copy, so later clears and inserts
        // change what the view holds.
        view.showIncidents(presenter.incidents);
    }

    /**
     * Incidents are rebuilt on the main thread. The view refreshes on the main thread
     * when the stream completes.
     */
    final void loadMatch(Match match) {
        // The match is stored before the stream is built, so notification incidents can already be
        // resolved against it.
        this.match = match;
        Observable.just(match).subscribeOn(AndroidSchedulers.mainThread())
                .doOnNext(TimelineMatchAction.create(this, match))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TimelineMatchHandler.getInstance(), TimelineDebugLogger.getInstance(), TimelineRefreshAction.create(this));
    }

    static void replaceIncidentsOf(MatchTimelinePresenter presenter, Match match, Match emitted) {
        presenter.replaceIncidents(match.getIncidents());
    }

    static void onMatchProcessed(Match match) {
    }

    static void onIncident(MatchTimelinePresenter presenter, Incident incident) {
        presenter.addIncident(incident);
    }
}
