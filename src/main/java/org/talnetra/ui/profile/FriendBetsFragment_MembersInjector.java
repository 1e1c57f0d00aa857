/*
 * Sets the fragment's presenter from a provider. It does this either for a whole instance through
 * injectMembers or through the static injectPresenter helper.
 */
package org.talnetra.ui.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.talnetra.presenter.profile.FriendBetsPresenter;

public final class FriendBetsFragment_MembersInjector implements MembersInjector<FriendBetsFragment> {
  private final Provider<FriendBetsPresenter> presenterProvider;

  public FriendBetsFragment_MembersInjector(Provider<FriendBetsPresenter> presenterProvider) {  
    // This assert runs only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FriendBetsFragment> create(Provider<FriendBetsPresenter> presenterProvider) {  
      return new FriendBetsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FriendBetsFragment instance) {  
    // A null fragment is rejected with NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(FriendBetsFragment instance, Provider<FriendBetsPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
