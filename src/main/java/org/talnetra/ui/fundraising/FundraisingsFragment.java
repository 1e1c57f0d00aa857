/*
 * Lists fundraisings in a RecyclerView and opens one in detail when it is tapped. The presenter
 * delivers data through showFundraisings, which hands the list and a time to the adapter. A tap
 * gives the adapter's item index. openFundraising turns that index back into an entity through the
 * presenter and shows it in a FundraisingFragment on MainActivity's back stack.
 */
package org.talnetra.ui.fundraising;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

import org.talnetra.App;
import org.talnetra.R;
import org.talnetra.model.domain.entity.Fundraising;
import org.talnetra.presenter.fundraising.FundraisingsContract;
import org.talnetra.presenter.fundraising.FundraisingsPresenter;
import org.talnetra.ui.BaseFragment;
import org.talnetra.ui.main.MainActivity;
import org.talnetra.ui.util.OnItemClickListener;
import org.talnetra.ui.util.presenter.PresenterHandlingDelegate;
import org.talnetra.ui.util.presenter.PresenterOwner;
import org.talnetra.ui.util.presenter.SinglePresenterHandlingDelegate;
import org.threeten.bp.Instant;

public class FundraisingsFragment extends BaseFragment implements FundraisingsContract.View, PresenterOwner {

    private static final String TAG = FundraisingsFragment.class.getSimpleName();

    @Inject FundraisingsPresenter presenter;
    @Inject FundraisingAdapter adapter;

    @BindView(R.id.rv_bets_page) RecyclerView rvFundraisings;

    /**
     * Held in a field so the listener set on the adapter is the same object the fragment keeps.
     */
    private OnItemClickListener itemClickListener;


    public static FundraisingsFragment newInstance() {
        return new FundraisingsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getActivity().setTitle(getString(R.string.title_fundraisings));
        return inflater.inflate(R.layout.bets_page_frag, container, false);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The listener is set before the adapter is attached, so the first rows shown can already
        // respond to taps.
        itemClickListener = this::openFundraising;
        adapter.setOnItemClickListener(itemClickListener);
        rvFundraisings.setAdapter(adapter);
        rvFundraisings.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.colorDivider)
                .marginResId(R.dimen.divider_margin)
                .build());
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
    public void showFundraisings(List<Fundraising> fundraisings, Instant currentDate) {
        adapter.setData(fundraisings, currentDate);
    }


    /**
     * The index is resolved by the presenter, so the adapter's positions must follow the
     * presenter's list order; the host context must be MainActivity for the cast to succeed.
     */
    final void openFundraising(int fundraisingIndex) {
        Fundraising fundraising = presenter.getFundraising(fundraisingIndex);
        ((MainActivity) getContext()).changeFragmentWithStack(FundraisingFragment.newInstance(fundraising), TAG);
    }
}
