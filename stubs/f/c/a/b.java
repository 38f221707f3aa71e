// Stand-in for Glide's entry point (obfuscated name): b.t(context) gives the image-loading manager.
package f.c.a;

import android.content.Context;

public class b {
    public static k_2 t(Context context) {
        return new k_2();
    }
}
