/*
 * Shows one bet as a pager page. newInstance wraps the Bet with Parceler and stores it in the
 * arguments under "bet". onCreate then has Dart copy it back into the bet field. onCreateView
 * binds the title and participant views and fills them from that bet. The "bet" key written here
 * must match the key the extra injector reads.
 */
package org.talnetra.ui.dashboard;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.f2prateek.dart.Optional;

import org.talnetra.R;
import org.talnetra.model.domain.entity.Bet;
import org.parceler.Parcels;

public class BetPageFragment extends Fragment {
    @InjectExtra("bet") @Optional Bet bet;
    @BindView(R.id.tv_d_bet_title) TextView tvTitle;
    @BindView(R.id.tv_bet_participants) TextView tvParticipantsAmount;

    public static BetPageFragment newInstance(Bet bet) {
        BetPageFragment fragment = new BetPageFragment();
        Bundle args = new Bundle();
        args.putParcelable("bet", Parcels.wrap(bet));
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dart.inject(this, getArguments());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dashboard_bet_item, container, false);
        ButterKnife.bind(this, view);
        // Relies on onCreate having already run Dart injection; because of the Optional marker, a
        // missing extra leaves bet null instead of failing at injection.
        tvTitle.setText(bet.getContent());
        // The count is converted to a String because setText with a bare int is treated as a
        // string resource id.
        tvParticipantsAmount.setText(String.valueOf(bet.getUsersCount()));
        return view;
    }
}
