// Stand-in for utilcode's AppUtils (obfuscated name): the app's label, package and version.
package f.b.a.a;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class d_2 {

    public static String a() {
        return q.app.getApplicationInfo().loadLabel(q.app.getPackageManager()).toString();
    }

    public static String c() {
        return q.app.getPackageName();
    }

    public static String f() {
        return info().versionName;
    }

    public static int d() {
        return info().versionCode;
    }

    private static PackageInfo info() {
        try {
            return q.app.getPackageManager().getPackageInfo(c(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
