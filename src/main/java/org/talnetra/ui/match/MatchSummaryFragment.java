/*
 * Shows a finished match's teams, score, competition, venue and start time, and lists player rates
 * below them. The match arrives as a Parceler-wrapped argument, is pulled into the match field in
 * onCreate and is handed to the presenter. Two tabs (own rates and all rates) and two score
 * selectors (home and away) together choose one of four presenter loads in loadRates. The
 * presenter answers through showRates, which fills the adapter. The first load is started by
 * selecting the second tab during onViewCreated.
 */
package org.talnetra.ui.match;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.talnetra.App;
import org.talnetra.R;
import org.talnetra.model.domain.entity.Match;
import org.talnetra.model.domain.entity.Rate;
import org.talnetra.presenter.matches.MatchSummaryContract;
import org.talnetra.presenter.matches.MatchSummaryPresenter;
import org.talnetra.ui.BaseFragment;
import org.talnetra.ui.util.DateFormatter;
import org.talnetra.ui.util.ImageLoader;
import org.talnetra.ui.util.presenter.PresenterHandlingDelegate;
import org.talnetra.ui.util.presenter.PresenterOwner;
import org.talnetra.ui.util.presenter.SinglePresenterHandlingDelegate;
import org.parceler.Parcels;

public class MatchSummaryFragment extends BaseFragment implements MatchSummaryContract.View, PresenterOwner {

    public static final String TAG = MatchSummaryFragment.class.getSimpleName();

    @Inject ImageLoader imageLoader;
    @Inject DateFormatter dateFormatter;
    @Inject MatchSummaryPresenter presenter;
    @Inject MatchSummaryRatesAdapter ratesAdapter;

    /**
     * Filled by Dart.inject in onCreate from the "match" argument, and null until then.
     */
    @InjectExtra("match") Match match;

    @BindView(R.id.rates_tabs) TabLayout ratesTabs;
    @BindView(R.id.rv_rates_list) RecyclerView rates;
    @BindView(R.id.tv_first_team_name) TextView firstTeamName;
    @BindView(R.id.tv_second_team_name) TextView secondTeamName;
    @BindView(R.id.first_team_score_selector) ScoreSelectorView ssvFirstTeam;
    @BindView(R.id.second_team_score_selector) ScoreSelectorView ssvSecondTeam;
    @BindView(R.id.tv_event_stage) TextView stage;
    @BindView(R.id.tv_event_location) TextView location;
    @BindView(R.id.tv_event_date) TextView date;
    @BindView(R.id.tv_event_time) TextView time;
    @BindView(R.id.no_rates) TextView noRates;
    @BindView(R.id.progress_bar) ProgressBar progressBar;

    /**
     * Stores the match under the same key the extra injector reads, so it travels with the
     * fragment's arguments and is still there when the fragment is recreated.
     */
    public static MatchSummaryFragment newInstance(Match match) {
        MatchSummaryFragment fragment = new MatchSummaryFragment();
        Bundle args = new Bundle();
        args.putParcelable("match", Parcels.wrap(match));
        fragment.setArguments(args);

        return fragment;
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before presenter.init so that match is set; it throws IllegalStateException if
        // the arguments lack the "match" key.
        Dart.inject(this, getArguments());
        presenter.init(match);
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getActivity().setTitle(getString(R.string.title_match_finished));
        return inflater.inflate(R.layout.match_summary_fragment, container, false);
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Shown at once because the first load starts inside setupTabs below; showRates hides it
        // again.
        progressBar.setVisibility(View.VISIBLE);
        rates.setAdapter(ratesAdapter);

        // setupTabs starts the first load through the tab listener, so setupScoreSelectors first
        // marks the first team as selected.
        setupScoreSelectors();
        setupTabs();
        bindMatch();
    }

    private void setupTabs() {
        // The first tab added to an empty TabLayout becomes selected before the listener exists,
        // so that selection starts no load.
        ratesTabs.addTab(ratesTabs.newTab().setText(R.string.my_rates));
        ratesTabs.addTab(ratesTabs.newTab().setText(R.string.all_rates));
        // Every change of tab reloads, and reselecting the current tab does nothing.
        ratesTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override public void onTabSelected(TabLayout.Tab tab) {
                loadRates();
            }

            @Override public void onTabUnselected(TabLayout.Tab tab) { }

            @Override public void onTabReselected(TabLayout.Tab tab) { }
        });
        try {
            // Selecting tab 1 (all rates) fires onTabSelected, which makes the initial loadRates
            // call.
            ratesTabs.getTabAt(1).select();
        } catch (Exception ignored) { }
    }

    @Override public void injectDependencies() {
        App.getDependencies(getContext()).inject(this);
    }

    @Override public PresenterHandlingDelegate createPresenterDelegate() {
        return new SinglePresenterHandlingDelegate(this, presenter);
    }

    /**
     * Called by the presenter with the loaded rates; the adapter needs the match to resolve player
     * names and avatars.
     */
    @Override public void showRates(List<Rate> rates, Match match) {
        progressBar.setVisibility(View.GONE);
        // Only shows the empty label; loadRates hides it again before the next request.
        if (rates.size() == 0) {
            noRates.setVisibility(View.VISIBLE);
        }
        // With a null match the adapter keeps its previous rows, because building them needs the
        // match's players.
        if (match != null) {
            ratesAdapter.setData(rates, match);
        }
    }

    private void setupScoreSelectors() {
        // The home selector starts selected, so the first load asks for home-team rates.
        ssvFirstTeam.setSelected(true);
        ssvSecondTeam.setSelected(false);

        ssvFirstTeam.setSelectionListener(this::selectFirstTeam);
        ssvSecondTeam.setSelectionListener(this::selectSecondTeam);
    }

    /**
     * Reloads only when the selection actually moves away from the away selector; tapping the home
     * selector when it is already selected just sets it selected again.
     */
    final void selectFirstTeam(boolean selected) {
        if (ssvSecondTeam.isSelected()) {
            ssvSecondTeam.setSelected(false);
            loadRates();
        }
        ssvFirstTeam.setSelected(true);
    }

    /**
     * Mirror of selectFirstTeam: it reloads only when the home selector was the selected one.
     */
    final void selectSecondTeam(boolean selected) {
        if (ssvFirstTeam.isSelected()) {
            ssvFirstTeam.setSelected(false);
            loadRates();
        }
        ssvSecondTeam.setSelected(true);
    }

    private void bindMatch() {

        firstTeamName.setText(match.getHomeTeam().getName());
        secondTeamName.setText(match.getAwayTeam().getName());
        ssvFirstTeam.setScore(match.getHomeGoals());
        ssvSecondTeam.setScore(match.getAwayGoals());

        imageLoader.load(getContext(), match.getHomeTeam().getPhoto(), ssvFirstTeam.getTeamLogo(), R.drawable.ic_default_crest);
        imageLoader.load(getContext(), match.getAwayTeam().getPhoto(), ssvSecondTeam.getTeamLogo(), R.drawable.ic_default_crest);

        // Without a competition the stage label is hidden but keeps its space, since it uses
        // INVISIBLE and not GONE.
        if (!(match.getCompetition() == null)) {
            stage.setText(String.format(Locale.getDefault(), "%s", match.getCompetition()));
        } else {
            stage.setVisibility(View.INVISIBLE);
        }
        if (match.hasLocation()) {
            location.setText(match.getVenue());
        } else {
            location.setText(R.string.unknown);
        }
        // The same start time is shown twice: as a day.month.year date and as a 24-hour time
        // without a leading hour zero, for example 9:05 or 21:30.
        date.setText(dateFormatter.format(match.getStartsAt(), "dd.MM.yyyy"));
        time.setText(dateFormatter.format(match.getStartsAt(), "H:mm"));
    }

    /**
     * Picks one of four presenter calls from the tab and selector state. Tab 0 means own rates and
     * any other tab means all rates; a selected home selector means the home team, otherwise the
     * away team. For example, tab 1 with the away selector selected calls loadAllRatesForAwayTeam.
     */
    private void loadRates() {
        // Clears the previous result's empty label and shows the spinner until showRates answers.
        noRates.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        if (ratesTabs.getSelectedTabPosition() == 0) {
            if (ssvFirstTeam.isSelected()) {
                presenter.loadMyRatesForHomeTeam();
            } else {
                presenter.loadMyRatesForAwayTeam();
            }
        } else {
            if (ssvFirstTeam.isSelected()) {
                presenter.loadAllRatesForHomeTeam();
            } else {
                presenter.loadAllRatesForAwayTeam();
            }
        }
    }
}
