/*
 * Shows one conversation's messages and an input box, driven by ConversationPresenter. It opens
 * either with an existing conversation id or with a list of users. onCreate reads whichever
 * argument is present and starts the presenter with it. Text typed into the input goes to the
 * presenter. The presenter calls back with setupUser, showMessages, showNewMessage and showTitle
 * to fill the screen.
 */
package org.talnetra.ui.chat;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

import es.dmoral.toasty.Toasty;

import java.util.List;

import javax.inject.Inject;

import org.talnetra.App;
import org.talnetra.R;
import org.talnetra.model.domain.entity.Message;
import org.talnetra.model.domain.entity.User;
import org.talnetra.presenter.chat.ConversationContract;
import org.talnetra.presenter.chat.ConversationPresenter;
import org.talnetra.ui.BaseFragment;
import org.talnetra.ui.util.ImageLoader;
import org.talnetra.ui.util.presenter.PresenterHandlingDelegate;
import org.talnetra.ui.util.presenter.PresenterOwner;
import org.talnetra.ui.util.presenter.SinglePresenterHandlingDelegate;
import org.parceler.Parcels;

public class ConversationFragment extends BaseFragment implements
        ConversationContract.View, PresenterOwner {

    public static final String TAG = ConversationFragment.class.getSimpleName();
    public static final String ARG_CONVERSATION_ID = "arg_conversation_id";
    public static final String ARG_USERS = "arg_users";

    @BindView(R.id.ml_conversation) MessagesList mlConversations;
    @BindView(R.id.mi_conversation) MessageInput messageInput;

    @Inject ImageLoader imageLoader;
    @Inject ConversationPresenter presenter;

    /**
     * Replaced whole by setupUser, so it must not be cached elsewhere.
     */
    MessagesListAdapter<Message> messagesAdapter;

    Long conversationId;
    List<User> users;

    /**
     * Stores only the id; ARG_USERS stays absent, so onCreate takes the id branch.
     */
    public static ConversationFragment newInstance(Long conversationId) {
        Bundle args = new Bundle();
        args.putLong(ARG_CONVERSATION_ID, conversationId);

        ConversationFragment fragment = new ConversationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Wraps the users with Parceler so the list fits in the argument bundle; no id is stored.
     */
    public static ConversationFragment newInstance(List<User> users) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_USERS, Parcels.wrap(users));

        ConversationFragment fragment = new ConversationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is blanked until the presenter supplies one through showTitle.
        getActivity().setTitle("");

        if (!getArguments().isEmpty()) {
            // When the fragment was opened with users only, the id falls back to -1.
            conversationId = getArguments().getLong(
                    ARG_CONVERSATION_ID, -1);

            users = Parcels.unwrap(getArguments().getParcelable(ARG_USERS));
        }

        // The users list wins when it has entries. For example, newInstance(42L) leaves users
        // unset, so init(42) runs. A two-user list gives init(users), and the -1 id is ignored.
        if (users == null || users.isEmpty()) {
            presenter.init(conversationId);
        } else {
            presenter.init(users);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.chat_conversation_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The first argument is the sender id that chatkit compares with each message's user to
        // mark outgoing messages. The adapter starts with "0", and setupUser later swaps in one
        // built for the real id.
        messagesAdapter = new MessagesListAdapter<>("0",
                (imageView, url) -> imageLoader.load(getContext(), url, imageView, R.drawable.ic_default_crest));

        mlConversations.setAdapter(messagesAdapter);
        // Returning true tells the input that the text was accepted, so chatkit clears the field.
        messageInput.setInputListener(input -> {
            presenter.sendMessage(input.toString());
            return true;
        });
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
     * Replaces the adapter, so messages held by the previous one stop showing until showMessages
     * fills the new one.
     */
    @Override
    public void setupUser(long id){
        messagesAdapter = new MessagesListAdapter<>(String.valueOf(id),
                (imageView, url) -> imageLoader.load(getContext(), url, imageView, R.drawable.ic_default_crest));

        mlConversations.setAdapter(messagesAdapter);
    }

    @Override
    public void showMessages(List<Message> messages){
        // Clearing first makes a repeated call replace the list rather than duplicate it. Passing
        // false keeps the list in its given order.
        messagesAdapter.clear();
        messagesAdapter.addToEnd(messages, false);
    }

    @Override
    public void showTitle(String text) {
        getActivity().setTitle(text);
    }

    @Override
    public void showNewMessage(Message message){
        // New messages go to the start, which chatkit shows at the bottom; true scrolls the list
        // to them.
        messagesAdapter.addToStart(message, true);
    }

    @Override
    public void showError(String errorMessage) {
        // Errors appear as a transient toast rather than replacing the message list.
        Toasty.error(getContext(), errorMessage).show();
    }

    @Override
    public void showProgressIndicator() {
    }
}
