/*
 * Shows one category of matches in a paged list and routes taps to a detail screen. newInstance
 * stores the category, and optionally a match, in the fragment's arguments. onCreate copies them
 * into fields and starts the presenter for that category, and onViewCreated installs a
 * FlexStateAdapter driven by the presenter. The presenter calls back through the view methods to
 * set paging, show items or show an error. Each batch of matches is wrapped into MatchFlexItem
 * objects carrying the subscription flag and two callbacks. A match passed in at creation opens
 * its detail screen once the view exists.
 */
package org.talnetra.ui.matches;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.f2prateek.dart.Optional;

import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.talnetra.App;
import org.talnetra.R;
import org.talnetra.model.data.dto.Pagination;
import org.talnetra.model.domain.entity.Match;
import org.talnetra.presenter.matches.MatchesPageContract;
import org.talnetra.presenter.matches.MatchesPagePresenter;
import org.talnetra.ui.BaseFragment;
import org.talnetra.ui.main.MainActivity;
import org.talnetra.ui.match.MatchBetsFragment;
import org.talnetra.ui.match.MatchFragment;
import org.talnetra.ui.match.MatchSummaryFragment;
import org.talnetra.ui.util.DateFormatter;
import org.talnetra.ui.util.ImageLoader;
import org.talnetra.ui.util.TimeUtils;
import org.talnetra.ui.util.flex.FlexStateAdapter;
import org.talnetra.ui.util.presenter.PresenterHandlingDelegate;
import org.talnetra.ui.util.presenter.PresenterOwner;
import org.talnetra.ui.util.presenter.SinglePresenterHandlingDelegate;
import org.parceler.Parcels;

public class MatchesPageFragment extends BaseFragment implements MatchesPageContract.View, PresenterOwner {
    private static final String TAG = MatchesPageFragment.class.getSimpleName();

    @BindView(R.id.rv_bets_page)
    RecyclerView matchesRecyclerView;

    @InjectExtra("category")
    Integer matchCategory;

    @Optional
    @InjectExtra("match")
    Match match;
    private FlexStateAdapter flexAdapter;

    @Inject
    TimeUtils timeUtils;
    @Inject
    DateFormatter dateFormatter;
    @Inject
    ImageLoader imageLoader;
    @Inject
    MatchesPagePresenter presenter;

    public static MatchesPageFragment newInstance(Integer category) {
        MatchesPageFragment fragment = new MatchesPageFragment();
        Bundle args = new Bundle();
        args.putInt("category", category);
        fragment.setArguments(args);
        return fragment;
    }

    public static Fragment newInstance(Integer category, Match match) {
        MatchesPageFragment fragment = new MatchesPageFragment();
        Bundle args = new Bundle();
        args.putInt("category", category);
        args.putParcelable("match", Parcels.wrap(match));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must be copied before presenter.init, because init reads matchCategory.
        Dart.inject(this, getArguments());
        presenter.init(matchCategory);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bets_page_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupPagination, showItems, showMoreItems and showError all call flexAdapter, so they
        // need onViewCreated to have run first.
        flexAdapter = new FlexStateAdapter(presenter);
        flexAdapter.setEmptyMessage(getString(R.string.empty_matches));

        matchesRecyclerView.setAdapter(flexAdapter);

        // Clearing match after it opens means the detail screen opens once, not again each time
        // the view is recreated, such as on return from the back stack.
        if (match != null) {
            showMatchScreen(match);
            match = null;
        }
    }

    @Override
    public void injectDependencies() {
        App.getDependencies(getContext()).inject(this);
    }

    @Override
    public PresenterHandlingDelegate createPresenterDelegate() {
        return new SinglePresenterHandlingDelegate(this, presenter);
    }

    /**
     * This method is passed as a method reference to each MatchFlexItem as its open callback.
     */
    void openMatch(Match match) {
        showMatchScreen(match);
    }

    /**
     * The checks run in the same order as the adapter's type choice: ongoing first, then finished,
     * and otherwise the bets screen. The cast requires the host activity to be a MainActivity.
     */
    private void showMatchScreen(Match match) {
        MainActivity activity = (MainActivity) getActivity();
        if (match.isOngoing()) {
            activity.changeFragmentWithStack(MatchFragment.newInstance(match), MatchFragment.TAG);
        } else if (match.isFinished()) {
            activity.changeFragmentWithStack(MatchSummaryFragment.newInstance(match), MatchSummaryFragment.TAG);
        } else {
            activity.changeFragmentWithStack(MatchBetsFragment.newInstance(match), MatchBetsFragment.TAG);
        }
    }

    @Override
    public void setupPagination(Pagination pagination) {
        flexAdapter.setupPagination(pagination.getPerPage(), pagination.getTotal());
    }

    @Override
    public void showItems(List items) {
        // The raw list from the presenter is passed through toFlexibleItems, whose loop casts each
        // element to Match, so a non-Match element throws ClassCastException.
        flexAdapter.showItems(toFlexibleItems(items));
    }

    @Override
    public void showMoreItems(List items) {
        flexAdapter.showMoreItems(toFlexibleItems(items));
    }

    @Override
    public void showError(String message) {
        flexAdapter.showError(message);
    }

    private List<IFlexible> toFlexibleItems(List<Match> list) {
        List<IFlexible> flexibles = new ArrayList<>();
        for (Match item : list) {
            // The presenter's subscribed ids are fetched for each item, and whether they contain
            // the match id sets the item's initial subscribed flag.
            boolean subscribed = presenter.getSubscribedMatchesIds().contains(item.getId());
            flexibles.add(new MatchFlexItem(
                    item,
                    subscribed,
                    imageLoader,
                    dateFormatter,
                    this::openMatch,
                    this::setMatchSubscribed
            ));
        }
        return flexibles;
    }

    /**
     * Each MatchFlexItem receives this method as its second callback; true subscribes and false
     * unsubscribes, both by match id through the presenter.
     */
    final void setMatchSubscribed(long matchId, boolean isChosen) {
        if (isChosen) {
            presenter.subscribeMatch(matchId);
        } else {
            presenter.unsubscribeMatch(matchId);
        }
    }
}
