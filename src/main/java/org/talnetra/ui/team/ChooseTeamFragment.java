/*
 * Shows the teams the user can choose from in a horizontal infinite-cycle pager. Dependencies come
 * from the app graph through injectDependencies, and the injected presenter is wrapped in a
 * SinglePresenterHandlingDelegate by createPresenterDelegate. The presenter then delivers teams
 * through showTeams. The adapter is created in onViewCreated, so showTeams relies on the view
 * having been created first; before that the adapter field is still null.
 */
package org.talnetra.ui.team;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager;

import java.util.List;

import javax.inject.Inject;

import org.talnetra.App;
import org.talnetra.R;
import org.talnetra.model.domain.entity.Team;
import org.talnetra.presenter.team.ChooseTeamContract;
import org.talnetra.presenter.team.ChooseTeamPresenter;
import org.talnetra.ui.BaseFragment;
import org.talnetra.ui.util.presenter.PresenterHandlingDelegate;
import org.talnetra.ui.util.presenter.PresenterOwner;
import org.talnetra.ui.util.presenter.SinglePresenterHandlingDelegate;

public class ChooseTeamFragment extends BaseFragment implements ChooseTeamContract.View, PresenterOwner{

    public static final String TAG = ChooseTeamFragment.class.getSimpleName();

    private ChooseTeamAdapter adapter;

    @Inject
    ChooseTeamPresenter presenter;

    @BindView(R.id.hicvp_teams)
    HorizontalInfiniteCycleViewPager teamsViewPager;

    public static ChooseTeamFragment newInstance() {
        return new ChooseTeamFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.choose_team_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new ChooseTeamAdapter(getChildFragmentManager());
        teamsViewPager.setAdapter(adapter);
        // Keeps up to three pages on each side of the current one alive, so neighbouring team
        // pages are not destroyed and recreated while swiping.
        teamsViewPager.setOffscreenPageLimit(3);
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
    public void showTeams(List<Team> teams) {
        adapter.setTeams(teams);
        // Setting the adapter again makes the pager rebuild its pages from the new list.
        teamsViewPager.setAdapter(adapter);
    }
}
