package org.talnetra.support;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.FacebookSdk;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import org.talnetra.R;
import org.talnetra.ui.SplashScreen;
import org.talnetra.ui.login.LoginActivity;
import org.talnetra.ui.main.MainActivity;

import stubs.backend.BackendServer;

/**
 * Drives the app under Robolectric against the backend stand-in: starts the backend and points the
 * app's settings at it, follows the activities the app starts, waits for the background work and
 * describes the screen reached.
 */
public final class AppRobot {

    public BackendServer backend;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    public AppRobot() {
        // Frames run as the clock moves, as on a device: the main toolbar lays itself out again
        // on every frame, which an unpaused choreographer would run forever within one idle.
        ShadowChoreographer.setPaused(true);
        // On a device facebook-core's FacebookInitProvider, merged into the app's manifest, sets up
        // the Facebook SDK at start (the chat list loads avatars through its context); the manifest
        // here is not merged. The SDK's background work (talking to facebook.com) does not run.
        FacebookSdk.setAutoLogAppEventsEnabled(false);
        FacebookSdk.setExecutor(task -> { });
        FacebookSdk.setApplicationId("talnetra");
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
        backend = BackendServer.start(0);
        System.setProperty("talnetra.backend.url", backend.baseUrl());
        System.setProperty("talnetra.actioncable.url", backend.cableUrl());
    }

    public void stop() {
        for (ActivityController<?> controller : controllers) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app
            }
        }
        backend.stop();
        System.clearProperty("talnetra.backend.url");
        System.clearProperty("talnetra.actioncable.url");
        System.clearProperty("talnetra.facebook.token");
    }

    /** Starts a fresh backend stand-in (seeded anew) where the stopped one listened. */
    public void startBackendAgain() {
        backend = BackendServer.start(java.net.URI.create(backend.baseUrl()).getPort());
        System.setProperty("talnetra.actioncable.url", backend.cableUrl());
    }

    public <T extends Activity> T launch(Class<T> type, Intent intent) {
        return launch(type, intent, null);
    }

    private <T extends Activity> T launch(Class<T> type, Intent intent, Bundle state) {
        ActivityController<T> controller = state == null
                ? Robolectric.buildActivity(type, intent).setup() : Robolectric.buildActivity(type, intent).setup(state);
        controllers.add(controller);
        settle();
        return controller.get();
    }

    /** Recreates the activity, as a rotation does, and gives the new one. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T recreate(T activity) {
        for (ActivityController<?> controller : controllers) {
            if (controller.get() == activity) {
                Bundle state = new Bundle();
                controller.saveInstanceState(state).pause().stop().destroy();
                return (T) launch(activity.getClass(), activity.getIntent(), state);
            }
        }
        throw new IllegalArgumentException("not started here");
    }

    /**
     * From the app's start: launches the splash screen, signs in on the sign-in screen with the
     * given Facebook token (a seeded user with a team) and waits for the main screen's dashboard.
     */
    public MainActivity signIn(String facebookToken) {
        System.setProperty("talnetra.facebook.token", facebookToken);
        LoginActivity login = (LoginActivity) follow(launch(SplashScreen.class, null));
        login.findViewById(R.id.btn_login_facebook).performClick();
        waitUntil(login::isFinishing);
        MainActivity main = (MainActivity) follow(login);
        waitUntil(() -> texts(main.findViewById(R.id.fragment_container)).length() > 0);
        return main;
    }

    /** Starts the activity that the given one started last, as the system would. */
    @SuppressWarnings("unchecked")
    public Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        try {
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return launch(type, next);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What the backend stand-in answers to GET path (under v3/) for the user of the auth token. */
    public JsonElement backendGet(String path, String authToken) {
        try {
            URL url = new URL(backend.baseUrl() + "v3/" + path + (path.contains("?") ? "&" : "?")
                    + "auth_token=" + authToken);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            if (connection.getResponseCode() >= 400) {
                return null;
            }
            try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(in);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Opens the main screen's navigation drawer with the toolbar's menu button and taps the row
     * showing the given name.
     */
    public void openDrawerItem(MainActivity main, String name) {
        android.support.v7.widget.Toolbar toolbar = main.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        ViewGroup rows = main.findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_recycler_view);
        waitUntil(() -> {
            View row = drawerRow(main, name);
            if (row == null) {
                // Rows below the screen's end are laid out once scrolled to.
                rows.scrollBy(0, 100);
            }
            return row != null;
        });
        drawerRow(main, name).performClick();
        settle();
    }

    /** The drawer row showing the given name, or null while there is none. */
    public static View drawerRow(MainActivity main, String name) {
        ViewGroup rows = main.findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_recycler_view);
        for (int i = 0; rows != null && i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).contains("text: " + name + "\n")) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    /** Runs the main looper while the app's network calls go on, until the condition holds. */
    public void waitUntil(Callable<Boolean> condition) {
        long deadline = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < deadline) {
            settle();
            try {
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                Thread.sleep(25);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("condition not met in time; screen:\n" + describeAll());
    }

    public void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private String describeAll() {
        StringBuilder text = new StringBuilder();
        for (ActivityController<?> controller : controllers) {
            text.append(describe(controller.get()));
        }
        return text.toString();
    }

    /** The activity, its visible fragments and the texts it shows. */
    public static String describe(Activity activity) {
        StringBuilder text = new StringBuilder("activity: ").append(activity.getClass().getName());
        if (activity.isFinishing()) {
            text.append(" (finishing)");
        }
        text.append('\n');
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                describeFragment(fragment, "  ", text);
            }
        }
        collectTexts(activity.getWindow().getDecorView(), text);
        return text.toString();
    }

    private static void describeFragment(Fragment fragment, String indent, StringBuilder text) {
        if (fragment == null || !fragment.isVisible()) {
            return;
        }
        text.append(indent).append("fragment: ").append(fragment.getClass().getName()).append('\n');
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            describeFragment(child, indent + "  ", text);
        }
    }

    private static void collectTexts(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append("  text: ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), text);
            }
        }
    }

    /** The backend's answer body to GET path (under v3/, with its query) for the user's token. */
    public String get(String path, String authToken) {
        try {
            java.net.URL url = new java.net.URL(backend.baseUrl() + path
                    + (path.contains("?") ? "&" : "?") + "auth_token=" + authToken);
            try (java.io.InputStream in = url.openStream()) {
                return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps the navigation drawer's item with the given name, as a user would, and waits. */
    public void clickDrawerItem(Activity activity, String name) {
        android.support.v7.widget.RecyclerView list =
                activity.findViewById(R.id.material_drawer_recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (texts(row).contains("text: " + name + "\n")) {
                row.performClick();
                waitUntil(() -> true);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
                return;
            }
        }
        throw new AssertionError("no drawer item " + name + " in:\n" + texts(list));
    }

    /** Clicks the view, or the nearest clickable view holding it, as a finger on it would. */
    public static void clickHolder(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Taps the shown text (ignoring case, as tabs show it in capitals) or its clickable holder. */
    public void tap(Activity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no text " + text + " in:\n" + describe(activity));
        }
        clickHolder(view);
        waitUntil(() -> true);
    }

    public static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equalsIgnoreCase(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** All texts shown under the view, for assertions. */
    public static String texts(View view) {
        StringBuilder text = new StringBuilder();
        collectTexts(view, text);
        return text.toString();
    }
}
