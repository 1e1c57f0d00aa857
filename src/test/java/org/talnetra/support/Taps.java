package org.talnetra.support;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.talnetra.R;

/** A user's taps on the screen and a look at what the backend stand-in stored. */
public final class Taps {

    private Taps() {
    }

    /** Opens the navigation drawer's item with the given name by clicking its row. */
    public static void drawerItem(AppRobot robot, Activity activity, String name) {
        RecyclerView drawer = activity.findViewById(R.id.material_drawer_recycler_view);
        layOut(drawer);
        text(drawer, name);
        robot.settle();
    }

    /** Measures and lays out the view, as a frame on the screen would. */
    public static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    /** Clicks the nearest clickable view holding the text. */
    public static void text(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no '" + text + "' in:\n" + AppRobot.texts(root));
        }
        AppRobot.clickHolder(view);
    }

    /** Clicks the view with the id in the list row that shows the text. */
    public static void inRow(RecyclerView list, String text, int id) {
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (find(row, text) != null) {
                row.findViewById(id).performClick();
                return;
            }
        }
        throw new AssertionError("no row '" + text + "' in:\n" + AppRobot.texts(list));
    }

    /** The first visible text view under the root whose text contains the given one. */
    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts a fragment's view shows now, laid out. */
    public static String shown(Fragment fragment) {
        if (fragment == null || fragment.getView() == null) {
            return "";
        }
        layOut(fragment.getView());
        return AppRobot.texts(fragment.getView());
    }

    /** The backend's answer to GET path (under v3/) for the user's auth token. */
    public static JsonElement get(AppRobot robot, String path, String authToken) {
        try {
            URL url = new URL(robot.backend.baseUrl() + path
                    + (path.contains("?") ? "&" : "?") + "auth_token=" + authToken);
            try (InputStream in = url.openStream()) {
                return new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The ids of a collection the backend answers with. */
    public static List<Long> ids(AppRobot robot, String path, String authToken) {
        List<Long> ids = new ArrayList<>();
        for (JsonElement item : get(robot, path, authToken).getAsJsonObject().getAsJsonArray("collection")) {
            ids.add(item.getAsJsonObject().get("id").getAsLong());
        }
        return ids;
    }
}
