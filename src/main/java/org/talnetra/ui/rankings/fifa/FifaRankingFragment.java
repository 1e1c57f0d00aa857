/*
 * Shows the ranking list in a RecyclerView fed by FifaRankingPresenter. The presenter comes from
 * the app's dependency component through injectDependencies, and createPresenterDelegate wraps it
 * for FlexListBaseFragment's presenter handling. onViewCreated builds a FlexStateAdapter on the
 * same presenter for the list. convertToFlex wraps each FifaTeamStats in a FifaRankingFlexItem for
 * display.
 */
package org.talnetra.ui.rankings.fifa;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import org.talnetra.App;
import org.talnetra.R;
import org.talnetra.model.domain.entity.FifaTeamStats;
import org.talnetra.presenter.rankings.FifaRankingContract;
import org.talnetra.presenter.rankings.FifaRankingPresenter;
import org.talnetra.ui.FlexListBaseFragment;
import org.talnetra.ui.util.flex.FlexStateAdapter;
import org.talnetra.ui.util.presenter.PresenterHandlingDelegate;
import org.talnetra.ui.util.presenter.PresenterOwner;
import org.talnetra.ui.util.presenter.SinglePresenterHandlingDelegate;

public class FifaRankingFragment extends FlexListBaseFragment<FifaTeamStats> implements
        FifaRankingContract.View, PresenterOwner {

    public static final String TAG = FifaRankingFragment.class.getSimpleName();

    @Inject
    FifaRankingPresenter presenter;

    @BindView(R.id.rv_fifa_ranking)
    RecyclerView recyclerView;

    public static FifaRankingFragment newInstance() {
        return new FifaRankingFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getActivity().setTitle(getString(R.string.toolbar_fifa));
        return inflater.inflate(R.layout.rankings_fifa_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is built from presenter, which must be injected by this point, or the
        // adapter gets a null presenter.
        setAdapter(new FlexStateAdapter(presenter));
        // The RecyclerView receives the inherited adapter field after setAdapter has been given
        // the new FlexStateAdapter.
        recyclerView.setAdapter(adapter);
        // Draws a horizontal divider in the light divider colour between rows.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.colorDividerLight)
                .build());

    }

    @Override
    public void injectDependencies() {
        // Fills presenter from the app-wide dependency component; the field stays null until this
        // runs.
        App.getDependencies(getContext())
                .inject(this);
    }

    @Override
    public PresenterHandlingDelegate createPresenterDelegate() {
        return new SinglePresenterHandlingDelegate(this, presenter);
    }

    @Override
    protected List<IFlexible> convertToFlex(List<FifaTeamStats> items) {
        // An empty list gives an empty flex list, and the loop keeps input order, so row positions
        // follow the order of the stats.
        List<IFlexible> flex = new LinkedList<>();
        for (FifaTeamStats item : items) {
            flex.add(new FifaRankingFlexItem(item));
        }
        return flex;
    }
}
