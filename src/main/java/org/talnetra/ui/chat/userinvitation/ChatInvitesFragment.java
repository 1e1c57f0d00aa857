/*
 * Lets the user pick people for a new conversation. Typed search text passes through a debounced
 * stream to the presenter, and convertToFlex wraps each User as a FriendFlexItem row. Tapping a
 * row adds that user as a chip and hides the row. Chips and selectedUsers are appended in the same
 * order, so a chip deletion can remove the user by index. An optional user from the arguments
 * starts out preselected. The floating button passes the selection to the presenter, and
 * showConversation opens the conversation screen for a list of users.
 */
package org.talnetra.ui.chat.userinvitation;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.f2prateek.dart.Optional;
import com.google.android.flexbox.FlexboxLayout;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import eu.davidea.flexibleadapter.items.IFlexible;

import fisk.chipcloud.ChipCloud;
import fisk.chipcloud.ChipCloudConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.talnetra.App;
import org.talnetra.R;
import org.talnetra.model.domain.entity.User;
import org.talnetra.presenter.chat.ChatInvitesContract;
import org.talnetra.presenter.chat.ChatInvitesPresenter;
import org.talnetra.ui.FlexListBaseFragment;
import org.talnetra.ui.chat.ConversationFragment;
import org.talnetra.ui.main.MainActivity;
import org.talnetra.ui.profile.friends.FriendFlexItem;
import org.talnetra.ui.util.ImageLoader;
import org.talnetra.ui.util.flex.FlexStateAdapter;
import org.talnetra.ui.util.presenter.PresenterHandlingDelegate;
import org.talnetra.ui.util.presenter.PresenterOwner;
import org.talnetra.ui.util.presenter.SinglePresenterHandlingDelegate;
import org.parceler.Parcels;

public class ChatInvitesFragment extends FlexListBaseFragment<User> implements ChatInvitesContract.View, PresenterOwner {

    public static final String TAG = ChatInvitesFragment.class.getSimpleName();
    /**
     * This key must match the one the extra injector reads, or the preselected user is never
     * restored.
     */
    private static final String ARG_USER = "arg_user";

    /**
     * This is null when the fragment is built with the no-argument newInstance.
     */
    @InjectExtra(ARG_USER) @Nullable @Optional
    User user;

    @Inject
    ChatInvitesPresenter presenter;
    @Inject
    ImageLoader imageLoader;

    @BindView(R.id.users_list)
    RecyclerView rvUsers;
    @BindView(R.id.search_user)
    EditText etSearchUser;
    @BindView(R.id.layout_invites_input)
    HorizontalScrollView layoutInput;
    @BindView(R.id.layout_invites_chips)
    FlexboxLayout layoutChips;

    private ChipCloud chipCloud;

    /**
     * Holds users in the order their chips were added; ChipDeletedHandler relies on that order to
     * remove by index.
     */
    List<User> selectedUsers;

    public static ChatInvitesFragment newInstance() {
        return new ChatInvitesFragment();
    }

    /**
     * Wraps the user with Parceler under ARG_USER; Dart.inject in injectDependencies unwraps it
     * back into user.
     */
    public static ChatInvitesFragment newInstance(User user) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_USER, Parcels.wrap(user));
        ChatInvitesFragment fragment = new ChatInvitesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getActivity().setTitle(getString(R.string.conversation_new));
        return inflater.inflate(R.layout.chat_invite_user_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must exist before setupChipCloud runs, because a preselected user is added to it there.
        selectedUsers = new ArrayList<>();
        setAdapter(new FlexStateAdapter(presenter));

        rvUsers.setAdapter(adapter);
        HorizontalDividerItemDecoration dividerItemDecoration =
                new HorizontalDividerItemDecoration.Builder(getContext())
                        .colorResId(R.color.colorDivider)
                        .marginResId(R.dimen.divider_margin)
                        .build();

        rvUsers.addItemDecoration(dividerItemDecoration);

        // Runs after the adapter is set up and before the search binding, creating chipCloud
        // before any addSelectedUser call.
        setupChipCloud();

        bindSearchInput();
    }

    private void setupChipCloud() {
        ChipCloudConfig config = new ChipCloudConfig()
                .selectMode(ChipCloud.SelectMode.multi)
                .uncheckedChipColor(getResources().getColor(R.color.mainGreen))
                .uncheckedTextColor(getResources().getColor(R.color.colorDivider))
                .useInsetPadding(true)
                .showClose(getResources().getColor(R.color.colorDivider), 500);

        chipCloud = new ChipCloud(getContext(), layoutChips, config);
        // The delete handler removes the user at the chip's index from selectedUsers.
        chipCloud.setDeleteListener(ChipDeletedHandler.create(this));

        // The preselected user has no avatar drawable yet, so its chip gets null.
        if (user != null) {
            addSelectedUser(user, null);
        }
    }

    @Override
    public void injectDependencies() {
        App.getDependencies(getContext()).inject(this);
        // Fills user from the arguments bundle after the Dagger fields are set.
        Dart.inject(this, getArguments());
    }

    @Override
    public PresenterHandlingDelegate createPresenterDelegate() {
        return new SinglePresenterHandlingDelegate(this, presenter);
    }

    @Override
    protected List<IFlexible> convertToFlex(List<User> items) {
        List<IFlexible> flexItems = new ArrayList<>();
        for (User user : items) {
            // Each row gets its own click listener, which reports the row position back to
            // hideAddedItem.
            flexItems.add(new FriendFlexItem(user, imageLoader, InviteItemClickListener.create(this)));
        }
        return flexItems;
    }

    private Disposable searchDisposable;

    private void bindSearchInput() {
        // skipInitialValue drops the text present at subscribe time. debounce then searches only
        // after one second without a change, so typing "ann" quickly sends one query instead of
        // three.
        searchDisposable = RxTextView.textChanges(etSearchUser)
                .skipInitialValue()
                .map(CharSequenceToStringFunction.getInstance())
                .debounce(1000, TimeUnit.MILLISECONDS)
                .subscribe(SearchTextConsumer.create(this));
    }

    @Override
    public void onDestroyView() {
        // Disposing stops text events from reaching this fragment after its views are gone;
        // nulling makes a second call a no-op.
        if (searchDisposable != null) {
            searchDisposable.dispose();
            searchDisposable = null;
        }
        super.onDestroyView();
    }

    void searchUsers(String query) {
        presenter.requestUsers(query);
    }

    void hideAddedItem(int position) {
        // The row is hidden only when the user was newly added, so tapping an already selected
        // user changes nothing.
        if (addSelectedUser(((FriendFlexItem)adapter.getItem(position)).getUser(),
                ((FriendFlexItem)adapter.getItem(position)).getAvatarDrawable()))
        {
            adapter.getItem(position).setHidden(true);
        }
    }

    private boolean addSelectedUser(User user, Drawable avatarDrawable) {
        // Duplicate detection uses User's equals. The chip label needs a non-empty last name:
        // "First" and "Last" become "First L.", while an empty last name fails at charAt(0).
        if (!selectedUsers.contains(user)) {
            chipCloud.addChip(
                    String.format("%s %s.", user.getFirstName(), user.getLastName().charAt(0)),
                    avatarDrawable);
            selectedUsers.add(user);
            etSearchUser.clearFocus();
            return true;
        }
        return false;
    }

    @OnClick(R.id.fab_start_conversation)
    void onNewConversationClicked() {
        // With nothing selected, the button does nothing.
        if (!selectedUsers.isEmpty()) {
            presenter.startConversation(selectedUsers);
        }
    }

    @Override
    public void showConversation(List<User> users) {
        // Pushes the conversation screen onto the back stack, so going back returns here.
        MainActivity.get(getActivity()).changeFragmentWithStack(
                ConversationFragment.newInstance(users), ConversationFragment.TAG);
    }
}
