/*
 * Connects the views of a bet list row to the fields of a BetItemViewHolder, and later disconnects
 * them. The constructor looks up eight views by id inside the row's root view and stores each one
 * in the matching holder field. unbind reverses this by nulling every one of those fields. The
 * binding's own reference to the holder also marks whether the bindings are still live.
 */
package org.talnetra.ui.bet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.talnetra.R;

public class BetItemViewHolder_ViewBinding implements Unbinder {
  private BetItemViewHolder target;

  @UiThread
  public BetItemViewHolder_ViewBinding(BetItemViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws an exception that names the quoted field when the id is missing,
    // so the row layout must contain all eight views. The invite button is the view with id
    // imageButton.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_bet_item_title, "field 'tvTitle'", TextView.class);
    target.betContent = Utils.findRequiredViewAsType(source, R.id.bet_content, "field 'betContent'", TextView.class);
    target.allVotes = Utils.findRequiredViewAsType(source, R.id.all_votes, "field 'allVotes'", TextView.class);
    target.yourAnswerText = Utils.findRequiredViewAsType(source, R.id.your_answer_text, "field 'yourAnswerText'", TextView.class);
    target.yourAnswer = Utils.findRequiredViewAsType(source, R.id.your_answer, "field 'yourAnswer'", TextView.class);
    target.invite = Utils.findRequiredViewAsType(source, R.id.imageButton, "field 'invite'", ImageButton.class);
    target.acceptInv = Utils.findRequiredViewAsType(source, R.id.tv_accept_invitation, "field 'acceptInv'", TextView.class);
    target.refuseInv = Utils.findRequiredViewAsType(source, R.id.tv_refuse_invitation, "field 'refuseInv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BetItemViewHolder target = this.target;
    // After the first unbind, target is already null, so a second call throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.betContent = null;
    target.allVotes = null;
    target.yourAnswerText = null;
    target.yourAnswer = null;
    target.invite = null;
    target.acceptInv = null;
    target.refuseInv = null;
  }
}
