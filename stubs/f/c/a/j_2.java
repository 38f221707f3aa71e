// Stand-in for Glide's RequestBuilder (obfuscated name): loads an address off the main thread,
// transforms the bitmap and shows it in an ImageView; a failed load leaves the view as it is.
package f.c.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import f.c.a.q.f_2;

public class j_2 {
    private final String url;
    private f_2 options;

    j_2(String url) {
        this.url = url;
    }

    public j_2 a(f_2 options) {
        this.options = options;
        return this;
    }

    public void q0(ImageView view) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                Bitmap bitmap;
                try (InputStream in = conn.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } finally {
                    conn.disconnect();
                }
                if (bitmap == null) {
                    return;
                }
                Bitmap shown = options == null ? bitmap : options.transform(bitmap);
                main.post(() -> view.setImageBitmap(shown));
            } catch (Exception ignored) {
                // 加载失败: 保持原样
            }
        }).start();
    }
}
