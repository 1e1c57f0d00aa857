/*
 * Shows one category of bets as a list and reacts to taps on its rows. The category and an
 * optional bet come from the arguments. The category is passed to the presenter in onCreate, and
 * in convertToFlex it decides whether rows are received-invitation items or general items. Row
 * taps arrive as positions, which presenter.getBet turns back into bets. A tap leads to the
 * details activity or the users screen, and a refusal is handed to the presenter. A bet given in
 * the arguments opens its details once, right after the view is created.
 */
package org.talnetra.ui.bet;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.f2prateek.dart.Optional;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import es.dmoral.toasty.Toasty;

import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.talnetra.App;
import org.talnetra.R;
import org.talnetra.model.domain.entity.Bet;
import org.talnetra.presenter.bet.BetPageContract;
import org.talnetra.presenter.bet.BetPagePresenter;
import org.talnetra.ui.FlexListBaseFragment;
import org.talnetra.ui.main.MainActivity;
import org.talnetra.ui.profile.UsersFragment;
import org.talnetra.ui.util.OnItemClickListener;
import org.talnetra.ui.util.flex.FlexStateAdapter;
import org.talnetra.ui.util.presenter.PresenterHandlingDelegate;
import org.talnetra.ui.util.presenter.PresenterOwner;
import org.talnetra.ui.util.presenter.SinglePresenterHandlingDelegate;
import org.parceler.Parcels;

public class BetsPageFragment extends FlexListBaseFragment<Bet> implements BetPageContract.View, PresenterOwner {

    /**
     * This argument is required; Dart throws in onCreate if it is missing.
     */
    @InjectExtra("category")
    Integer betCategory;

    @InjectExtra("bet")
    @Optional
    Bet bet;

    // Layout objects
    @BindView(R.id.rv_bets_page)
    RecyclerView rvBets;

    // Dagger injections
    @Inject
    BetPagePresenter presenter;

    // Listeners
    private OnInviteClickListener inviteClickListener;
    private OnItemClickListener itemClickListener;
    private OnInvitationActionListener invitationActionListener;

    /**
     * putInt unboxes the category, so it must not be null.
     */
    public static BetsPageFragment newInstance(Integer category) {
        BetsPageFragment betsPageFragment = new BetsPageFragment();

        Bundle args = new Bundle();
        args.putInt("category", category);
        betsPageFragment.setArguments(args);

        return betsPageFragment;
    }

    public static Fragment newInstance(int category, Bet bet) {
        Bundle args = new Bundle();
        args.putInt("category", category);
        args.putParcelable("bet", Parcels.wrap(bet));

        BetsPageFragment betsPageFragment = new BetsPageFragment();
        betsPageFragment.setArguments(args);
        return betsPageFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set item click listeners
        inviteClickListener = this::openBetUsers;
        // The listeners are built once per fragment, before the view exists, so every list item
        // that convertToFlex creates later shares these instances.
        itemClickListener = this::showBetDetailsAt;
        // Accept does not go through the presenter; it opens the bet's details. Refuse is
        // delegated to the presenter.
        invitationActionListener = new OnInvitationActionListener() {
            @Override
            public void onRefuseClick(int itemPosition) {
                refuseInvitation(itemPosition);
            }

            @Override
            public void onAcceptClick(int itemPosition) {
                showDetailsOnAccept(itemPosition);
            }
        };

        // The arguments must be read before presenter.init, which receives the category they
        // contain.
        Dart.inject(this, getArguments());
        presenter.init(betCategory);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bets_page_frag, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each new view gets a new adapter, backed by the presenter.
        adapter = new FlexStateAdapter(presenter);
        adapter.setEmptyMessage(getString(R.string.empty_bets));

        rvBets.setNestedScrollingEnabled(false);
        rvBets.setAdapter(adapter);
        rvBets.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.colorDivider)
                .marginResId(R.dimen.divider_margin).build());

        // The bet from the arguments opens its details only once. Clearing the field stops a
        // recreated view, for example after returning from the details screen, from opening them
        // again.
        if (bet != null) {
            showBetDetails(bet);
            bet = null;
        }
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
    public void showMessage(int messageId) {
        // messageId is a string resource id; it is resolved here and shown as a short info toast.
        Toasty.info(getContext(), getContext().getString(messageId), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected List<IFlexible> convertToFlex(List<Bet> items) {
        List<IFlexible> result = new ArrayList<>();

        // Received invitations
        if (betCategory.intValue() == BetPageContract.BETS_CATEGORY_INVITED) {
            // Invited bets become BetReceivedFlexItem rows, which carry the accept-and-refuse
            // listener.
            for (Bet item : items)
                result.add(new BetReceivedFlexItem(item, invitationActionListener));
        } else {
            // Every other category becomes BetAllFlexItem rows, which carry the item-click and
            // invite listeners.
            for (Bet bet : items) {
                result.add(new BetAllFlexItem(bet, itemClickListener, inviteClickListener));
            }
        }

        return result;
    }

    @Override
    public void showBetDetails(Bet bet) {
        // Parceler wraps the bet under the key bet, the same key this fragment's own arguments
        // use.
        Intent intent = new Intent(getContext(), BetDetailsActivity.class);
        intent.putExtra("bet", Parcels.wrap(bet));
        startActivity(intent);
    }

    final void openBetUsers(int position) {
        // The presenter resolves the position, so it must index the presenter's current list. The
        // host context must be MainActivity, or the cast throws ClassCastException.
        Bet bet = presenter.getBet(position);
        ((MainActivity) getContext()).changeFragmentWithStack(UsersFragment.newInstance(bet),
                UsersFragment.TAG);
    }

    final void showBetDetailsAt(int position) {
        showBetDetails(presenter.getBet(position));
    }

    /* Private methods */

    private void refuseInvitation(int itemPosition) {
        presenter.refuseInvitation(itemPosition);
    }

    private void showDetailsOnAccept(int position) {
        showBetDetailsAt(position);
    }

    /**
     * These callbacks receive adapter positions, which the fragment maps back to bets through the
     * presenter.
     */
    public interface OnInviteClickListener {
        void onClick(int itemPosition);
    }

    public interface OnAnswerClickListener {
        void onAnswerClick(long correlationId);
    }

    public interface OnInvitationActionListener {
        void onRefuseClick(int itemPosition);

        void onAcceptClick(int itemPosition);
    }

}
