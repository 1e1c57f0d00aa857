/*
 * Fills the four view fields of a comment row holder from its row view and nulls them again on
 * unbind. A binding can be unbound only once, and a second call throws.
 */
package org.talnetra.ui.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.talnetra.R;

public class CommentsRvAdapter$CommentViewHolder_ViewBinding implements Unbinder {
  private CommentsRvAdapter.CommentViewHolder holder;

  @UiThread
  public CommentsRvAdapter$CommentViewHolder_ViewBinding(CommentsRvAdapter.CommentViewHolder target, View source) {
    this.holder = target;

    // Each lookup finds the view by id and checks its type. If the view is missing or of another
    // type, the quoted field name labels the error that is raised.
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_comment_author, "field 'tvAuthor'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_comment_date, "field 'tvDate'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvContent'", TextView.class);
    target.civCommentAvatar = Utils.findRequiredViewAsType(source, R.id.civ_comment_avatar, "field 'civCommentAvatar'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentsRvAdapter.CommentViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the holder reference first makes a repeated unbind hit the exception above instead
    // of running again.
    this.holder = null;

    // After this the holder no longer keeps the row's views reachable.
    holder.tvAuthor = null;
    holder.tvDate = null;
    holder.tvContent = null;
    holder.civCommentAvatar = null;
  }
}
