package org.talnetra.support;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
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

    public final BackendServer backend;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    public AppRobot() {
        // Frames run as the clock moves, as on a device: the main toolbar lays itself out again
        // on every frame, which an unpaused choreographer would run forever within one idle.
        ShadowChoreographer.setPaused(true);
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

    public <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        settle();
        return controller.get();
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

    /** Taps the main drawer's item with the given name, as a user would. */
    public static void clickDrawerItem(MainActivity main, String name) {
        android.support.v7.widget.RecyclerView drawer = main.findViewById(R.id.material_drawer_recycler_view);
        drawer.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        drawer.layout(0, 0, 800, 2000);
        View item = findText(drawer, name);
        while (!item.isClickable()) {
            item = (View) item.getParent();
        }
        item.performClick();
    }

    /** The shown view with exactly the given text, or null. */
    public static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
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
