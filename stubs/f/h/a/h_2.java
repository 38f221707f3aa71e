// Stand-in for ImmersionBar (obfuscated name): a transparent status bar over the page, bars hidden on request.
package f.h.a;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public final class h_2 {

    private final Activity activity;
    private b hide;
    private Boolean fits;

    private h_2(Activity activity) {
        this.activity = activity;
    }

    public static h_2 j0(Activity activity) {
        return new h_2(activity);
    }

    public h_2 C(b hide) {
        this.hide = hide;
        return this;
    }

    public h_2 i(boolean fits) {
        this.fits = fits;
        return this;
    }

    public void D() {
        Window window = activity.getWindow();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (hide == b.FLAG_HIDE_BAR) {
            flags |= View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(flags);
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        if (fits != null && root != null) root.setFitsSystemWindows(fits);
    }
}
