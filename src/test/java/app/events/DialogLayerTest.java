/*
 * Robolectric tests for the DialogLayer builder. Each test builds a layer on a bare activity,
 * shows it, and takes the resulting Dialog from ShadowDialog.getLatestDialog to click views or
 * press back. They check that onClick leaves the dialog open while onClickToDismiss closes it
 * before running its handler, that bindData works on the shown content, and that outside touches
 * and back close the dialog by default unless turned off.
 */
package app.events;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanridor.xk0r.h8vo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;

/** The dialog layer's rules: closing and keeping clicks, binding, outside touch and back. */
@RunWith(RobolectricTestRunner.class)
public class DialogLayerTest {
    private Activity activity;
    /**
     * Click handlers append here, and the test asserts their order and the isShowing value each
     * one saw.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private Dialog show(DialogLayer layer) {
        layer.show();
        return ShadowDialog.getLatestDialog();
    }

    /** The full-screen root around the content: a click on it is a touch outside the content. */
    private static View outside(Dialog dialog) {
        return ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void closingClickClosesThenCallsBackAndKeepingClickStaysOpen() {
        // A one-element array lets the handlers reach the dialog, which exists only after show
        // returns.
        Dialog[] shown = new Dialog[1];
        shown[0] = show(DialogLayer.with(activity).contentView(R.layout.dialog_notice)
                .onClick(R.id.tvRefuse, (ctx, view) -> calls.add("keep " + shown[0].isShowing()))
                .onClickToDismiss(R.id.tvKnow, (ctx, view) -> calls.add("close " + shown[0].isShowing())));
        shown[0].findViewById(R.id.tvRefuse).performClick();
        assertTrue(shown[0].isShowing());
        shown[0].findViewById(R.id.tvKnow).performClick();
        assertFalse(shown[0].isShowing());
        // "keep true" shows the plain handler ran while the dialog was open; "close false" shows
        // the dialog was already closed when the dismissing handler ran.
        assertEquals(List.of("keep true", "close false"), calls);
    }

    @Test
    public void bindHandlerSeesTheShownContent() {
        Dialog dialog = show(DialogLayer.with(activity).contentView(R.layout.dialog_notice)
                .bindData(ctx -> ((TextView) ctx.getView(R.id.tvContent)).setText("bound")));
        assertEquals("bound", ((TextView) dialog.findViewById(R.id.tvContent)).getText().toString());
    }

    @Test
    public void outsideTouchAndBackFollowTheirSettings() {
        // With both settings off, neither an outside click nor back closes the dialog; the next
        // two dialogs use the defaults and each closes by one of the two.
        Dialog kept = show(DialogLayer.with(activity).contentView(R.layout.dialog_notice).closeOnTouchOutside(false).closeOnBack(false));
        outside(kept).performClick();
        kept.onBackPressed();
        assertTrue(kept.isShowing());

        Dialog byOutside = show(DialogLayer.with(activity).contentView(R.layout.dialog_notice));
        outside(byOutside).performClick();
        assertFalse(byOutside.isShowing());

        Dialog byBack = show(DialogLayer.with(activity).contentView(R.layout.dialog_notice));
        byBack.onBackPressed();
        assertFalse(byBack.isShowing());
    }
}
