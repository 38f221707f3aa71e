// Stand-in for SwipeRecyclerView's SwipeMenuItem (obfuscated name): one item of a swipe menu.
package f.m.a;

import android.content.Context;
import android.view.ViewGroup;

public class l_2 {
    // 背景色或背景图(后设的生效), 图标, 宽高
    public int color, background, image;
    public int width = ViewGroup.LayoutParams.WRAP_CONTENT, height = ViewGroup.LayoutParams.WRAP_CONTENT;

    public l_2(Context context) {
    }

    public void m(int color) {
        this.color = color;
        background = 0;
    }

    public void k(int drawableRes) {
        background = drawableRes;
    }

    public void o(int imageRes) {
        image = imageRes;
    }

    public void q(int width) {
        this.width = width;
    }

    public void n(int height) {
        this.height = height;
    }
}
