/*
 * Tests DesActivity, which takes its title and URL from static fields set before it starts. It
 * shows the title, loads the URL into its WebView unless the URL is empty, and closes on back. Its
 * DesWebViewClient loads http links in the same WebView and hands other schemes to the system as
 * an ACTION_VIEW intent.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.R;

@RunWith(RobolectricTestRunner.class)
public class DesActivityTest {

    /** Starts the page as the list screens do: statics first, then the activity. */
    private static DesActivity open(String title, String url) {
        // The statics must be set before the activity is built, because it reads them while
        // starting.
        DesActivity.webTitle = title;
        DesActivity.webUrl = url;
        return Robolectric.buildActivity(DesActivity.class).setup().get();
    }

    @Test
    public void showsTitleLoadsUrlAndBackCloses() {
        DesActivity des = open("太空要塞", "http://127.0.0.1:9/game8.html");
        assertEquals("太空要塞", ((TextView) des.findViewById(R.id.tvDesTitle)).getText().toString());
        WebView web = des.findViewById(R.id.webView);
        // The shadow WebView only records the loaded URL, so no server has to answer at that
        // address.
        assertEquals("http://127.0.0.1:9/game8.html", shadowOf(web).getLastLoadedUrl());
        des.findViewById(R.id.ivBack).performClick();
        assertTrue(des.isFinishing());
    }

    @Test
    public void emptyUrlLeavesThePageBlank() {
        DesActivity des = open("太空要塞", "");
        assertEquals("太空要塞", ((TextView) des.findViewById(R.id.tvDesTitle)).getText().toString());
        // An empty URL means no load at all, not a load of an empty page.
        assertNull(shadowOf((WebView) des.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void webLinksLoadInPlaceOtherLinksGoToTheSystem() {
        DesActivity des = open("太空要塞", "http://127.0.0.1:9/game8.html");
        WebView web = des.findViewById(R.id.webView);
        DesWebViewClient client = (DesWebViewClient) shadowOf(web).getWebViewClient();
        // true means the client handled the link: an http link is loaded in place and no activity
        // is started.
        assertTrue(client.shouldOverrideUrlLoading(web, "http://127.0.0.1:9/game9.html"));
        assertEquals("http://127.0.0.1:9/game9.html", shadowOf(web).getLastLoadedUrl());
        assertNull(shadowOf(des).getNextStartedActivity());

        // A non-http scheme also returns true but starts an ACTION_VIEW intent, and the WebView
        // keeps its last URL.
        assertTrue(client.shouldOverrideUrlLoading(web, "market://details?id=flc.ast"));
        Intent view = shadowOf(des).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("market://details?id=flc.ast", view.getDataString());
        assertEquals("http://127.0.0.1:9/game9.html", shadowOf(web).getLastLoadedUrl());
    }
}
