package org.talnetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.Shadows;
import org.talnetra.ui.tickets.TicketActivity;

@RunWith(RobolectricTestRunner.class)
public class TicketActivityTest {

    @Test
    public void ticketScreenShowsTitleAndLoadsTicketPage() {
        TicketActivity activity = Robolectric.buildActivity(TicketActivity.class).setup().get();

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("Kup bilet", toolbar.getTitle().toString());
        WebView webView = activity.findViewById(R.id.webView1);
        ShadowWebView shadow = Shadows.shadowOf(webView);
        assertEquals("https://tickets.example/", shadow.getLastLoadedUrl());
        assertNotNull(activity.getSupportActionBar());
    }
}
