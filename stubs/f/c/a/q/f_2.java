// Stand-in for Glide's RequestOptions (obfuscated name): the transformation a load applies.
package f.c.a.q;

import android.graphics.Bitmap;

import f.c.a.m.m_2;

public class f_2 {
    private final m_2<Bitmap> transformation;

    private f_2(m_2<Bitmap> transformation) {
        this.transformation = transformation;
    }

    public static f_2 f0(m_2<Bitmap> transformation) {
        return new f_2(transformation);
    }

    public Bitmap transform(Bitmap bitmap) {
        return transformation.a(bitmap);
    }
}
