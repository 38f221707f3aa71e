/*
 * Drives the app through its launch sequence in Robolectric and records each screen along the way.
 * It resolves the package's launch intent, builds and sets up that activity, then idles the main
 * looper in 100 ms ticks. On each tick it captures any newly shown dialog and follows the next
 * activity the app starts. show() prints the visible texts of a view tree, which collect() gathers
 * depth first. It then renders the tree into a PNG numbered by the shared shots counter, so the
 * files sort in the order they were taken.
 */
package com.lanridor.xk0r.h8vo;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in Robolectric: the manifest's launcher activity, then each activity it opens, for a few seconds of
 * the main looper; prints every screen and dialog shown with its texts and saves each as a PNG in target/screens/.
 * Run: mvn -q test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    /**
     * Running count of saved screenshots, prefixed to each file name so names stay distinct even
     * when two screens share a title.
     */
    private int shots;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        Dialog lastDialog = null;
        // At most 5 activities are followed, and the loop also ends once an activity starts
        // nothing, because intent is null then.
        for (int step = 0; step < 5 && intent != null; step++) {
            // The class named by the intent's component is loaded by reflection; setup() takes it
            // through create, start and resume and makes its window visible, so the decor view is
            // laid out before capture.
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            show(dir, activity.getLocalClassName(), activity.getWindow().getDecorView());
            // Cleared so the tick loop below waits for a start made by this activity rather than
            // reusing the one just handled.
            intent = null;
            // Up to 40 ticks of 100 ms, i.e. 4 s of looper time per activity, ending early as soon
            // as the activity starts another.
            for (int tick = 0; tick < 40 && intent == null; tick++) {
                ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                Dialog dialog = ShadowDialog.getLatestDialog();
                // Comparing with lastDialog keeps a dialog that stays up from being saved again on
                // every tick.
                if (dialog != null && dialog != lastDialog && dialog.isShowing()) {
                    lastDialog = dialog;
                    show(dir, activity.getLocalClassName() + " dialog", dialog.getWindow().getDecorView());
                }
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
    }

    private void show(File dir, String title, View root) throws Exception {
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("== " + title + ":" + texts);
        // A view that was never laid out reports 0; a 1080x1920 canvas is used then, so
        // createBitmap never gets a zero size.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080, height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Spaces become dashes; e.g. the third shot, titled "MainActivity dialog", is saved as
        // 3-MainActivity-dialog.png.
        try (FileOutputStream out = new FileOutputStream(new File(dir, (++shots) + "-" + title.replace(' ', '-') + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private void collect(View view, StringBuilder texts) {
        // A view that is not VISIBLE ends the walk for its whole subtree, so only texts a user
        // could see are printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.append("\n  ").append(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
