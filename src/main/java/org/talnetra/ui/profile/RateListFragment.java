/*
 * Shows a paged list of rates, either for a user passed through newInstance(User) or, without one,
 * under the "my ratings" title. onCreate restores user from the arguments and, when one is
 * present, passes its id to presenter.init. The view methods setupPagination, showItems,
 * showMoreItems and showError forward to the FlexStateAdapter that onViewCreated creates, after
 * converting rates into RateFlexItem rows. Those methods read the adapter field, so they must not
 * be called before onViewCreated has run.
 */
package org.talnetra.ui.profile;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.f2prateek.dart.Optional;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.talnetra.App;
import org.talnetra.R;
import org.talnetra.model.data.dto.Pagination;
import org.talnetra.model.domain.entity.Rate;
import org.talnetra.model.domain.entity.User;
import org.talnetra.presenter.profile.RateListContract;
import org.talnetra.presenter.profile.RateListPresenter;
import org.talnetra.ui.BaseFragment;
import org.talnetra.ui.profile.rates.RateFlexItem;
import org.talnetra.ui.util.DateFormatter;
import org.talnetra.ui.util.ImageLoader;
import org.talnetra.ui.util.flex.FlexStateAdapter;
import org.talnetra.ui.util.presenter.PresenterHandlingDelegate;
import org.talnetra.ui.util.presenter.PresenterOwner;
import org.talnetra.ui.util.presenter.SinglePresenterHandlingDelegate;
import org.parceler.Parcels;

public class RateListFragment extends BaseFragment implements RateListContract.View,
        PresenterOwner {
    public static final String TAG = RateListFragment.class.getSimpleName();

    @Inject
    RateListPresenter presenter;
    @Inject
    DateFormatter formatter;
    @Inject
    ImageLoader imageLoader;

    /**
     * Null when the fragment comes from the no-argument newInstance; both the title and the
     * presenter init depend on that.
     */
    @InjectExtra(value = "rates_user")
    @Optional
    User user;

    @BindView(R.id.rv_rates_list)
    RecyclerView rates;

    private FlexStateAdapter adapter;

    /*INIT METHODS*/
    public static RateListFragment newInstance() {
        return new RateListFragment();
    }

    public static RateListFragment newInstance(User user) {
        RateListFragment fragment = new RateListFragment();
        Bundle args = new Bundle();
        // The user is wrapped with Parcels so it can be stored as a Parcelable, and the extra
        // injector unwraps it again.
        args.putParcelable("rates_user", Parcels.wrap(user));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dart.inject(this, getArguments());

        // init is called only when a user came with the arguments. With no user, the presenter
        // gets no id here.
        if (user != null) {
            presenter.init(user.getId());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (user == null) {
            getActivity().setTitle(getString(R.string.title_my_ratings));
        } else {
            // The title is the title_ratings text, then a colon and a space, then the user's first
            // name.
            getActivity().setTitle(String.format(Locale.getDefault(), "%s: %s",
                    getString(R.string.title_ratings), user.getFirstName()));
        }

        return inflater.inflate(R.layout.profile_rate_list_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter needs the presenter, so it is created here, once injection has supplied it.
        adapter = new FlexStateAdapter(presenter);
        adapter.setEmptyMessage("Brak ocen");
        rates.setNestedScrollingEnabled(false);
        rates.setAdapter(adapter);
        rates.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.colorDivider).marginResId(R.dimen.divider_margin).build());
    }

    /*CONTROL BINDERS*/
    @Override
    public void injectDependencies() {
        App.getDependencies(getContext()).inject(this);
    }

    @Override
    public PresenterHandlingDelegate createPresenterDelegate() {
        return new SinglePresenterHandlingDelegate(this, presenter);
    }

    @Override
    public void setupPagination(Pagination pagination) {
        adapter.setupPagination(pagination.getPerPage(), pagination.getTotal());
    }

    @Override
    public void showItems(List<Rate> items) {
        adapter.showItems(toFlexItems(items));
    }

    @Override
    public void showMoreItems(List<Rate> items) {
        adapter.showMoreItems(toFlexItems(items));
    }

    @Override
    public void showError(String message) {
        adapter.showError(message);
    }

    /**
     * Wraps each rate in a RateFlexItem that shares the fragment's loader and formatter. The order
     * is kept, and an empty list gives an empty list.
     */
    private List<IFlexible> toFlexItems(List<Rate> rateList) {
        List<IFlexible> flexItems = new ArrayList<>();
        for (Rate item : rateList) {
            flexItems.add(new RateFlexItem(item, imageLoader, formatter));
        }

        return flexItems;
    }
}
