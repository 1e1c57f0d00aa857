/*
 * Shows a match with its related bets. The header holds the team names, the score (or none before
 * kickoff), crests, competition, venue, date and time, and a list of bets sits below it. onCreate
 * reads the match from the arguments and passes it to the presenter. onViewCreated builds the list
 * adapter and fills the header. The presenter then calls back through showBets and showMessage.
 * Tapping a bet opens its details screen, and the invite action opens its users list; both look
 * the bet up in the presenter by list position.
 */
package org.talnetra.ui.match;

import android.content.Intent;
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

import es.dmoral.toasty.Toasty;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.talnetra.App;
import org.talnetra.R;
import org.talnetra.model.domain.entity.Bet;
import org.talnetra.model.domain.entity.Match;
import org.talnetra.presenter.matches.MatchBetsContract;
import org.talnetra.presenter.matches.MatchBetsPresenter;
import org.talnetra.ui.BaseFragment;
import org.talnetra.ui.bet.BetDetailsActivity;
import org.talnetra.ui.bet.BetsPageAdapter;
import org.talnetra.ui.bet.BetsPageFragment;
import org.talnetra.ui.main.MainActivity;
import org.talnetra.ui.profile.UsersFragment;
import org.talnetra.ui.util.DateFormatter;
import org.talnetra.ui.util.ImageLoader;
import org.talnetra.ui.util.OnItemClickListener;
import org.talnetra.ui.util.presenter.PresenterHandlingDelegate;
import org.talnetra.ui.util.presenter.PresenterOwner;
import org.talnetra.ui.util.presenter.SinglePresenterHandlingDelegate;
import org.parceler.Parcels;

/**
 * Фрагмент страницы матча со связанными ставками.
 */
public class MatchBetsFragment extends BaseFragment implements MatchBetsContract.View,
        PresenterOwner {

    public static final String TAG = MatchBetsFragment.class.getSimpleName();

    /**
     * Dart fills this from the "match" argument in onCreate, and it is null before that.
     */
    @InjectExtra("match") Match match;

    @Inject
    ImageLoader imageLoader;

    @Inject
    DateFormatter dateFormatter;

    @Inject
    MatchBetsPresenter presenter;

    @BindView(R.id.bets_tabs)
    TabLayout betsTabs;

    @BindView(R.id.rv_bets_list)
    RecyclerView bets;

    @BindView(R.id.tv_first_team_name)
    TextView firstTeamName;

    @BindView(R.id.tv_second_team_name)
    TextView secondTeamName;

    @BindView(R.id.first_team_score_selector)
    ScoreSelectorView ssvFirstTeam;

    @BindView(R.id.second_team_score_selector)
    ScoreSelectorView ssvSecondTeam;

    @BindView(R.id.tv_event_stage)
    TextView stage;

    @BindView(R.id.tv_event_location)
    TextView location;

    @BindView(R.id.tv_event_date)
    TextView date;

    @BindView(R.id.tv_event_time)
    TextView time;

    @BindView(R.id.no_connected_bets)
    TextView noRates;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * Created anew in onViewCreated. showBets writes to it, so it expects the view to exist.
     */
    private BetsPageAdapter betsAdapter;
    private BetsPageFragment.OnInviteClickListener inviteClickListener;
    private OnItemClickListener itemClickListener;

    /**
     * Создает новый экземпляр фрагмента.
     *
     * @param match матч, ставки на который показываются
     * @return созданный экземпляр
     */
    public static MatchBetsFragment newInstance(Match match) {
        // The match is stored as a Parceler-wrapped Parcelable under "match", the same key Dart
        // reads in onCreate.
        MatchBetsFragment fragment = new MatchBetsFragment();

        Bundle args = new Bundle();
        args.putParcelable("match", Parcels.wrap(match));
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must run before presenter.init, which receives the match read here.
        Dart.inject(this, getArguments());

        // The listeners are made once per fragment and handed to each new adapter in
        // onViewCreated.
        inviteClickListener = position -> openBetUsers(position);
        itemClickListener = position -> openBetDetails(position);

        presenter.init(match);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        getActivity().setTitle(getString(R.string.title_match_upcoming));

        return inflater.inflate(R.layout.match_bets_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        betsAdapter = new BetsPageAdapter(6);
        // The spinner stays visible until showBets hides it.
        progressBar.setVisibility(View.VISIBLE);
        betsAdapter.setOnInviteClickListener(inviteClickListener);
        betsAdapter.setOnItemClickListener(itemClickListener);
        bets.setAdapter(betsAdapter);
        // Removes click handling from both score selectors, which here only display scores and
        // crests.
        ssvFirstTeam.removeOnClickListener();
        ssvSecondTeam.removeOnClickListener();

        // Both steps read bound views and the match, so they run here, after onCreate has set the
        // match.
        addBetsTab();
        bindMatchInfo();
    }

    @Override
    public void injectDependencies() {
        // Fills the @Inject fields, including the presenter used by onCreate and
        // createPresenterDelegate.
        App.getDependencies(getContext()).inject(this);
    }

    @Override
    public PresenterHandlingDelegate createPresenterDelegate() {
        return new SinglePresenterHandlingDelegate(this, presenter);
    }

    @Override
    public void showBets(List<Bet> bets) {
        progressBar.setVisibility(View.GONE);
        // An empty result shows the no-bets text, and the adapter still receives the empty list.
        if (bets.size() == 0) {
            noRates.setVisibility(View.VISIBLE);
        }
        betsAdapter.setData(bets);
    }

    @Override
    public void showMessage(int messageId) {
        Toasty.info(getContext(), getString(messageId)).show();
    }

    /**
     * Добавляет вкладку связанных ставок.
     */
    private void addBetsTab() {
        betsTabs.addTab(betsTabs.newTab().setText(R.string.connected_bets));
    }

    /**
     * Открывает фрагмент со списком пользователей ставки.
     *
     * @param position позиция ставки в списке
     */
    final void openBetUsers(int position) {
        // The position comes from the adapter and is resolved by the presenter, which is expected
        // to hold its bets in the order passed to showBets.
        Bet bet = presenter.getBet(position);
        ((MainActivity) getContext()).changeFragmentWithStack(
                UsersFragment.newInstance(bet), UsersFragment.TAG);
    }

    /**
     * Открывает страницу с деталями ставки.
     *
     * @param position позиция ставки в списке
     */
    final void openBetDetails(int position) {
        Bet bet = presenter.getBet(position);
        Intent intent = new Intent(getContext(), BetDetailsActivity.class);
        // The bet goes into the intent as a Parceler wrapper under "bet".
        intent.putExtra("bet", Parcels.wrap(bet));
        startActivity(intent);
    }

    /**
     * Заполняет информацию о матче.
     */
    private void bindMatchInfo() {
        firstTeamName.setText(match.getHomeTeam().getName());
        secondTeamName.setText(match.getAwayTeam().getName());
        // A match that has neither started nor finished shows no score. A running or finished
        // match shows home and away goals.
        if (!match.isOngoing() && !match.isFinished()) {
            ssvFirstTeam.removeScore();
            ssvSecondTeam.removeScore();
        } else {
            ssvFirstTeam.setScore(match.getHomeGoals());
            ssvSecondTeam.setScore(match.getAwayGoals());
        }

        imageLoader.load(getContext(), match.getHomeTeam().getPhoto(),
                ssvFirstTeam.getTeamLogo(), R.drawable.ic_default_crest);
        imageLoader.load(getContext(), match.getAwayTeam().getPhoto(),
                ssvSecondTeam.getTeamLogo(), R.drawable.ic_default_crest);

        // Without a competition the stage text is hidden but keeps its space in the layout, since
        // INVISIBLE is used rather than GONE.
        if (match.getCompetition() == null) {
            stage.setVisibility(View.INVISIBLE);
        } else {
            stage.setText(String.format(Locale.getDefault(), "%s", match.getCompetition()));
        }
        // The venue is shown only when the match reports a location; otherwise a generic unknown
        // text appears.
        if (match.hasLocation()) {
            location.setText(match.getVenue());
        } else {
            location.setText(R.string.unknown);
        }
        // The date reads as day.month.four-digit year. The time uses an unpadded hour and
        // two-digit minutes, for example 9:05 or 21:30.
        date.setText(dateFormatter.format(match.getStartsAt(), "dd.MM.yyyy"));
        time.setText(dateFormatter.format(match.getStartsAt(), "H:mm"));
    }
}
