/*
 * Converts NV21 camera frames pixel by pixel to RGB with fixed-point integer coefficients and
 * totals the 8-bit red component; getAverageBrightness divides that total by the pixel count.
 */
package app.support;

public class YuvUtils {

    /**
     * 将 NV21 数据转为 RGB，返回红色通道的平均值
     */
    public static int getAverageBrightness(byte[] nv21, int width, int height) {
        if (nv21 == null) return 0;
        int sum = sumBrightness(nv21, width, height);
        // Width and height must be non-zero, since the integer division would throw; for a buffer
        // matching the dimensions the result lies in 0 to 255.
        return sum / (width * height);
    }

    /**
     * 将 NV21 数据转为 RGB，返回红色通道值的总和
     */
    public static int sumBrightness(byte[] nv21, int width, int height) {
        // Expects width*height luma bytes followed by the interleaved VU plane; a shorter buffer
        // throws ArrayIndexOutOfBoundsException.
        if (nv21 == null) return 0;
        int sum = 0;
        int yp = 0;
        int uvp;
        int u = 0;
        int v = 0;
        int y1192;
        int r;
        int g;
        int b;
        // YUV转rgb算法
        for (int j = 0; j < height; j++) {
            // Each chroma row serves two luma rows, so rows 2k and 2k+1 both start reading at
            // offset width*height + k*width.
            uvp = width * height + (j >> 1) * width;
            for (int i = 0; i < width; i++) {
                // 获取y通道的值：从Y通道取值
                int y = (nv21[yp] & 0xFF) - 16;
                //当y<0时,y=0
                if (y < 0) y = 0;
                // NV21中V在前，U在后
                if ((i & 1) == 0) {
                    // Read only on even columns: each VU pair covers two horizontal pixels, and
                    // the odd column reuses the values still held in u and v.
                    v = (nv21[uvp++] & 0xFF) - 128;
                    u = (nv21[uvp++] & 0xFF) - 128;
                }
                //y乘以系数
                y1192 = 1192 * y;
                //计算r，g，b值
                r = (y1192 + 1634 * v);
                g = (y1192 - 833 * v - 400 * u);
                b = (y1192 + 2066 * u);
                // Channels are clamped to the 18-bit range 0..262143, so the packing below keeps
                // the top 8 bits. Example: luma byte 235 with neutral chroma gives y=219 and
                // r=261048, and (r<<6)>>16 adds 254 as the red value.
                r = (r < 0) ? 0 : ((r > 262143) ? 262143 : r);
                g = (g < 0) ? 0 : ((g > 262143) ? 262143 : g);
                b = (b < 0) ? 0 : ((b > 262143) ? 262143 : b);
                // 取出红色分量并累加
                sum += (0xff000000 | ((r << 6) & 0xff0000) | ((g >> 2) & 0xff00) | ((b >> 10) & 0xff)) >> 16 & 255;
                yp++;
            }
        }
        return sum;
    }

}
