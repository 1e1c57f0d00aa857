/*
 * Shows one live match, with a header of team names, logos, scores, competition, venue, date and
 * time, above a tabbed pager built by LiveMatchPagerAdapter. newInstance wraps the match with
 * Parceler into the arguments; onCreate unwraps it and hands it to the presenter. onViewCreated
 * then builds the pager and fills the header from that same match. Later, the presenter pushes
 * changes through updateMatchData, which replaces the stored match and redraws only scores and
 * clock, or through updateMatchStatus. The bottom sheet with the comment input is part of this
 * layout, and the comments child fragment uses it through getBottomSheetComments.
 */
package org.talnetra.ui.match;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;

import es.dmoral.toasty.Toasty;

import java.util.Locale;

import javax.inject.Inject;

import org.talnetra.App;
import org.talnetra.R;
import org.talnetra.model.domain.entity.Match;
import org.talnetra.model.domain.entity.MatchStatus;
import org.talnetra.presenter.match.MatchContract;
import org.talnetra.presenter.match.MatchPresenter;
import org.talnetra.ui.BaseFragment;
import org.talnetra.ui.util.DateFormatter;
import org.talnetra.ui.util.ImageLoader;
import org.talnetra.ui.util.presenter.PresenterHandlingDelegate;
import org.talnetra.ui.util.presenter.PresenterOwner;
import org.talnetra.ui.util.presenter.SinglePresenterHandlingDelegate;
import org.parceler.Parcels;

public class MatchFragment extends BaseFragment implements MatchContract.View, PresenterOwner {

    @Inject
    MatchPresenter presenter;
    @Inject
    DateFormatter dateFormatter;

    private LiveMatchPagerAdapter pagerAdapter;

    @InjectExtra("match")
    Match match;

    @BindView(R.id.tv_first_team_name)
    TextView firstTeamName;
    @BindView(R.id.tv_second_team_name)
    TextView secondTeamName;
    @BindView(R.id.ssv_first_team)
    ScoreSelectorView ssvFirstTeam;
    @BindView(R.id.ssv_second_team)
    ScoreSelectorView ssvSecondTeam;
    @BindView(R.id.tv_event_stage)
    TextView stage;
    @BindView(R.id.tv_event_location)
    TextView location;
    @BindView(R.id.tv_event_date)
    TextView date;
    @BindView(R.id.tv_event_time)
    TextView time;

    @BindView(R.id.bottom_sheet_match)
    View bottomSheetComments;
    @BindView(R.id.match_time)
    TextView matchTime;
    @Inject
    ImageLoader imageLoader;
    public static final String TAG = MatchFragment.class.getSimpleName();
    @Inject
    MatchPlayersCardsAdapter playersCardsAdapter;
    @BindView(R.id.match_item_details)
    ConstraintLayout matchItemDetails;
    @BindView(R.id.match_tabs)
    TabLayout matchTabs;
    @BindView(R.id.match_view_pager)
    ViewPager matchViewPager;

    public static MatchFragment newInstance(Match match) {
        MatchFragment fragment = new MatchFragment();
        Bundle args = new Bundle();
        args.putParcelable("match", Parcels.wrap(match));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dart.inject(this, getArguments());
        presenter.init(match);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getActivity().setTitle(getString(R.string.title_match_live));
        return inflater.inflate(R.layout.match_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The sheet starts hidden because the pager opens on its first page, and onPageSelected
        // shows it only for page index 2.
        bottomSheetComments.setVisibility(View.INVISIBLE);
        pagerAdapter = new LiveMatchPagerAdapter(getChildFragmentManager(), getActivity(), match);
        matchViewPager.setAdapter(pagerAdapter);
        // Three pages are kept alive on each side of the current one, so with four or fewer tabs
        // no tab fragment is destroyed when switching.
        matchViewPager.setOffscreenPageLimit(3);
        matchTabs.setupWithViewPager(matchViewPager);
        // The details block is hidden on this screen whatever the match data contains.
        matchItemDetails.setVisibility(View.GONE);
        matchViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Index 2 is hard-coded, so it has to match the position where the pager adapter
            // places the comments page.
            @Override
            public void onPageSelected(int position) {
                // the comments input is shown only on the comments tab
                if (position == 2) {
                    bottomSheetComments.setVisibility(View.VISIBLE);
                } else {
                    bottomSheetComments.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Both calls write into the bound views, so they must run after super.onViewCreated has
        // bound them.
        setupScoreSelectors();
        bindMatchData();
    }

    @Override
    public void injectDependencies() {
        App.getDependencies(getContext()).inject(this);
    }

    @Override
    public PresenterHandlingDelegate createPresenterDelegate() {
        return new SinglePresenterHandlingDelegate(this, presenter);
    }

    @Override
    public void updateMatchData(Match match) {
        // Only the scores and clock are redrawn from the new match; names, logos, venue and date
        // keep the values set by bindMatchData.
        this.match = match;
        updateScore();
    }


    @Override
    public void showMessage(int stringId) {
        Toasty.info(getContext(), getContext().getString(stringId), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void updateMatchStatus(MatchStatus matchStatus) {
        // Unlike updateMatchData, this leaves the stored match untouched, so a later
        // updateMatchData or updateScore overwrites these scores.
        ssvFirstTeam.setScore(matchStatus.getHomeGoals());
        ssvSecondTeam.setScore(matchStatus.getAwayGoals());
        // The clock text changes only for ongoing or finished matches; otherwise the previous text
        // stays on screen.
        if (matchStatus.isOngoing() || matchStatus.isFinished())
            matchTime.setText(matchStatus.getCurrentTime());
    }

    /**
     * Both score views are set selected and have their click listeners removed, so the header
     * shows scores without reacting to taps.
     */
    private void setupScoreSelectors() {
        ssvFirstTeam.setSelected(true);
        ssvSecondTeam.setSelected(true);
        ssvFirstTeam.removeOnClickListener();
        ssvSecondTeam.removeOnClickListener();
    }

    /**
     * MatchCommentsFragment reads this in its onCreateView; it is null before this fragment's
     * views are bound and again after unbind.
     */
    public View getBottomSheetComments() {
        return bottomSheetComments;
    }

    private void bindMatchData() {
        firstTeamName.setText(match.getHomeTeam().getName());
        secondTeamName.setText(match.getAwayTeam().getName());
        imageLoader.load(getContext(), match.getHomeTeam().getPhoto(), ssvFirstTeam.getTeamLogo(), R.drawable.ic_default_crest);
        imageLoader.load(getContext(), match.getAwayTeam().getPhoto(), ssvSecondTeam.getTeamLogo(), R.drawable.ic_default_crest);
        // Without a competition, the label is made INVISIBLE rather than GONE, so it keeps its
        // space in the layout.
        if (match.getCompetition() == null) {
            stage.setVisibility(View.INVISIBLE);
        } else
            stage.setText(String.format(Locale.getDefault(), "%s", match.getCompetition()));
        // The choice rests on hasLocation, not on a null check of getVenue, and the fallback text
        // is the 'unknown' string resource.
        if (match.hasLocation()) {
            location.setText(match.getVenue());
        } else {
            location.setText(R.string.unknown);
        }
        // With standard Java pattern letters, 'H:mm' prints the hour without a leading zero, such
        // as 9:05, while the date keeps two-digit day and month.
        date.setText(dateFormatter.format(match.getStartsAt(), "dd.MM.yyyy"));
        time.setText(dateFormatter.format(match.getStartsAt(), "H:mm"));
        updateScore();
    }

    /**
     * Used by both bindMatchData and updateMatchData and reads only the stored match, so callers
     * must assign match before calling it.
     */
    private void updateScore() {
        ssvFirstTeam.setScore(match.getHomeGoals());
        ssvSecondTeam.setScore(match.getAwayGoals());
        if (match.isOngoing() || match.isFinished())
            matchTime.setText(match.getCurrentTime());
    }

}
