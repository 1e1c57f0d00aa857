/*
 * Binds the message list and input of ConversationFragment after the base bindings. unbind clears
 * them before handing back to BaseFragment_ViewBinding. Either lookup fails if the layout lacks
 * the id or holds another view type there.
 */
package org.talnetra.ui.chat;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

import org.talnetra.R;
import org.talnetra.ui.BaseFragment_ViewBinding;

public class ConversationFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ConversationFragment target;

  @UiThread
  public ConversationFragment_ViewBinding(ConversationFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mlConversations = Utils.findRequiredViewAsType(source, R.id.ml_conversation, "field 'mlConversations'", MessagesList.class);
    target.messageInput = Utils.findRequiredViewAsType(source, R.id.mi_conversation, "field 'messageInput'", MessageInput.class);
  }

  @Override
  public void unbind() {
    ConversationFragment target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mlConversations = null;
    target.messageInput = null;

    // Base bindings are released last, the reverse of the constructor's order.
    super.unbind();
  }
}
