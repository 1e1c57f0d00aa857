/*
 * Shows one league's matches for a chosen round. onCreate reads the league id from the arguments
 * Bundle that newInstance writes. onViewCreated fills the spinner with thirty rounds and installs
 * a FlexStateAdapter built around the injected presenter. convertToFlex turns match lists into
 * rows, placing date headers between MatchweekFlexItem rows. showCurrentRoundSelected moves the
 * spinner and attaches the selection listener, and only after that do spinner selections call
 * presenter.requestRoundMatches with a one-based round number.
 */
package org.talnetra.ui.rankings.matchweek;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import butterknife.BindView;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;

import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.talnetra.App;
import org.talnetra.R;
import org.talnetra.model.domain.entity.Match;
import org.talnetra.presenter.rankings.MatchweekContract;
import org.talnetra.presenter.rankings.MatchweekPresenter;
import org.talnetra.ui.FlexListBaseFragment;
import org.talnetra.ui.util.ImageLoader;
import org.talnetra.ui.util.flex.FlexStateAdapter;
import org.talnetra.ui.util.presenter.PresenterHandlingDelegate;
import org.talnetra.ui.util.presenter.PresenterOwner;
import org.talnetra.ui.util.presenter.SinglePresenterHandlingDelegate;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

public class MatchweekFragment extends FlexListBaseFragment<Match> implements MatchweekContract.View, PresenterOwner {

    /**
     * Filled in onCreate from the arguments under the same key that newInstance writes.
     */
    @InjectExtra("arg_league_id") long leagueId;

    @BindView(R.id.spinner_matchweeks) Spinner spnrMatchweek;
    @BindView(R.id.rv_matchweek_matches) RecyclerView rvMatchweekMatches;

    @Inject ImageLoader imageLoader;
    @Inject MatchweekPresenter presenter;

    public static MatchweekFragment newInstance(long leagueId) {
        Bundle bundle = new Bundle();
        bundle.putLong("arg_league_id", leagueId);
        MatchweekFragment fragment = new MatchweekFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the arguments lack "arg_league_id", the extra injector throws IllegalStateException
        // here.
        Dart.inject(this, getArguments());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.rankings_matchweek_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Spinner entries for rounds 1 to 30
        List<String> rounds = new ArrayList<>();
        for (int i = 1; i < 31; i++) {
            rounds.add(String.format(Locale.getDefault(), "Kolejka %d", i));
        }
        // Spinner position p stands for round p + 1; showCurrentRoundSelected and the selection
        // listener convert between them in each direction.
        spnrMatchweek.setAdapter(new ArrayAdapter<>(getContext(), R.layout.rankings_matchweek_spinner_item, rounds));

        // setAdapter runs first; the RecyclerView then receives the inherited adapter field.
        setAdapter(new FlexStateAdapter(presenter));
        rvMatchweekMatches.setAdapter(adapter);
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
    public void showError(String message) {
        super.showError(message);
    }

    /**
     * Builds rows with a date header before each new day. The first match always opens a header; a
     * later match opens one only when its local date is after the last header's date. E.g. matches
     * starting on days A, A and B give header A, match, match, header B, match. An empty list
     * gives no rows. A match dated before the current header is listed under that header with no
     * header of its own.
     */
    @Override
    protected List<IFlexible> convertToFlex(List<Match> items) {
        List<IFlexible> flexItems = new ArrayList<>();
        LocalDate currentLocalDate = null;
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy");
        for (Match match : items) {
            if (currentLocalDate == null) {
                // Start instants are converted in the device's default time zone, so a match near
                // midnight can land under a different day on devices in other zones.
                currentLocalDate = LocalDate.from(match.getStartsAt().atZone(ZoneId.systemDefault()));
                flexItems.add(new MatchweekSeparatorFlexItem(currentLocalDate.format(dateTimeFormatter)));
            } else {
                LocalDate nextLocalDate = LocalDate.from(match.getStartsAt().atZone(ZoneId.systemDefault()));
                if (nextLocalDate.isAfter(currentLocalDate)) {
                    flexItems.add(new MatchweekSeparatorFlexItem(nextLocalDate.format(dateTimeFormatter)));
                    currentLocalDate = nextLocalDate;
                }
            }
            flexItems.add(new MatchweekFlexItem(match, imageLoader));
        }
        return flexItems;
    }

    /**
     * Removes the listener while moving the spinner to position round - 1 without animation, then
     * attaches it; e.g. round 5 selects position 4. The listener is set only here, so before the
     * first call spinner changes reach no presenter.
     */
    @Override
    public void showCurrentRoundSelected(int round) {
        spnrMatchweek.setOnItemSelectedListener(null);
        spnrMatchweek.setSelection(round - 1, false);
        setRoundSelectionListener();
    }

    private void setRoundSelectionListener() {
        spnrMatchweek.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Adds 1 to the zero-based position, so the presenter receives a round from 1 to
                // 30.
                presenter.requestRoundMatches(spnrMatchweek.getSelectedItemPosition() + 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

    }
}
