/*
 * Shows one friends list page, chosen by pageCategory, as a RecyclerView fed through a
 * FlexStateAdapter. injectDependencies fills presenter and imageLoader, and onCreate relies on
 * both: Dart reads the category there, and the presenter is initialised with it before any view
 * exists. The presenter later calls back through the FriendsPageContract.View methods, and their
 * user lists are turned into flex items carrying click and invite listeners. Those listeners send
 * taps back to the presenter or open a profile screen. The adapter is only built in onViewCreated,
 * so the show and pagination methods depend on the view already existing.
 */
package org.talnetra.ui.profile;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.talnetra.App;
import org.talnetra.R;
import org.talnetra.model.data.dto.Pagination;
import org.talnetra.model.domain.entity.User;
import org.talnetra.presenter.profile.FriendsPageContract;
import org.talnetra.presenter.profile.FriendsPagePresenter;
import org.talnetra.ui.BaseFragment;
import org.talnetra.ui.main.MainActivity;
import org.talnetra.ui.profile.friends.FriendFlexItem;
import org.talnetra.ui.profile.friends.FriendInvitationFlexItem;
import org.talnetra.ui.util.ImageLoader;
import org.talnetra.ui.util.OnItemClickListener;
import org.talnetra.ui.util.flex.FlexStateAdapter;
import org.talnetra.ui.util.presenter.PresenterHandlingDelegate;
import org.talnetra.ui.util.presenter.PresenterOwner;
import org.talnetra.ui.util.presenter.SinglePresenterHandlingDelegate;

public class FriendsPageFragment extends BaseFragment implements FriendsPageContract.View, PresenterOwner {

  public static final String TAG = FriendsPageFragment.class.getSimpleName();

  private OnFriendInviteActionListener inviteActionListener;
  private OnItemClickListener itemClickListener;
  private FlexStateAdapter adapter;

  @BindView(R.id.rv_friends)
  RecyclerView rvFriends;

  @InjectExtra("friends_category")
  int pageCategory;
  @Inject
  FriendsPagePresenter presenter;
  @Inject
  ImageLoader imageLoader;

  public FriendsPageFragment() {
  }

  public static FriendsPageFragment newInstance(Integer category) {
    FriendsPageFragment fragment = new FriendsPageFragment();
    Bundle args = new Bundle();
    args.putInt("friends_category", category);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Dart.inject(this, getArguments());
    // presenter must already be injected at this point; it receives the category read on the line
    // above.
    presenter.init(pageCategory);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
          Bundle savedInstanceState) {
    return inflater.inflate(R.layout.friends_list_fragment, container, false);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Runs before the adapter exists, so both listeners are set by the time the show methods
    // convert users into items.
    initListeners();
    adapter = new FlexStateAdapter(presenter);
    // Only the all-friends and invites categories get an empty-list message; any other value keeps
    // the adapter's default.
    if (pageCategory == FriendsPageContract.FRIENDS_CATEGORY_ALL) {
      adapter.setEmptyMessage(getString(R.string.empty_friends));
    } else if (pageCategory == FriendsPageContract.FRIENDS_CATEGORY_INVITES) {
      adapter.setEmptyMessage(getString(R.string.empty_invites));
    }
    rvFriends.setAdapter(adapter);
    rvFriends.addItemDecoration(
            new HorizontalDividerItemDecoration.Builder(getContext())
                    .colorResId(R.color.colorDivider)
                    .marginResId(R.dimen.divider_margin)
                    .build());
  }

  @Override
  public void injectDependencies() {
    App.getDependencies(getContext()).inject(this);
  }

  @Override
  public PresenterHandlingDelegate createPresenterDelegate() {
    return new SinglePresenterHandlingDelegate(this, presenter);
  }


  @Override
  public void setupPagination(Pagination pagination) {
    adapter.setupPagination(pagination.getPerPage(), pagination.getTotal());
  }

  @Override
  public void showItems(List<User> items) {
    adapter.showItems(toFlexItems(items));
  }

  @Override
  public void showMoreItems(List<User> items) {
    adapter.showMoreItems(toFlexItems(items));
  }

  @Override
  public void showError(String errorMessage) {
    adapter.showError(errorMessage);
  }

  /**
   * Builds a new list on every call, and an empty input gives an empty list. Every category other
   * than FRIENDS_CATEGORY_ALL, including invites, gets invitation items with accept and refuse
   * callbacks.
   */
  private List<IFlexible> toFlexItems(List<User> users) {
    List<IFlexible> flexItems = new ArrayList<>();
    if (pageCategory == FriendsPageContract.FRIENDS_CATEGORY_ALL) {
      for (User user : users) {
        flexItems.add(new FriendFlexItem(user, imageLoader, itemClickListener));
      }
    } else {
      for (User user : users) {
        flexItems.add(new FriendInvitationFlexItem(user, imageLoader, itemClickListener, inviteActionListener));
      }
    }
    return flexItems;
  }

  private void initListeners() {
    // The click hands over only a position; openProfile then looks up the user through the
    // presenter.
    itemClickListener = position -> openProfile(position);
    inviteActionListener = new OnFriendInviteActionListener() {
      @Override
      public void accepted(User user) {
        presenter.acceptInvitation(user);
      }

      @Override
      public void refused(User user) {
        presenter.rejectInvitation(user);
      }
    };
  }

  /**
   * Casts the context to MainActivity, so this fragment must be hosted there or a
   * ClassCastException follows. The new profile fragment is passed along with TAG.
   */
  void openProfile(int position) {
    ((MainActivity) getContext()).changeFragmentWithStack(FriendProfileFragment.newInstance
            (presenter.getUser(position)), TAG);
  }

  /**
   * Callback for the accept and refuse actions on invitation items; each call receives the user of
   * the tapped row.
   */
  public interface OnFriendInviteActionListener {
    void accepted(User user);

    void refused(User user);
  }
}
