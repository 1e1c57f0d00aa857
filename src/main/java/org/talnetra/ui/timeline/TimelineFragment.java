/*
 * Fragment that shows one match's incidents as a timeline list, with an empty label when there are
 * none. Its match id and home team id travel as arguments from newInstance and are read back into
 * fields in onCreate. onViewCreated builds the adapter with the home team id, and the presenter,
 * injected through injectDependencies and wrapped by createPresenterDelegate, pushes results in
 * through showIncidents or showError.
 */
package org.talnetra.ui.timeline;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;

import es.dmoral.toasty.Toasty;

import java.util.List;

import javax.inject.Inject;

import org.talnetra.App;
import org.talnetra.R;
import org.talnetra.model.domain.entity.Incident;
import org.talnetra.model.domain.entity.Match;
import org.talnetra.presenter.match.MatchTimelineContract;
import org.talnetra.presenter.match.MatchTimelinePresenter;
import org.talnetra.ui.BaseFragment;
import org.talnetra.ui.util.presenter.PresenterHandlingDelegate;
import org.talnetra.ui.util.presenter.PresenterOwner;
import org.talnetra.ui.util.presenter.SinglePresenterHandlingDelegate;

public class TimelineFragment extends BaseFragment implements MatchTimelineContract.View, PresenterOwner {

	/**
	 * Filled from the arguments in onCreate; if the key is absent, injection throws there.
	 */
	@InjectExtra("timeline_match_id")
	long matchId;

	@InjectExtra("timeline_home_team_id")
	long homeTeamId;

	@BindView(R.id.rv_timeline)
	RecyclerView rvTimeline;

	@BindView(R.id.tv_empty_label)
	TextView tvEmptyLabel;

	@Inject
	MatchTimelinePresenter presenter;

	/**
	 * Null until onViewCreated runs, so showIncidents must not be called before the view exists.
	 */
	private TimelineAdapter adapter;

	// Static entry point
	public static TimelineFragment newInstance(Match match) {
		TimelineFragment fragment = new TimelineFragment();
		Bundle args = new Bundle();
		// The match's two ids go under the keys read in onCreate.
		args.putLong("timeline_match_id", match.getId());
		args.putLong("timeline_home_team_id", match.getHomeTeam().getId());
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Same argument keys as the Match overload, for callers that hold only the two ids.
	 */
	public static TimelineFragment newInstance(long matchId, long homeTeamId) {
		TimelineFragment fragment = new TimelineFragment();
		Bundle args = new Bundle();
		args.putLong("timeline_match_id", matchId);
		args.putLong("timeline_home_team_id", homeTeamId);

		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Copies both argument keys into matchId and homeTeamId, and must run before onViewCreated
		// reads homeTeamId.
		Dart.inject(this, getArguments());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.timeline_fragment, container, false);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// A new adapter is made for each view, so a recreated view stays empty until the next
		// showIncidents call.
		adapter = new TimelineAdapter(homeTeamId);
		rvTimeline.setAdapter(adapter);
	}

	@Override
	public void injectDependencies() {
		App.getDependencies(getContext()).inject(this);
	}

	@Override
	public PresenterHandlingDelegate createPresenterDelegate() {
		return new SinglePresenterHandlingDelegate(this, presenter);
	}

	// ----------------------------------------
	//						View contract
	// ----------------------------------------

	@Override
	public void showIncidents(List<Incident> incidents) {

		// An empty list shows the label and, through setIncidents, clears the rows; any other list
		// hides the label.
		if (incidents.isEmpty()) {
			tvEmptyLabel.setVisibility(View.VISIBLE);
		} else {
			tvEmptyLabel.setVisibility(View.GONE);
		}

		adapter.setIncidents(incidents);
	}

	@Override
	public void showError(String message) {
		// The presenter's message is shown unchanged in an error-styled toast.
		Toasty.error(getContext(), message).show();
	}
}
