/*
 * Fills the injected sharedPreferences field of a TutorialActivity from a provider. create wraps a
 * provider in a new injector. injectMembers rejects a null activity and then asks the provider for
 * a value, while injectSharedPreferences sets the same field without the null check.
 */
package org.talnetra.ui.tutorial;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorialActivity_MembersInjector implements MembersInjector<TutorialActivity> {
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public TutorialActivity_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
        // This check only runs when the JVM has assertions enabled; otherwise a null provider
        // fails later, in injectMembers.
        assert sharedPreferencesProvider != null;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static MembersInjector<TutorialActivity> create(Provider<SharedPreferences> sharedPreferencesProvider) {
        return new TutorialActivity_MembersInjector(sharedPreferencesProvider);
    }

    @Override
    public void injectMembers(TutorialActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked on every call, so whether activities share one preferences object
        // depends on that provider.
        instance.sharedPreferences = sharedPreferencesProvider.get();
    }

    public static void injectSharedPreferences(TutorialActivity instance, Provider<SharedPreferences> sharedPreferencesProvider) {
        instance.sharedPreferences = sharedPreferencesProvider.get();
    }
}
