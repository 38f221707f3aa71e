// Stand-in for utilcode's KeyboardUtils (obfuscated name): hides the soft keyboard.
package f.b.a.a;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class f_2 {

    public static void c(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) view = activity.getWindow().getDecorView();
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
