// Stand-in for utilcode's ToastUtils (obfuscated name): short toasts.
package f.b.a.a;

import android.widget.Toast;

public final class p {

    public static void o(String text) {
        Toast.makeText(q.app, text, Toast.LENGTH_SHORT).show();
    }

    public static void n(int resId) {
        o(q.app.getString(resId));
    }

    public static void p(int resId) {
        o(q.app.getString(resId));
    }
}
