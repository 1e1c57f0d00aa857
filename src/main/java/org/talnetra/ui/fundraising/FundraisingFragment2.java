/*
 * Shows a fundraising's title, start and end dates as dd.MM.yyyy, amounts, description and
 * progress bar. The view is hidden in onViewCreated. showFundraising, called through
 * FundraisingContract.View, reveals it and fills it once, keeping only the first fundraising it
 * gets while the field is still null. Progress is worked out here from the gathered and targeted
 * amounts, not read from the entity.
 */
package org.talnetra.ui.fundraising;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.f2prateek.dart.InjectExtra;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

import org.talnetra.App;
import org.talnetra.R;
import org.talnetra.model.domain.entity.Fundraising;
import org.talnetra.presenter.fundraising.FundraisingContract;
import org.talnetra.presenter.fundraising.FundraisingPresenter;
import org.talnetra.ui.BaseFragment;
import org.talnetra.ui.util.DateFormatter;
import org.talnetra.ui.util.presenter.PresenterHandlingDelegate;
import org.talnetra.ui.util.presenter.PresenterOwner;
import org.talnetra.ui.util.presenter.SinglePresenterHandlingDelegate;
import org.parceler.Parcels;

public class FundraisingFragment2 extends BaseFragment implements FundraisingContract.View, PresenterOwner {

    public static final String TAG = FundraisingFragment2.class.getSimpleName();

    /**
     * Checked by showFundraising as the sign that the views are already filled; once set, later
     * deliveries are ignored.
     */
    @InjectExtra("fundraising") Fundraising fundraising;

    @Inject FundraisingPresenter presenter;
    @Inject DateFormatter dateFormatter;

    @BindView(R.id.funding_topic) TextView title;
    @BindView(R.id.users_count) TextView usersCount;
    @BindView(R.id.funding_start_date) TextView startDate;
    @BindView(R.id.funding_end_date) TextView endDate;
    @BindView(R.id.cash_needed) TextView cashNeeded;
    @BindView(R.id.funding_details) TextView details;
    @BindView(R.id.collected_cash) TextView collectedCash;
    @BindView(R.id.cash_to_collect) TextView cashToCollect;
    @BindView(R.id.progress_bar) ProgressBar progressBar;

    public static FundraisingFragment2 newInstance() {
        return new FundraisingFragment2();
    }

    /**
     * Wraps the entity with Parceler under the same "fundraising" key that the extra injector
     * reads.
     */
    public static FundraisingFragment2 newInstance(Fundraising fundraising) {
        FundraisingFragment2 fundraisingFragment = new FundraisingFragment2();
        Bundle args = new Bundle();
        args.putParcelable("fundraising", Parcels.wrap(fundraising));
        fundraisingFragment.setArguments(args);
        return fundraisingFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fundraising_fragment2, container, false);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept invisible until showFundraising has data, so the layout is not shown with its empty
        // texts.
        view.setVisibility(View.INVISIBLE);
    }

    @Override
    public void injectDependencies() {
        App.getDependencies(getContext()).inject(this);
    }

    @Override
    public PresenterHandlingDelegate createPresenterDelegate() {
        return new SinglePresenterHandlingDelegate(this, presenter);
    }

    /**
     * Bound to the join_img2 view by the view binding's debouncing click listener; it only shows a
     * short info toast.
     */
    @OnClick(R.id.join_img2)
    public void onJoinClick() {
        Toasty.info(getContext(), "Join to funding", Toast.LENGTH_SHORT).show();
    }

    private void updateViews() {
        title.setText(fundraising.getTitle());
        usersCount.setText(String.valueOf(12345));
        // Both dates go through the injected formatter with the same day.month.year pattern.
        startDate.setText(dateFormatter.format(fundraising.getStartDate(), "dd.MM.yyyy"));
        endDate.setText(dateFormatter.format(fundraising.getEndDate(), "dd.MM.yyyy"));
        cashNeeded.setText(String.valueOf(fundraising.getTargetedAmount()));
        details.setText(fundraising.getDescription());
        collectedCash.setText(String.valueOf(fundraising.getGatheredAmount()));
        cashToCollect.setText(String.valueOf(fundraising.getTargetedAmount()));
        int progress = calculateProgress(fundraising.getGatheredAmount(), fundraising.getTargetedAmount());
        if (progress >= 100) {
            progressBar.setProgress(progressBar.getMax());
        }
        progressBar.setProgress(progress);
    }

    /**
     * Percentage reached, multiplying by 100 before the integer division so small ratios are not
     * lost: 250 of 1000 gives 25000 / 1000 = 25, and 999 of 1000 gives 99 because the fraction is
     * dropped.
     */
    private int calculateProgress(long collected, long target) {
        return (int)((collected * 100) / target);
    }


    @Override
    public void showFundraising(Fundraising fundraising) {
        // The view is made visible and filled once, on the first delivery only.
        if(this.fundraising == null) {
            getView().setVisibility(View.VISIBLE);
            this.fundraising = fundraising;
            updateViews();
        }
    }
}
