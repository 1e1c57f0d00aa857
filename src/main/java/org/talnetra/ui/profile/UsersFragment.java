/*
 * Screen for searching users and inviting them, either as friends or to the bet passed through
 * newInstance(Bet). The bet argument, read in onCreate, decides how the presenter is initialised,
 * which click listeners setupListeners creates and which flex item type toFlexItems builds. Text
 * typed in the search field is debounced and sent to the presenter, which answers through the
 * UsersContract.View methods that fill the FlexStateAdapter. Row callbacks come back through the
 * package-private position methods.
 */
package org.talnetra.ui.profile;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.f2prateek.dart.Optional;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import es.dmoral.toasty.Toasty;

import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.talnetra.App;
import org.talnetra.R;
import org.talnetra.model.data.dto.Pagination;
import org.talnetra.model.domain.entity.Bet;
import org.talnetra.model.domain.entity.User;
import org.talnetra.presenter.profile.UsersContract;
import org.talnetra.presenter.profile.UsersPresenter;
import org.talnetra.ui.BaseFragment;
import org.talnetra.ui.main.MainActivity;
import org.talnetra.ui.profile.users.InviteToBetFlexItem;
import org.talnetra.ui.profile.users.InviteToFriendsFlexItem;
import org.talnetra.ui.util.ImageLoader;
import org.talnetra.ui.util.OnItemClickListener;
import org.talnetra.ui.util.flex.FlexStateAdapter;
import org.talnetra.ui.util.presenter.PresenterHandlingDelegate;
import org.talnetra.ui.util.presenter.PresenterOwner;
import org.talnetra.ui.util.presenter.SinglePresenterHandlingDelegate;
import org.parceler.Parcels;

public class UsersFragment extends BaseFragment implements UsersContract.View, PresenterOwner {

    /**
     * Used as the back-stack name when a friend profile is opened.
     */
    public static final String TAG = UsersFragment.class.getSimpleName();

    @BindView(R.id.search_user)
    EditText searchUserEditText;

    @BindView(R.id.users_list)
    RecyclerView usersRecyclerView;

    @Inject
    UsersPresenter presenter;
    @Inject
    ImageLoader imageLoader;

    @Optional
    @InjectExtra("bet")
    Bet bet;

    private OnItemClickListener itemClickListener;
    private OnItemImageBtnClickListener imageBtnClickListener;
    private OnCancelInvitationClickListener cancelInvitationClickListener;
    private FlexStateAdapter adapter;

    public static UsersFragment newInstance() {
        return new UsersFragment();
    }

    public static UsersFragment newInstance(Bet bet) {
        UsersFragment fragment = new UsersFragment();

        Bundle bundle = new Bundle();
        // The Bet is wrapped with Parceler under the same "bet" key that
        // UsersFragment$$ExtraInjector reads back.
        bundle.putParcelable("bet", Parcels.wrap(bet));
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before presenter.init so that bet already holds the argument. presenter itself
        // must already be injected at this point.
        Dart.inject(this, getArguments());

        // In friend mode bet is null here, so the presenter is initialised without a bet.
        presenter.init(bet);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.user_list_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        searchUserEditText.clearFocus();

        // Runs before the adapter exists, so the listener fields are set before any toFlexItems
        // call builds rows with them.
        setupListeners();
        adapter = new FlexStateAdapter(presenter);
        adapter.setEmptyMessage(getString(R.string.empty_not_found));

        usersRecyclerView.setNestedScrollingEnabled(false);
        usersRecyclerView.setAdapter(adapter);
        usersRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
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
    public void updateUser(User updatedUser, int position) {
        Toasty.info(getContext(), "Zaproszenie wysłane").show();
    }

    @Override
    public void showErrorToast(String message) {
        // A duration of 0 is Android's Toast.LENGTH_SHORT.
        Toasty.error(getContext(), message, 0).show();
    }

    @Override
    public void setupPagination(Pagination pagination) {
        // Hands the presenter's page size and total count to FlexStateAdapter.
        adapter.setupPagination(pagination.getPerPage(), pagination.getTotal());
    }

    @Override
    public void showItems(List<User> users) {
        adapter.showItems(toFlexItems(users));
    }

    @Override
    public void showMoreItems(List<User> users) {
        adapter.showMoreItems(toFlexItems(users));
    }

    @Override
    public void showError(String message) {
        adapter.showError(message);
    }

    private void setupListeners() {
        // With a bet, the buttons go to the bet-invitation listeners; without one, to the
        // forwarder pair.
        if (bet != null) {
            imageBtnClickListener = FragmentImageClickListener.create(this);
            cancelInvitationClickListener = FragmentCancelInvitationClickListener.create(this);
        } else {
            imageBtnClickListener = FragmentImageClickForwarder.create(this);
            cancelInvitationClickListener = FragmentCancelInvitationForwarder.create(this);
        }
        // Row clicks use this one listener in both modes. In the search chain below, debounce
        // emits on RxJava's computation scheduler, so the consumer and the presenter call it makes
        // run off the main thread. For example, typing "jo" and then "john" within 1.5 s produces
        // a single search for "john".
        itemClickListener = FragmentItemClickListener.create(this);
        // the first emission of textChanges is the current text and is skipped
        // Debounced by 1500 ms, so only text left unchanged for 1.5 s triggers a search.
        RxTextView.textChanges(searchUserEditText)
                .skipInitialValue()
                .map(CharSequenceToStringFunction.getInstance())
                .debounce(1500L, TimeUnit.MILLISECONDS)
                .subscribe(FragmentStringConsumer.create(this));
    }

    private void handleItemPosition(int pos) {
    }

    /**
     * Every query, including an empty one, goes to the presenter.
     */
    private void searchUsers(String searchQuery) {
        presenter.requestUsers(searchQuery);
    }

    /**
     * Casts the context to MainActivity, so this works only while the fragment is hosted there. It
     * gets the user at the adapter position from the presenter and pushes the profile onto the
     * back stack under TAG.
     */
    final void openFriendProfile(int pos) {
        ((MainActivity) getContext()).changeFragmentWithStack(FriendProfileFragment.newInstance(presenter.getUser(pos)), TAG);
    }

    final void inviteUser(int pos) {
        presenter.inviteUser(pos);
    }

    final void inviteUserToBet(int pos) {
        presenter.inviteUserToBet(pos);
    }

    final void cancelInvitation(int pos) {
        presenter.cancelInvitation(pos);
    }

    /**
     * Converts {@link User} objects to FlexibleAdapter items.
     */
    private List<IFlexible> toFlexItems(List<User> users) {
        List<IFlexible> flexUsers = new ArrayList<>();
        // With no bet, friend items get only the row and image listeners; bet items also get the
        // cancel-invitation listener. An empty users list yields an empty result.
        if (bet == null) {
            for (User user : users) {
                flexUsers.add(new InviteToFriendsFlexItem(user, imageLoader, itemClickListener, imageBtnClickListener));
            }
        } else {
            for (User user : users) {
                flexUsers.add(new InviteToBetFlexItem(user, imageLoader, itemClickListener, imageBtnClickListener, cancelInvitationClickListener));
            }
        }
        return flexUsers;
    }

    // Entry points used by the listener classes created in setupListeners()
    static void onSearchTextChanged(UsersFragment fragment, String query) {
        fragment.searchUsers(query);
    }

    static void onItemPositionSelected(UsersFragment fragment, int pos) {
        fragment.handleItemPosition(pos);
    }

    public interface OnCancelInvitationClickListener {
        void onClick(int pos);
    }

    public interface OnItemImageBtnClickListener {
        void onClick(int pos);
    }
}
