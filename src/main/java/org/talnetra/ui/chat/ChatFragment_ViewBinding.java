/*
 * Binds ChatFragment's views and the floating button's click handler, on top of the bindings made
 * by BaseFragment_ViewBinding. The constructor calls the parent first, then looks up each view by
 * id. It fails if a view is missing or of the wrong type. unbind() reverses this: it nulls the
 * fragment's fields, detaches the click listener, and then lets the parent clear its own bindings.
 */
package org.talnetra.ui.chat;

import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stfalcon.chatkit.dialogs.DialogsList;

import org.talnetra.R;
import org.talnetra.ui.BaseFragment_ViewBinding;
import org.talnetra.ui.util.viewstate.ViewStateWrapper;

public class ChatFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ChatFragment target;

  /**
   * Kept so unbind can still remove the click listener after the fragment's field has been nulled.
   */
  private View fabView;

  @UiThread
  public ChatFragment_ViewBinding(final ChatFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; the error text names both in case
    // the id is absent.
    view = Utils.findRequiredView(source, R.id.fab_new_chat, "field 'fabNewChat' and method 'onFabNewChatClicked'");
    target.fabNewChat = Utils.castView(view, R.id.fab_new_chat, "field 'fabNewChat'", FloatingActionButton.class);
    fabView = view;
    // The debouncing listener ignores further clicks until the main thread has moved on, so a
    // quick double tap calls onFabNewChatClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabNewChatClicked();
      }
    });
    target.dlConversations = Utils.findRequiredViewAsType(source, R.id.dl_conversations, "field 'dlConversations'", DialogsList.class);
    target.vswChat = Utils.findRequiredViewAsType(source, R.id.vsw_chat, "field 'vswChat'", ViewStateWrapper.class);
    target.rvActiveUsers = Utils.findRequiredViewAsType(source, R.id.rv_online_users, "field 'rvActiveUsers'", RecyclerView.class);
    target.tvActiveUsers = Utils.findRequiredViewAsType(source, R.id.tv_active_users, "field 'tvActiveUsers'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fabNewChat = null;
    target.dlConversations = null;
    target.vswChat = null;
    target.rvActiveUsers = null;
    target.tvActiveUsers = null;

    // Detaching the listener stops a late click from reaching a fragment whose views are gone.
    fabView.setOnClickListener(null);
    fabView = null;

    // Parent bindings are cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}
