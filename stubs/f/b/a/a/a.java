// Stand-in for utilcode's ActivityUtils (obfuscated name): the top activity and whether one is alive.
package f.b.a.a;

import android.app.Activity;

public final class a {

    public static Activity a() {
        return q.activities.isEmpty() ? null : q.activities.get(q.activities.size() - 1);
    }

    public static boolean b(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
