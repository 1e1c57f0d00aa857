/*
 * Dagger module that exposes the application Context, a private SharedPreferences file and the
 * system ConnectivityManager, each scoped as a singleton within its component. Every binding
 * derives from the single application context kept by the constructor.
 */
package org.talnetra.injection.module;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ContextModule {

    private final Context applicationContext;

    public ContextModule(Context applicationContext) {
        // Storing the application context rather than the one passed in keeps a short-lived
        // component context such as an Activity from being held by singletons.
        this.applicationContext = applicationContext.getApplicationContext();
    }

    @Provides
    @Singleton
    public Context context() {
        return applicationContext;
    }

    @Provides
    @Singleton
    public SharedPreferences sharedPreferences(final Context context) {
        // The file name is a fixed prefix plus ".app_preferences", so every call opens the same
        // preferences file.
        String name = "pl.spacedigital.misericors" + ".app_preferences";
        // MODE_PRIVATE keeps the file readable only by this app.
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    /* package */ ConnectivityManager connectivityManager() {
        // getSystemService can return null; the matching factory's null check then throws.
        return (ConnectivityManager) applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
