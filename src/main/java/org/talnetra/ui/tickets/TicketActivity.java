/*
 * Landscape-only screen that shows a toolbar with a back arrow and loads a fixed ticket page into
 * a WebView with JavaScript enabled. Tapping the arrow finishes the activity through
 * NavigationClickListener.
 */
package org.talnetra.ui.tickets;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.support.v7.widget.Toolbar;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.talnetra.R;

public class TicketActivity extends AppCompatActivity {

	@BindView(R.id.toolbar)
	Toolbar toolbar;

	final String chromePackage = "com.android.chrome";
	final String ticketUrl = "https://tickets.example/";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ticket_fragment);

		// Fills toolbar from the layout set just above, so it has to run after setContentView.
		ButterKnife.bind(this);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		setSupportActionBar(toolbar);

		DrawerArrowDrawable toggle = new DrawerArrowDrawable(this);
		// Progress 1 draws the drawable fully as an arrow instead of the three-bar icon.
		toggle.setProgress(1f);

		getSupportActionBar().setHomeAsUpIndicator(toggle);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		setTitle("Kup bilet");
		toolbar.setNavigationOnClickListener(NavigationClickListener.create(this));

		WebView webview = (WebView) findViewById(R.id.webView1);
		webview.setWebChromeClient(new WebChromeClient());
		// With a WebViewClient set, links the page follows load inside this WebView instead of an
		// outside browser.
		webview.setWebViewClient(new WebViewClient());
		webview.getSettings().setJavaScriptEnabled(true);
		webview.loadUrl(ticketUrl);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Landscape is requested again whenever a configuration change reaches the activity.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	}
}
