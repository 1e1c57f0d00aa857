/*
 * Looks up the fundraising page's title, description, sum, participants and progress views in the
 * given root and assigns them to the fragment's fields, then clears those fields in unbind. Each
 * lookup throws if its id is absent or the view has another type. unbind works once: it nulls its
 * own target before the fields, so a repeat call finds null and throws IllegalStateException.
 */
package org.talnetra.ui.dashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.talnetra.R;

public class FundraisingPageFragment_ViewBinding implements Unbinder {
  private FundraisingPageFragment target;

  @UiThread
  public FundraisingPageFragment_ViewBinding(FundraisingPageFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_fundraising_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_fundraising_description, "field 'tvDescription'", TextView.class);
    target.tvGatheredAmount = Utils.findRequiredViewAsType(source, R.id.tv_fundraising_sum, "field 'tvGatheredAmount'", TextView.class);
    target.tvParticipantsAmount = Utils.findRequiredViewAsType(source, R.id.tv_fundraising_participants, "field 'tvParticipantsAmount'", TextView.class);
    // This field takes a CircleProgressView, so the layout id must point at that widget type.
    target.progressView = Utils.findRequiredViewAsType(source, R.id.pg_fundraising, "field 'progressView'", CircleProgressView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FundraisingPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDescription = null;
    target.tvGatheredAmount = null;
    target.tvParticipantsAmount = null;
    target.progressView = null;
  }
}
