/*
 * Binds UsersFragment's list and search views from the fragment layout after the superclass binds
 * the base fragment's views. unbind clears them before the superclass clears its part.
 */
package org.talnetra.ui.profile;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import org.talnetra.R;
import org.talnetra.ui.BaseFragment_ViewBinding;

public class UsersFragment_ViewBinding extends BaseFragment_ViewBinding {
  private UsersFragment target;

  @UiThread
  public UsersFragment_ViewBinding(UsersFragment target, View source) {
    super(target, source);

    this.target = target;

    // Both lookups throw if the layout lacks users_list or search_user, or holds a view of a
    // different class under either ID.
    target.usersRecyclerView = Utils.findRequiredViewAsType(source, R.id.users_list, "field 'usersRecyclerView'", RecyclerView.class);
    target.searchUserEditText = Utils.findRequiredViewAsType(source, R.id.search_user, "field 'searchUserEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    UsersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.usersRecyclerView = null;
    target.searchUserEditText = null;

    super.unbind();
  }
}
