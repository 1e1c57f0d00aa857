/*
 * Shows one fundraising as a dashboard page: title, description, gathered amount with a currency
 * suffix, participant count and a circular progress value. newInstance wraps the entity with
 * Parceler into the arguments bundle, onCreate injects it back into the field through Dart, and
 * onCreateView inflates the layout, binds the views with ButterKnife and fills them. The fragment
 * therefore has to carry that argument, as newInstance provides, before onCreateView runs.
 */
package org.talnetra.ui.dashboard;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.f2prateek.dart.Optional;

import java.util.Locale;

import org.talnetra.R;
import org.talnetra.model.domain.entity.Fundraising;
import org.parceler.Parcels;

public class FundraisingPageFragment extends Fragment {

  @BindView(R.id.tv_fundraising_title) TextView tvTitle;
  @BindView(R.id.tv_fundraising_description) TextView tvDescription;
  @BindView(R.id.tv_fundraising_sum) TextView tvGatheredAmount;
  @BindView(R.id.tv_fundraising_participants) TextView tvParticipantsAmount;
  @BindView(R.id.pg_fundraising) CircleProgressView progressView;

  @InjectExtra("fundraising") @Optional
  Fundraising fundraising;

  public static FundraisingPageFragment newInstance(Fundraising fundraising) {
    FundraisingPageFragment fragment = new FundraisingPageFragment();
    Bundle args = new Bundle();
    args.putParcelable("fundraising", Parcels.wrap(fundraising));
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Dart.inject(this, getArguments());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.dashboard_fundraising_item, container, false);
    ButterKnife.bind(this, view);

    tvTitle.setText(fundraising.getTitle());
    tvDescription.setText(fundraising.getDescription());
    tvGatheredAmount
        .setText(String.format(Locale.getDefault(), "%d %s", fundraising.getGatheredAmount(), "zł"));
    tvParticipantsAmount.setText(String.valueOf(fundraising.getParticipantsCount()));

    int progress = fundraising.getProgress();
    // Progress above 100 raises both the allowed and the shown maximum to the value itself, so 150
    // gives a maximum of 150 and a full circle; at 100 or below the view's own maximum applies.
    if (progress > 100) {
      progressView.setMaxValueAllowed(progress);
      progressView.setMaxValue(progress);
    }
    progressView.setValue(progress);

    return view;
  }

}
