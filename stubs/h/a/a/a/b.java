// Stand-in for glide-transformations' RoundedCornersTransformation (obfuscated name): rounds the
// chosen corner of a bitmap, inset by a margin.
package h.a.a.a;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import f.c.a.m.m_2;

public class b implements m_2<Bitmap> {
    // 顺序与 Path 圆角数组一致: 左上, 右上, 右下, 左下
    public enum b_2 { TOP_LEFT, TOP_RIGHT, BOTTOM_RIGHT, BOTTOM_LEFT }

    private final int radius;
    private final int margin;
    private final b_2 cornerType;

    public b(int radius, int margin, b_2 cornerType) {
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    @Override
    public Bitmap a(Bitmap src) {
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float[] radii = new float[8];
        radii[2 * cornerType.ordinal()] = radius;
        radii[2 * cornerType.ordinal() + 1] = radius;
        Path path = new Path();
        path.addRoundRect(new RectF(margin, margin, src.getWidth() - margin, src.getHeight() - margin), radii,
                Path.Direction.CW);
        new Canvas(out).drawPath(path, paint);
        return out;
    }
}
