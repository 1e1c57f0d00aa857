/*
 * A screen where the user picks leagues to follow from a multi-select list. The presenter supplies
 * leagues through showItems, which wraps each one in a LeagueFlexItem that shares one item-click
 * listener. Tapping a row calls back into toggleSelection, and the save button sends the adapter's
 * selected positions to the presenter. The presenter answers with showDashboard or showError,
 * whose behaviour depends on the host. Inside LoginActivity they manage an overlay and move on to
 * the tutorial or main screen; elsewhere the fragment just pops the back stack.
 * createPresenterDelegate reads the injected presenter field, so it only yields a working delegate
 * after injectDependencies has run.
 */
package org.talnetra.ui.league;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import es.dmoral.toasty.Toasty;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import org.talnetra.App;
import org.talnetra.R;
import org.talnetra.model.domain.entity.League;
import org.talnetra.presenter.league.LeagueChooseContract;
import org.talnetra.presenter.league.LeagueChoosePresenter;
import org.talnetra.ui.BaseFragment;
import org.talnetra.ui.login.LoginActivity;
import org.talnetra.ui.main.MainActivity;
import org.talnetra.ui.tutorial.TutorialActivity;
import org.talnetra.ui.util.ImageLoader;
import org.talnetra.ui.util.OnItemClickListener;
import org.talnetra.ui.util.presenter.PresenterHandlingDelegate;
import org.talnetra.ui.util.presenter.PresenterOwner;
import org.talnetra.ui.util.presenter.SinglePresenterHandlingDelegate;

public class LeagueChooseFragment extends BaseFragment implements LeagueChooseContract.View, PresenterOwner {

    public static final String TAG = LeagueChooseFragment.class.getSimpleName();
    @BindView(R.id.rv_league_page)
    RecyclerView rvLeagues;
    @BindView(R.id.save_btn)
    TextView saveBtn;

    @Inject
    LeagueChoosePresenter presenter;
    @Inject
    SharedPreferences preferences;

    private FlexibleAdapter adapter;
    private OnItemClickListener itemClickListener;
    @Inject
    ImageLoader imageLoader;

    public static LeagueChooseFragment newInstance() {
        LeagueChooseFragment fragment = new LeagueChooseFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built once in onCreate, which runs before onViewCreated. The listener therefore exists
        // before showItems can wrap leagues in items.
        itemClickListener = LeagueChooseItemClickListener.create(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.league_choose_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fresh, empty adapter for each created view, filled later by showItems. Its selection
        // state is what toggleSelection, onSaveClicked and the row backgrounds all read.
        adapter = new FlexibleAdapter<>(new LinkedList<IFlexible>());

        rvLeagues.setAdapter(adapter);
        // multi-selection mode
        adapter.setMode(2);
        rvLeagues.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.colorDivider)
                .marginResId(R.dimen.divider_margin)
                .build());
    }

    @Override
    public void injectDependencies() {
        // Fills presenter, preferences and imageLoader from the activity's dependency graph.
        App.getDependencies(getActivity()).inject(this);
    }

    @Override
    public PresenterHandlingDelegate createPresenterDelegate() {
        return new SinglePresenterHandlingDelegate(this, presenter);
    }

    @Override
    public void showItems(List<League> data) {
        // Clearing first and inserting at position 0 replaces the whole list, so a repeated
        // delivery does not duplicate rows. An empty list leaves the screen blank.
        adapter.clear();
        adapter.addItems(0, createFlexItems(data));
    }

    @Override
    public void showDashboard() {
        // Only the login flow has an overlay and a next screen to open. Anywhere else the picker
        // sits on the back stack and simply closes.
        if (getActivity() instanceof LoginActivity) {
            ((LoginActivity) getActivity()).overlayVisibility(View.GONE);
            // A missing first_run flag counts as a first run, so the tutorial opens unless false
            // has been stored under that key.
            if (preferences.getBoolean("first_run", true)) {
                startActivity(new Intent(getContext(), TutorialActivity.class));
                getActivity().finish();
            } else {
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The login activity is finished so that back does not return to it once
                // MainActivity opens.
                getActivity().finish();
                startActivity(intent);
            }
        } else {
            getFragmentManager().popBackStack();
        }
    }

    @Override
    public void showError() {
        // Hides the overlay that onSaveClicked showed, so the login screen is usable again after a
        // failed save, then shows a long info toast.
        if (getActivity() instanceof LoginActivity) {
            ((LoginActivity) getActivity()).overlayVisibility(View.GONE);
        }
        Toasty.info(getActivity(), "B\u0142ad podczas wybierania lig", Toast.LENGTH_LONG).show();
    }

    @OnClick(R.id.save_btn)
    void onSaveClicked() {
        // With nothing selected, the presenter is never called and only a toast is shown.
        if (adapter.getSelectedItemCount() == 0) {
            Toasty.info(getActivity(), "Wybierz obserwowane ligi", Toast.LENGTH_LONG).show();
        } else {
            // The overlay stays visible until showDashboard or showError hides it.
            if (getActivity() instanceof LoginActivity) {
                ((LoginActivity) getActivity()).overlayVisibility(View.VISIBLE);
            }
            // Sends adapter indexes, not League objects. These line up with the list given to
            // showItems because that list is inserted in order at position 0; for example,
            // selecting the first and third rows sends positions 0 and 2.
            presenter.storeLeagues(adapter.getSelectedPositions());
        }
    }
    /**
     * Called by LeagueChooseItemClickListener for a tapped row. It only flips the adapter's
     * selection; the holder repaints the row's background afterwards.
     */
    void toggleSelection(int position) {
        adapter.toggleSelection(position);
    }

    private List<IFlexible> createFlexItems(List<League> list) {
        // Every item gets the same itemClickListener. That choice makes LeagueFlexItem bind the
        // selection-toggling click and background rather than a per-league callback.
        List<IFlexible> result = new ArrayList<>();
        for(League league : list) {
            result.add(new LeagueFlexItem(league, imageLoader, itemClickListener));
        }
        return result;
    }
}
