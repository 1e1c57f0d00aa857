/*
 * Fetches paged match lists for the category set by init and shows them, keeping the loaded
 * matches in one list. A request for page 1 replaces that list and presents it on completion.
 * Later pages append to the list and present only the new items. Only one page request runs at a
 * time, because starting another cancels the previous one. While a view is bound, each
 * current-time value refetches live matches when the category is live. Per-match event
 * subscriptions go through the messaging manager and are read back from storage.
 */
package org.talnetra.presenter.matches;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.talnetra.model.data.dto.MatchesDto;
import org.talnetra.model.data.dto.Pagination;
import org.talnetra.model.data.messaging.firebase.FcmMessagingManager;
import org.talnetra.model.data.storage.FcmSubscriptionStorage;
import org.talnetra.model.domain.entity.Match;
import org.talnetra.model.domain.manager.MatchManager;
import org.talnetra.presenter.BasePresenter;
import org.threeten.bp.Instant;

import rx.Observable;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

import timber.log.Timber;

public class MatchesPagePresenter extends BasePresenter<MatchesPageContract.View> implements MatchesPageContract.Presenter {

	private final MatchManager matchManager;
	/**
	 * Shared by the load callbacks, MatchesLoadedAction and getMatch. Positions from the view
	 * index into this list.
	 */
	final List<Match> matches;

	private final BehaviorSubject<Instant> currentTimeSubject;
	private Subscription currentTimeSubscription;

	private Subscription loadSubscription;
	/**
	 * The last pagination accepted by setPagination. It is offered again to a new view when
	 * matches are already loaded.
	 */
	private Pagination pagination;

	private final int firstPage = 1;
	/**
	 * One of the MatchesPageContract category codes. Any other value falls back to the plain
	 * getMatches request.
	 */
	private int matchCategory;

	private final FcmMessagingManager fcmMessagingManager;
	private final FcmSubscriptionStorage fcmSubscriptionStorage;

	@Inject
	public MatchesPagePresenter( final MatchManager matchManager, @Named( "currentTime" ) final BehaviorSubject<Instant> currentTimeSubject,
								 FcmMessagingManager fcmMessagingManager, FcmSubscriptionStorage fcmSubscriptionStorage ) {
		this.matchManager = matchManager;
		this.currentTimeSubject = currentTimeSubject;
		this.fcmMessagingManager = fcmMessagingManager;
		this.fcmSubscriptionStorage = fcmSubscriptionStorage;
		this.matches = new LinkedList<>();
	}

	@Override
	public void init( final Integer matchCategory ) {
		this.matchCategory = matchCategory;
	}

	@Override
	public Match getMatch( final int itemPosition ) {
		return matches.get( itemPosition );
	}

	@Override
	public void subscribeMatch( final long matchId ) {
		fcmMessagingManager.subscribeForMatchEvents( matchId );
		// Presents the current list again without refetching.
		refreshView();
	}

	@Override
	public void unsubscribeMatch( final long matchId ) {
		fcmMessagingManager.unsubscribeForMatchEvents( matchId );
		refreshView();
	}

	@Override
	public List<Long> getSubscribedMatchesIds() {
		return fcmSubscriptionStorage.getMatchesSubscriptions();
	}

	@Override
	protected void onFirstBind() {
		super.onFirstBind();
		loadPage( firstPage );
	}

	@Override
	public void bind( final MatchesPageContract.View view ) {
		super.bind( view );
		// currentTimeSubject is a BehaviorSubject, so subscribing delivers its latest value at
		// once, if it holds one. That triggers a live fetch right after binding.
		currentTimeSubscription = currentTimeSubject
				.subscribe( this::loadLiveMatches, ThrowableLogger.get() );
	}

	@Override
	public void unbind() {
		super.unbind();
		if( !currentTimeSubscription.isUnsubscribed() ) {
			currentTimeSubscription.unsubscribe();
		}
	}

	@Override
	protected void onNewViewRestoreState() {
		// A new view with nothing loaded starts over from page 1. Otherwise it gets the stored
		// list without a network call, and the pagination is sent again only if its total differs
		// from the list size.
		if( matches.isEmpty() ) {
			loadPage( firstPage );
		} else {
			setPagination( pagination );
			refreshView();
		}
	}

	@Override
	public void loadMore( final int page ) {
		loadPage( page );
	}

	@Override
	public void refresh( final int page ) {
		loadPage( page );
	}

	private void loadPage( final int page ) {
		if( loadSubscription != null && !loadSubscription.isUnsubscribed() ) {
			loadSubscription.unsubscribe();
		}
		// Page 1 replaces the list and presents the whole list on completion. For example, loading
		// page 1 after three pages drops pages 2 and 3. Other pages append and present just the
		// new items, and have no completion action.
		if( page == firstPage ) {
			loadSubscription = fetchMatchesPage( firstPage )
					.subscribe(
							matchesDto -> {
								setPagination( matchesDto.getPagination() );
								setMatches( matchesDto.getItems() );
							},
							throwable -> {
								Timber.e( throwable, "Cannot get matches" );
								presentError( String.format( "Cannot get matches" ) );
							},
							this::refreshView
					);
		} else {
			loadSubscription = fetchMatchesPage( page )
					.subscribe(
							matchesDto -> {
								setPagination( matchesDto.getPagination() );
								appendMatches( matchesDto.getItems() );
								presentMoreItems( matchesDto.getItems() );
							},
							throwable -> {
								Timber.e( throwable, "Cannot get matches" );
								presentError( String.format( "Cannot get matches, page = %d", page ) );
							}
					);
		}
	}

	void setMatches( final List<Match> items ) {
		this.matches.clear();
		this.matches.addAll( items );
	}

	private void appendMatches( final List<Match> items ) {
		matches.addAll( items );
	}

	final void refreshView() {
		present( view -> view.showItems( matches ) );
	}

	final void presentMoreItems( List<Match> items ) {
		present( view -> view.showMoreItems( items ) );
	}

	void loadLiveMatches( Instant currentTime ) {
		switch( matchCategory ) {
			case MatchesPageContract.MATCHES_CATEGORY_LIVE:
				// The live response replaces the matches through MatchesLoadedAction, completion
				// presents them, and errors are only logged. Other categories ignore the time
				// tick.
				matchManager.getLiveMatches().subscribe(
						MatchesLoadedAction.create( this ),
						LiveMatchesErrorLogger.get(),
						RefreshViewAction.create( this )
				);
				break;
			default:
		}
	}

	private Observable<MatchesDto> fetchMatchesPage( final int pageNumber ) {
		// This request is kept when the category matches none of the three codes. The live
		// category ignores pageNumber.
		Observable<MatchesDto> matchesObservable = matchManager.getMatches( pageNumber );
		switch( matchCategory ) {
			case MatchesPageContract.MATCHES_CATEGORY_LIVE:
				matchesObservable = matchManager.getLiveMatches();
				break;
			case MatchesPageContract.MATCHES_CATEGORY_CLUB:
				matchesObservable = matchManager.getClubMatches( pageNumber );
				break;
			case MatchesPageContract.MATCHES_CATEGORY_OTHER:
				matchesObservable = matchManager.getOtherMatches( pageNumber );
				break;
			default:
				break;
		}
		return matchesObservable;
	}

	private void setPagination( Pagination pagination ) {
		// A null pagination is ignored, and one whose total equals the current list size is
		// neither stored nor sent. loadPage calls this before changing the list, so the comparison
		// uses the earlier count. For example, a total of 20 with 10 loaded is sent.
		if( pagination != null && pagination.getTotal() != matches.size() ) {
			this.pagination = pagination;
			present( PaginationViewChange.create( pagination ) );
		}
	}

	void presentError( String error ) {
		present( ErrorViewChange.create( error ) );
	}

}
