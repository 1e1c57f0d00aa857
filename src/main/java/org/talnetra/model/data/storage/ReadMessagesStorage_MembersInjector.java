/*
 * Sets the package-visible gson field of ReadMessagesStorage from a Gson provider, either through
 * injectMembers on an instance or through the static injectGson helper.
 */
package org.talnetra.model.data.storage;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReadMessagesStorage_MembersInjector implements MembersInjector<ReadMessagesStorage> {
  private final Provider<Gson> gsonProvider;

  public ReadMessagesStorage_MembersInjector(Provider<Gson> gsonProvider) {  
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ReadMessagesStorage> create(Provider<Gson> gsonProvider) {  
    return new ReadMessagesStorage_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(ReadMessagesStorage instance) {  
    // injectGson has no such check, so a null instance there surfaces as a plain
    // NullPointerException on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.gson = gsonProvider.get();
  }

  public static void injectGson(ReadMessagesStorage instance, Provider<Gson> gsonProvider) {  
    instance.gson = gsonProvider.get();
  }
}
