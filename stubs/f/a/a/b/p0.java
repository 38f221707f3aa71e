// Stand-in for the billing SDK (obfuscated name): pay and restore. No billing here: unpaid unless a test says paid.
package f.a.a.b;

import android.app.Activity;
import android.widget.Toast;

public final class p0 {

    public interface a {
        void a();
    }

    private static boolean paid;

    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    public static void S(Activity activity, String money, a onPaid) {
        answer(activity, onPaid, "支付未完成");
    }

    public static void U(Activity activity, a onRestored) {
        answer(activity, onRestored, "没有可恢复的购买");
    }

    private static void answer(Activity activity, a callback, String unpaid) {
        if (paid) callback.a();
        else Toast.makeText(activity, unpaid, Toast.LENGTH_SHORT).show();
    }
}
