/*
 * Fills the injected gson field of an AcChatManager after it has been built, taking a value from
 * the Gson provider on each injection. The instance method rejects null, while the static
 * injectGson sets the field without that check.
 */
package org.talnetra.model.data.messaging.actioncable;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AcChatManager_MembersInjector implements MembersInjector<AcChatManager> {
  private final Provider<Gson> gsonProvider;

  public AcChatManager_MembersInjector(Provider<Gson> gsonProvider) {
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<AcChatManager> create(Provider<Gson> gsonProvider) {
    return new AcChatManager_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(AcChatManager instance) {
    // Fails fast on null instead of failing on the field write below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.gson = gsonProvider.get();
  }

  public static void injectGson(AcChatManager instance, Provider<Gson> gsonProvider) {
    instance.gson = gsonProvider.get();
  }
}
