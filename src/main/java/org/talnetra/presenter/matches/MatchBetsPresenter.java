/*
 * Loads the bets of one match, keeps only those with votes and shows them, then swaps in updated
 * bets as votes arrive. init must set the match before the first bind, because onFirstBind starts
 * the request with its id. The bets list is shared state: replaceBets fills it, updateBet patches
 * it, and presentBets and getBet read it. unbind cancels an unfinished load and flags it, so the
 * next bind starts the load again. The voted-bet subject is subscribed on each bind and released
 * on each unbind.
 */
package org.talnetra.presenter.matches;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import org.talnetra.R;
import org.talnetra.model.domain.entity.Bet;
import org.talnetra.model.domain.entity.Match;
import org.talnetra.model.domain.manager.BetManager;
import org.talnetra.model.domain.manager.MatchManager;
import org.talnetra.presenter.BasePresenter;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class MatchBetsPresenter extends BasePresenter<MatchBetsContract.View> implements MatchBetsContract.Presenter {

	private final MatchManager matchManager;
	/**
	 * Filled by replaceBets and patched by updateBet. Positions passed to getBet index into this
	 * list.
	 */
	final List<Bet> bets;

	private final BetManager betManager;

	private Match match;

	private Subscription betsSubscription;
	private Subscription pendingSubscription;
	private Subscription betVotedSubscription;
	/**
	 * Set when unbind cuts off an unfinished bets load, so that the next bind starts a fresh one
	 * and clears the flag.
	 */
	private boolean betsCancelled;

	@Inject
	public MatchBetsPresenter( final MatchManager matchManager, final BetManager betManager ) {
		this.matchManager = matchManager;
		this.betManager = betManager;
		this.bets = new LinkedList<>();
	}

	@Override
	protected void onFirstBind() {
		super.onFirstBind();
		loadBets();
	}

	private void loadBets() {
		// Results are applied on the Android main thread. The list is only presented on
		// completion, and an error is just logged, so nothing is shown in that case.
		betsSubscription = matchManager.getBetsForMatch( match.getId() )
				.map( BetsItemsMapper.get() )
				.observeOn( AndroidSchedulers.mainThread() )
				.subscribe(
						items -> replaceBets( (List<Bet>) items ),
						throwable -> Timber.e( (Throwable) throwable, "Cannot get bets" ),
						this::presentBets
				);
	}

	@Override
	protected void onNewViewRestoreState() {
		super.onNewViewRestoreState();
		presentBets();
	}

	@Override
	public void bind( final MatchBetsContract.View view ) {
		super.bind( view );
		if( betsCancelled ) {
			betsCancelled = false;
			loadBets();
		}
		betVotedSubscription = betManager.getOnBetVotedSubject().subscribe(
				bet -> updateBet( bet ),
				Timber::e
		);
	}

	@Override
	public Bet getBet( int itemPosition ) {
		return bets.get( itemPosition );
	}

	@Override
	public void init( final Match match ) {
		this.match = match;
	}

	@Override
	public void unbind() {
		super.unbind();
		if( !betsSubscription.isUnsubscribed() ) {
			betsSubscription.unsubscribe();
			betsCancelled = true;
		}
		if( pendingSubscription != null && !pendingSubscription.isUnsubscribed() ) {
			pendingSubscription.unsubscribe();
		}
		if( !betVotedSubscription.isUnsubscribed() ) {
			betVotedSubscription.unsubscribe();
		}
	}

	final void presentBets() {
		present( view -> view.showBets( bets ) );
	}

	// keeps only the bets that have votes
	void replaceBets( List<Bet> bets ) {
		this.bets.clear();
		this.bets.addAll( bets );
		// Vote-less bets are removed in place after the whole list has been copied in.
		for( int i = 0; i < this.bets.size(); i++ ) {
			if( this.bets.get( i ).getVotes().isEmpty() ) {
				this.bets.remove( i );
				// Steps back after a removal so the element that shifted into position i is
				// checked too. For example, if the bets at 0 and 1 both have no votes, both are
				// removed.
				i--;
			}
		}
	}

	void updateBet( Bet bet ) {
		for( int i = 0; i < bets.size(); i++ ) {
			// Replaces the first bet with the same id at its own index, which keeps the order. A
			// bet that is not in the list is not added, yet the list and the voted message are
			// still presented.
			if( bets.get( i ).getId() == bet.getId() ) {
				bets.remove( i );
				bets.add( i, bet );
				break;
			}
		}
		presentBets();
		present( view -> view.showMessage( R.string.bet_voted ) );
	}

}
