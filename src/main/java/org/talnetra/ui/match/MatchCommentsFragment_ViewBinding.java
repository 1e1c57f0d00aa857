/*
 * ButterKnife binding that finds the fragment's RecyclerView and empty-state label in the inflated
 * view and sets both fields to null again on unbind. findRequiredViewAsType throws if an id is
 * missing or points to a view of another type.
 */
package org.talnetra.ui.match;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import org.talnetra.R;
import org.talnetra.ui.BaseFragment_ViewBinding;

public class MatchCommentsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MatchCommentsFragment target;

  @UiThread
  public MatchCommentsFragment_ViewBinding(MatchCommentsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rvComments = Utils.findRequiredViewAsType(source, R.id.rv_match_comments, "field 'rvComments'", RecyclerView.class);
    target.tvNoComments = Utils.findRequiredViewAsType(source, R.id.tv_no_comments_label, "field 'tvNoComments'", TextView.class);
  }

  @Override
  public void unbind() {
    MatchCommentsFragment target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvComments = null;
    target.tvNoComments = null;

    super.unbind();
  }
}
