/*
 * Butter Knife binding for BetDetailsActivity. The constructor looks up the title, the answer
 * container and the submit button in the given view and stores them in the activity's fields, and
 * unbind clears them again. The one-argument form searches the window's decor view.
 */
package org.talnetra.ui.bet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.talnetra.R;

public class BetDetailsActivity_ViewBinding implements Unbinder {
  private BetDetailsActivity target;

  @UiThread
  public BetDetailsActivity_ViewBinding(BetDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BetDetailsActivity_ViewBinding(BetDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that message.
    target.betTitle = Utils.findRequiredViewAsType(source, R.id.bet_title, "field 'betTitle'", TextView.class);
    target.betAnswers = Utils.findRequiredViewAsType(source, R.id.bet_answers, "field 'betAnswers'", LinearLayout.class);
    target.voteOnBetBtn = Utils.findRequiredViewAsType(source, R.id.bet_ready, "field 'voteOnBetBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BetDetailsActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.betTitle = null;
    target.betAnswers = null;
    target.voteOnBetBtn = null;
  }
}
