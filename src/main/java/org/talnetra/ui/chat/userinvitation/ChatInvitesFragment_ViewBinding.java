/*
 * Attaches the fragment's four required views and the start-conversation button's click handler
 * once the layout exists, and detaches them all in unbind.
 */
package org.talnetra.ui.chat.userinvitation;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;

import org.talnetra.R;
import org.talnetra.ui.BaseFragment_ViewBinding;

public class ChatInvitesFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ChatInvitesFragment boundFragment;

  private View fabStartConversation;

  @UiThread
  public ChatInvitesFragment_ViewBinding(ChatInvitesFragment fragment, View source) {
    super(fragment, source);
    this.boundFragment = fragment;
    // A view that is missing or of the wrong type fails here with a message naming the field.
    fragment.rvUsers = Utils.findRequiredViewAsType(source, R.id.users_list, "field 'rvUsers'", RecyclerView.class);
    fragment.etSearchUser = Utils.findRequiredViewAsType(source, R.id.search_user, "field 'etSearchUser'", EditText.class);
    fragment.layoutInput = Utils.findRequiredViewAsType(source, R.id.layout_invites_input, "field 'layoutInput'", HorizontalScrollView.class);
    fragment.layoutChips = Utils.findRequiredViewAsType(source, R.id.layout_invites_chips, "field 'layoutChips'", FlexboxLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fab_start_conversation, "method 'onNewConversationClicked'");
    fabStartConversation = view;
    // The debouncing listener filters rapid repeat clicks, so one burst of taps starts at most one
    // conversation request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onNewConversationClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChatInvitesFragment fragment = this.boundFragment;
    // Unbinding twice throws, because the first call already cleared boundFragment.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.boundFragment = null;
    fragment.rvUsers = null;
    fragment.etSearchUser = null;
    fragment.layoutInput = null;
    fragment.layoutChips = null;

    // Clearing the listener stops the button from keeping a reference to the fragment after
    // unbinding.
    fabStartConversation.setOnClickListener(null);
    this.fabStartConversation = null;
    super.unbind();
  }
}
