/*
 * Shows the chat home screen: a conversation list and a strip of currently active users, both
 * filled by ChatPresenter through the ChatContract.View callbacks. injectDependencies fills the
 * @Inject fields, and createPresenterDelegate hands the presenter to a
 * SinglePresenterHandlingDelegate. onViewCreated then binds the views and sets up the state
 * wrapper and both adapters. Tapping a conversation pushes ConversationFragment onto the back
 * stack through MainActivity. Tapping a user or the floating button pushes ChatInvitesFragment the
 * same way.
 */
package org.talnetra.ui.chat;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.stfalcon.chatkit.dialogs.DialogsList;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.talnetra.App;
import org.talnetra.R;
import org.talnetra.model.domain.entity.Conversation;
import org.talnetra.model.domain.entity.User;
import org.talnetra.presenter.chat.ChatContract;
import org.talnetra.presenter.chat.ChatPresenter;
import org.talnetra.ui.BaseFragment;
import org.talnetra.ui.chat.userinvitation.ChatInvitesFragment;
import org.talnetra.ui.main.MainActivity;
import org.talnetra.ui.util.ImageLoader;
import org.talnetra.ui.util.presenter.PresenterHandlingDelegate;
import org.talnetra.ui.util.presenter.PresenterOwner;
import org.talnetra.ui.util.presenter.SinglePresenterHandlingDelegate;
import org.talnetra.ui.util.viewstate.ViewStateWrapper;

public class ChatFragment
        extends BaseFragment
        implements ChatContract.View, PresenterOwner {

    @BindView(R.id.fab_new_chat) FloatingActionButton fabNewChat;
    @BindView(R.id.dl_conversations) DialogsList dlConversations;
    @BindView(R.id.vsw_chat) ViewStateWrapper vswChat;
    @BindView(R.id.rv_online_users) RecyclerView rvActiveUsers;
    @BindView(R.id.tv_active_users) TextView tvActiveUsers;

    /**
     * Created anew in each onViewCreated, so a recreated view starts empty until the presenter
     * calls showConversations again.
     */
    private CustomChatAdapter<Conversation> conversationsAdapter;

    @Inject ImageLoader imageLoader;
    @Inject ChatPresenter presenter;
    @Inject ActiveUsersAdapter activeUsersAdapter;

    public static ChatFragment newInstance() {
        return new ChatFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getActivity().setTitle(getString(R.string.title_chat));
        return inflater.inflate(R.layout.chat_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before the state wrapper and lists below are used, or those fields
        // are still null.
        ButterKnife.bind(this, view);

        vswChat.setErrorView(R.layout.state_full_error);
        vswChat.setEmptyView(R.layout.state_empty_chat);

        // The lookup runs after setErrorView and setEmptyView, so it can reach views those layouts
        // add. A click asks the presenter to reload conversations.
        Button refreshButton = vswChat.findViewById(R.id.btn_state_item_refresh);
        refreshButton.setOnClickListener(ConversationsRefreshListener.create(this));

        conversationsAdapter = new CustomChatAdapter<>();

        // Gives chatkit dialog dates as a time for today, a "yesterday" label, or a full date.
        conversationsAdapter.setDatesFormatter(ChatDateFormatter.create(this));

        dlConversations.setAdapter(conversationsAdapter,false);
        // Dialog ids are strings, and Long.valueOf parses them, so a non-numeric id throws
        // NumberFormatException on tap.
        conversationsAdapter.setOnDialogClickListener(conversation ->
                MainActivity.get(getActivity()).changeFragmentWithStack(
                        ConversationFragment.newInstance(Long.valueOf(conversation.getId())),
                        ConversationFragment.TAG));

        rvActiveUsers.setAdapter(activeUsersAdapter);
        // Tapping an active user opens the invite screen with that user preset.
        activeUsersAdapter.setOnClickListener(user ->
                MainActivity.get(getActivity()).changeFragmentWithStack(
                        ChatInvitesFragment.newInstance(user), ChatInvitesFragment.TAG));
    }

    @Override
    public void onStart() {
        super.onStart();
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
     * Without a user argument, the invite screen opens with nobody preselected.
     */
    @OnClick(R.id.fab_new_chat)
    void onFabNewChatClicked() {
        MainActivity.get(getActivity()).changeFragmentWithStack(
                ChatInvitesFragment.newInstance(), ChatInvitesFragment.TAG);
    }

    /**
     * The adapter gets the list even when it is empty, so stale rows go away.
     */
    @Override
    public void showActiveUsers(List<User> users) {
        activeUsersAdapter.setData(users);

        // With three users, the header shows the active label followed by " (3)". The count is
        // formatted in the default locale. An empty list hides the header entirely.
        if (!users.isEmpty()) {
            tvActiveUsers.setVisibility(View.VISIBLE);

            tvActiveUsers.setText(String.format(Locale.getDefault(),
                    "%s (%d)", getString(R.string.active), users.size()));
        } else {
            tvActiveUsers.setVisibility(View.GONE);
        }
    }

    @Override
    public void showConversations(List<Conversation> conversations) {
        // A non-empty list switches to content and replaces all of the adapter's items, clearing
        // first so no earlier dialogs remain. An empty list only switches to the empty layout.
        if (!conversations.isEmpty()){
            vswChat.showContent();

            conversationsAdapter.clear();
            conversationsAdapter.setItems(conversations);
        } else {
            vswChat.showEmpty();
        }
    }

    @Override
    public void showError(String errorMessage) {
        // Switches the wrapper to the error layout; the message text is not displayed here.
        vswChat.showError();
    }

    @Override
    public void showProgressIndicator() {
    }
}
