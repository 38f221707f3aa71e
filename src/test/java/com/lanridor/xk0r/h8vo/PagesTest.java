/*
 * Checks the pages reached from the splash agreement dialog and from the about page. The first two
 * ClickableSpans in the dialog text open NetWebActivity with pageValue 1 and 2. Each page is built
 * from the started intent, and its title and the URL loaded into its WebView are checked. The
 * about page's rows start the same web pages and PrecautionsActivity, whose back icon finishes it.
 */
package com.lanridor.xk0r.h8vo;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static com.lanridor.xk0r.h8vo.SplashActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The agreement links, the about page and the precautions page. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Takes the oldest activity start not yet consumed, or null when none is queued; the tests use
     * null to show that a click started nothing.
     */
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void agreementLinksOpenEachDocumentOnce() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The agreement dialog is read after a second of looper time.
        idle(1000);
        TextView content = dialog().findViewById(R.id.tvContent);
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        String[][] pages = {{"用户协议", "user_agreement"}, {"隐私政策", "privacy_policy"}};
        for (int i = 0; i < 2; i++) {
            links[i].onClick(content);
            Intent intent = next();
            assertEquals(i + 1, intent.getIntExtra("pageValue", 0));
            ActivityController<NetWebActivity> web = Robolectric.buildActivity(NetWebActivity.class, intent).setup();
            assertEquals(pages[i][0], text(web.get(), R.id.tvTitle));
            assertTrue(shadowOf((WebView) web.get().findViewById(R.id.webView)).getLastLoadedUrl().contains(pages[i][1]));
            // A second click on the same link while its page is open starts nothing; the page is
            // destroyed before the next link is tried.
            links[i].onClick(content);
            assertNull(next());
            web.destroy();
        }
    }

    @Test
    public void aboutShowsAppAndOpensDocumentsAndPrecautions() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals(about.getString(R.string.app_name), text(about, R.id.tvAppName));
        // The version label is expected to end in 1.0.0.
        assertEquals("版本号：1.0.0", text(about, R.id.tvVersion));
        about.findViewById(R.id.flUserAgreement).performClick();
        assertEquals(1, next().getIntExtra("pageValue", 0));
        about.findViewById(R.id.flPrivacy).performClick();
        Intent intent = next();
        assertEquals(NetWebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("pageValue", 0));
        about.findViewById(R.id.flPrecautions).performClick();
        intent = next();
        assertEquals(PrecautionsActivity.class.getName(), intent.getComponent().getClassName());

        Activity precautions = Robolectric.buildActivity(PrecautionsActivity.class, intent).setup().get();
        tap(precautions.findViewById(R.id.ivPageBack));
        assertTrue(precautions.isFinishing());
    }
}
