/*
 * Shows one match as a page in the events pager. newInstance stores the Parceler-wrapped match in
 * the arguments. onCreate injects the image loader, date formatter and time utilities, then has
 * Dart restore the match. onCreateView binds the views and fills them from that match: team names,
 * crests, score, stage, venue, start date and time, and the running clock.
 */
package org.talnetra.ui.dashboard;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.f2prateek.dart.Optional;

import java.util.Locale;

import javax.inject.Inject;

import org.talnetra.App;
import org.talnetra.R;
import org.talnetra.model.domain.entity.Match;
import org.talnetra.ui.util.DateFormatter;
import org.talnetra.ui.util.ImageLoader;
import org.talnetra.ui.util.TimeUtils;
import org.parceler.Parcels;

public class EventPageFragment extends Fragment {
    @InjectExtra("match") @Optional Match match;

    @Inject ImageLoader imageLoader;
    @Inject DateFormatter dateFormatter;
    @Inject TimeUtils timeUtils;

    @BindView(R.id.tv_event_stage) TextView stage;
    @BindView(R.id.tv_event_location) TextView location;
    @BindView(R.id.tv_event_date) TextView date;
    @BindView(R.id.tv_event_time) TextView time;
    @BindView(R.id.tv_first_team_name) TextView tvFirstTeamName;
    @BindView(R.id.tv_second_team_name) TextView tvSecondTeamName;
    @BindView(R.id.tv_event_score) TextView tvScore;
    @BindView(R.id.iv_first_team_logo) ImageView ivFirstTeamLogo;
    @BindView(R.id.iv_second_team_logo) ImageView ivSecondTeamLogo;
    @BindView(R.id.match_time) TextView matchTime;

    public static EventPageFragment newInstance(Match match) {
        EventPageFragment fragment = new EventPageFragment();
        Bundle args = new Bundle();
        args.putParcelable("match", Parcels.wrap(match));
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dependencies are injected here, before any view is made, because onCreateView uses
        // imageLoader and dateFormatter.
        App.getDependencies(getContext()).inject(this);
        Dart.inject(this, getArguments());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dashboard_event_item, container, false);
        ButterKnife.bind(this, view);

        tvFirstTeamName.setText(match.getHomeTeam().getName());
        tvSecondTeamName.setText(match.getAwayTeam().getName());
        // The last argument passes the default crest drawable to the loader for each team logo.
        imageLoader.load(getContext(), match.getHomeTeam().getPhoto(), ivFirstTeamLogo, R.drawable.ic_default_crest);
        imageLoader.load(getContext(), match.getAwayTeam().getPhoto(), ivSecondTeamLogo, R.drawable.ic_default_crest);

        // Ongoing or finished matches show the score, so 2 home and 1 away goals give "2 - 1";
        // otherwise the text is "vs".
        if (match.isOngoing() || match.isFinished()) {
            tvScore.setText(String.format(Locale.getDefault(), "%d - %d", match.getHomeGoals(), match.getAwayGoals()));
        } else {
            tvScore.setText("vs");
        }

        // When both competition and round are null the stage is hidden; INVISIBLE keeps its space
        // in the layout.
        if (match.getCompetition() == null && match.getRound() == null) {
            stage.setVisibility(View.INVISIBLE);
        } else {
            // Competition takes precedence: with both values set only the competition is shown,
            // and the round appears only when the competition is null.
            if (match.getCompetition() != null) {
                stage.setText(String.format(Locale.getDefault(), "%s", match.getCompetition()));
            } else if (match.getCompetition() == null && match.getRound() != null) {
                stage.setText(match.getRound());
            } else if (match.getRound() == null && match.getCompetition() != null) {
                stage.setText(match.getCompetition());
            }
        }

        // The check uses hasLocation rather than testing getVenue; without a location the unknown
        // string resource is shown.
        if (match.hasLocation()) {
            location.setText(match.getVenue());
        } else {
            location.setText(R.string.unknown);
        }
        // The start instant is formatted twice: "dd.MM.yyyy" gives a two-digit day and month, and
        // "H:mm" drops the leading hour zero, so five past nine reads "9:05".
        date.setText(dateFormatter.format(match.getStartsAt(), "dd.MM.yyyy"));
        time.setText(dateFormatter.format(match.getStartsAt(), "H:mm"));

        // The match clock follows the same ongoing-or-finished rule as the score, and INVISIBLE
        // keeps its layout space.
        if (match.isOngoing() || match.isFinished()) {
            matchTime.setVisibility(View.VISIBLE);
            matchTime.setText(match.getCurrentTime());
        } else {
            matchTime.setVisibility(View.INVISIBLE);
        }

        return view;
    }
}
