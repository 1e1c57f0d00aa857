/*
 * A screen with three buttons that each open a fixed social-media page in a custom tab. The view
 * is inflated and bound in onCreateView, which also sets the host activity's title. Every click
 * goes through showChromeCustomTabs, which builds the tab with the app's toolbar colour.
 */
package org.talnetra.ui.settings;

import android.net.Uri;
import android.os.Bundle;
import android.support.customtabs.CustomTabsIntent;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import org.talnetra.R;

public class FollowUsFragment extends Fragment {

    public static FollowUsFragment newInstance() {
        return new FollowUsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set on every view creation, so returning to this screen from the back stack restores its
        // title.
        getActivity().setTitle(getString(R.string.title_follow_us));
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.settings_follow_us_fragment, container, false);
        // Binding connects the three button click handlers; no view fields are kept.
        ButterKnife.bind(this, root);
        return root;
    }

    @OnClick(R.id.btn_follow_facebook)
    void onFacebookClicked() {
        showChromeCustomTabs("https://www.facebook.com/exampleapp/");
    }
    @OnClick(R.id.btn_follow_twitter)
    void onTwitterClicked() {
        showChromeCustomTabs("https://twitter.com/exampleapp");
    }
    @OnClick(R.id.btn_follow_instagram)
    void onInstagramClicked() {
        showChromeCustomTabs("https://www.instagram.com/exampleapp/");
    }

    public void showChromeCustomTabs(String url) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(getResources().getColor(R.color.colorToolbar));
        CustomTabsIntent customTabsIntent = builder.build();
        // Launches with the fragment's context, so the fragment must be attached when a button is
        // clicked.
        customTabsIntent.launchUrl(getContext(), Uri.parse(url));
    }
}
