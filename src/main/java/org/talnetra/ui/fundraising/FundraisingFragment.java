/*
 * Shows one fundraising as four labelled detail rows, a target amount, a description and a
 * progress bar, with Polish labels whose word form follows the count. The fundraising arrives in
 * one of two ways. Either Dart injects it in onCreate from the arguments built by
 * newInstance(Fundraising), so onViewCreated fills the views at once. Or the presenter delivers it
 * later through showFundraising, which fills them only while none is held yet. updateViews writes
 * the rows, texts and progress bar, and uses timeUtils for the day count.
 */
package org.talnetra.ui.fundraising;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;

import javax.inject.Inject;

import org.talnetra.App;
import org.talnetra.R;
import org.talnetra.model.domain.entity.Fundraising;
import org.talnetra.presenter.fundraising.FundraisingContract;
import org.talnetra.presenter.fundraising.FundraisingPresenter;
import org.talnetra.ui.BaseFragment;
import org.talnetra.ui.util.DateFormatter;
import org.talnetra.ui.util.TimeUtils;
import org.talnetra.ui.util.presenter.PresenterHandlingDelegate;
import org.talnetra.ui.util.presenter.PresenterOwner;
import org.talnetra.ui.util.presenter.SinglePresenterHandlingDelegate;
import org.parceler.Parcels;
import org.threeten.bp.Duration;
import org.threeten.bp.Instant;

public class FundraisingFragment extends BaseFragment implements FundraisingContract.View, PresenterOwner {

    public static final String TAG = FundraisingFragment.class.getSimpleName();

    /**
     * Set from the "fundraising" argument, or null when the fragment was made without arguments;
     * showFundraising also checks it, so once it is set a later delivery never replaces it.
     */
    @InjectExtra("fundraising") Fundraising fundraising;

    @Inject FundraisingPresenter presenter;
    @Inject DateFormatter dateFormatter;
    @Inject TimeUtils timeUtils;

    @BindView(R.id.funding_details_collected) FundingDetailsItem fundingDetailsCollected;
    @BindView(R.id.funding_details_funders) FundingDetailsItem fundingDetailsFunders;
    @BindView(R.id.funding_details_to_collect) FundingDetailsItem fundingDetailsToCollect;
    @BindView(R.id.funding_details_to_end) FundingDetailsItem fundingDetailsToEnd;
    @BindView(R.id.funding_details) TextView details;
    @BindView(R.id.funding_to_collect_progress) TextView toCollectProgress;
    @BindView(R.id.progress_bar) ProgressBar progressBar;
    @BindView(R.id.join_funding_btn) Button join;

    public static FundraisingFragment newInstance() {
        return new FundraisingFragment();
    }

    /**
     * The entity is wrapped with Parceler because a Bundle holds Parcelable values; the key has to
     * match the "fundraising" key that the injection in onCreate reads back.
     */
    public static FundraisingFragment newInstance(Fundraising fundraising) {
        FundraisingFragment fundraisingFragment = new FundraisingFragment();
        Bundle args = new Bundle();
        args.putParcelable("fundraising", Parcels.wrap(fundraising));
        fundraisingFragment.setArguments(args);
        return fundraisingFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-argument factory gives no arguments; the field then stays null until
        // showFundraising sets it. Arguments without "fundraising" throw IllegalStateException.
        if (getArguments() != null) {
            Dart.inject(this, getArguments());
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The host activity's title is set each time the view is created, including when the
        // fragment returns from the back stack.
        getActivity().setTitle(getString(R.string.title_fundraisings));
        return inflater.inflate(R.layout.fundraising_fragment, container, false);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills the views only if the injection in onCreate has set fundraising already.
        if (fundraising != null) {
            updateViews();
        }
    }

    @Override
    public void injectDependencies() {
        // Fills presenter, dateFormatter and timeUtils from the app's dependency graph;
        // createPresenterDelegate passes the presenter field as it is at that call, so it has to
        // run after this injection.
        App.getDependencies(getContext()).inject(this);
    }

    @Override
    public PresenterHandlingDelegate createPresenterDelegate() {
        return new SinglePresenterHandlingDelegate(this, presenter);
    }

    @OnClick(R.id.join_funding_btn)
    public void onJoinClick() {
    }

    @Override
    public void showFundraising(Fundraising fundraising) {
        // Only the first fundraising is taken: once the field holds one, from the arguments or an
        // earlier call, later calls change nothing. The root view is made visible before it is
        // filled.
        if(this.fundraising == null) {
            getView().setVisibility(View.VISIBLE);
            this.fundraising = fundraising;
            updateViews();
        }
    }

    private void updateViews() {
        long noParticipants = fundraising.getParticipantsCount();
        long daysToEnd = daysUntil(fundraising.getEndDate());
        fundingDetailsCollected.init("Mamy", String.valueOf(fundraising.getGatheredAmount()), "zł");
        fundingDetailsToCollect.init("Potrzebujemy", String.valueOf(fundraising.getTargetedAmount()), "zł");
        // For example 1 day left gives "1 dzień", while 0 or 5 give "0 dni" and "5 dni".
        fundingDetailsToEnd.init("Do końca", String.valueOf(daysToEnd), getDaysLabel(daysToEnd));
        fundingDetailsFunders.init("Wspiera", String.valueOf(noParticipants), getParticipantsLabel(noParticipants));
        toCollectProgress.setText(String.valueOf(fundraising.getTargetedAmount()));
        details.setText(fundraising.getDescription());
        // Progress at or above 100 is capped at the bar's maximum, so 130 shows a full bar; lower
        // values are passed through unchanged.
        int progress = fundraising.getProgress();
        if (progress >= 100) {
            progressBar.setProgress(progressBar.getMax());
        } else {
            progressBar.setProgress(progress);
        }
    }

    private String getDaysLabel(long days) {
        return days == 1 ? "dzień" : "dni";
    }

    /**
     * For example 22 gives 22 % 10 = 2 and 22 % 100 = 22, so "osoby"; 12 fails the 12 to 14 check
     * and gives "osób"; 0 and 5 give "osób".
     */
    private String getParticipantsLabel(long participants) {
        // 1 gives "osoba", counts ending in 2-4 (but not 12-14) give "osoby", and the rest give "osób".
        return participants == 1 ? "osoba"
                : (participants % 10 >= 2 && participants % 10 <= 4
                        && (participants % 100 < 12 || participants % 100 > 14)) ? "osoby" : "osób";
    }

    /**
     * Counts whole days from now to the deadline; toDays truncates toward zero, so 47 hours left
     * gives 1 and a deadline 23 hours past gives 0, while an older one gives a negative count.
     */
    private long daysUntil(Instant deadlineDate) {
        Instant now = timeUtils.getCurrentDateTime();
        return Duration.between(now, deadlineDate).toDays();
    }
}
