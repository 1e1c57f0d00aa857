/*
 * Loads a match's full data, its "my" rates and all of its rates, then shows rates filtered to one
 * team's players. init sets the match whose id the three requests use, and onFirstBind starts the
 * requests together. Each doOnNext stores its result in loadedMatch, myRates or allRates. Once all
 * three have emitted, the home team's full rates are shown. The four load methods only filter
 * these stored lists and do nothing until loadedMatch is set.
 */
package org.talnetra.presenter.matches;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import org.talnetra.model.domain.entity.Match;
import org.talnetra.model.domain.entity.Player;
import org.talnetra.model.domain.entity.Rate;
import org.talnetra.model.domain.manager.MatchManager;
import org.talnetra.presenter.BasePresenter;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class MatchSummaryPresenter extends BasePresenter<MatchSummaryContract.View> implements MatchSummaryContract.Presenter {

	private final MatchManager matchManager;
	final List<Rate> myRates;
	private final List<Rate> allRates;

	private Match match;
	/**
	 * Null until the match request emits. Every filter method checks it before reading team
	 * players.
	 */
	Match loadedMatch;

	private Subscription dataSubscription;

	@Inject
	public MatchSummaryPresenter( final MatchManager matchManager ) {
		this.matchManager = matchManager;
		this.myRates = new LinkedList<>();
		allRates = new LinkedList<>();
	}

	@Override
	protected void onFirstBind() {
		super.onFirstBind();
		// zip emits once per set of three values, so each emission shows the home team's full
		// rates again. If any one request fails, the whole zip ends. The error path then shows
		// myRates as stored so far, and loadedMatch may still be null.
		dataSubscription = Observable.zip(
				matchManager.getMatchById( match.getId() )
						.doOnNext( loaded -> setMatch( loaded ) )
						.doOnError( throwable -> Timber.e( throwable, "Cannot get match full data" ) ),
				matchManager.getMyRatesForMatch( match.getId() )
						.doOnNext( rates -> setMyRates( rates ) )
						.doOnError( throwable -> Timber.e( throwable, "Cannot load my rates for home team" ) ),
				matchManager.getAllRatesForMatch( match.getId() )
						.doOnNext( rates -> setAllRates( rates ) )
						.doOnError( throwable -> Timber.e( throwable, "Cannot load my rates for home team" ) ),
				// the combined value only signals that all three requests have finished
				( loaded, myRateList, allRateList ) -> true )
				.subscribe(
						finished -> loadAllRatesForHomeTeam(),
						throwable -> {
							presentRates( myRates );
							Timber.d( throwable, "Init error" );
						}
				);
	}

	@Override
	public void unbind() {
		super.unbind();
		if( !dataSubscription.isUnsubscribed() ) {
			dataSubscription.unsubscribe();
		}
	}

	@Override
	public void init( final Match match ) {
		this.match = match;
	}

	@Override
	public void loadMyRatesForHomeTeam() {
		if( loadedMatch != null ) {
			// "My" rates carry a player object, so the id comes from getPlayer(). All rates expose
			// getPlayerId directly.
			presentRates( Stream.of( myRates )
									.filter( rate -> containsPlayer( loadedMatch.getHomePlayers(), rate.getPlayer().getId() ) ).collect( Collectors.toList() )
			);
		}
	}

	@Override
	public void loadMyRatesForAwayTeam() {
		if( loadedMatch != null ) {
			presentRates( Stream.of( myRates )
									.filter( rate -> containsPlayer( loadedMatch.getAwayPlayers(), rate.getPlayer().getId() ) ).collect( Collectors.toList() )
			);
		}
	}

	@Override
	public void loadAllRatesForHomeTeam() {
		if( loadedMatch != null ) {
			presentRates( Stream.of( allRates )
									.filter( rate -> containsPlayer( loadedMatch.getHomePlayers(), rate.getPlayerId() ) ).collect( Collectors.toList() )
			);
		}
	}

	@Override
	public void loadAllRatesForAwayTeam() {
		if( loadedMatch != null ) {
			presentRates( Stream.of( allRates )
									.filter( rate -> containsPlayer( loadedMatch.getAwayPlayers(), rate.getPlayerId() ) ).collect( Collectors.toList() )
			);
		}
	}

	void setAllRates( final List<Rate> allRates ) {
		this.allRates.clear();
		this.allRates.addAll( allRates );
	}

	final void setMyRates( final List<Rate> rates ) {
		myRates.clear();
		myRates.addAll( rates );
	}

	final void presentRates( final List<Rate> rates ) {
		// Wraps the list in a one-item Observable only to move to the main thread before
		// presenting. loadedMatch is read when the lambda runs on that thread.
		Observable.just( rates )
				.observeOn( AndroidSchedulers.mainThread() )
				.subscribe(
						list -> present( view -> view.showRates( list, loadedMatch ) ),
						Timber::e
				);
	}

	void setMatch( final Match match ) {
		loadedMatch = match;
	}

	final boolean containsPlayer( final List<Player> list, final long id ) {
		// True when any non-null player in the list has the given id; null entries are skipped.
		// For example, players with ids 3 and 7 plus a null, checked against id 7, give true. The
		// whole filtered list is built rather than stopping at the first hit.
		return !Stream.of( list )
				.filter( player -> player != null && player.getId() == id )
				.collect( Collectors.toList() ).isEmpty();
	}

}
