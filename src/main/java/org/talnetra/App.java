package org.talnetra;

import android.app.Application;
import android.content.Context;

import org.talnetra.injection.component.DaggerMainComponent;
import org.talnetra.injection.component.MainComponent;
import org.talnetra.injection.module.ContextModule;

import timber.log.Timber;

public class App extends Application {

    private MainComponent mainComponent;

    /**
     * The component of the running application, reached from any of its contexts.
     */
    public static MainComponent getDependencies(Context context) {
        return ((App) context.getApplicationContext()).mainComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (BuildConfig.DEBUG) {
            Timber.plant(new Timber.DebugTree());
        }
        // Every other module falls back to its default in the builder.
        mainComponent = DaggerMainComponent.builder()
                .contextModule(new ContextModule(this))
                .build();
    }
}
