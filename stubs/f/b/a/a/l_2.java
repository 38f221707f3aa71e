// Stand-in for utilcode's SizeUtils (obfuscated name): dp to px.
package f.b.a.a;

public final class l_2 {

    public static int a(float dp) {
        return (int) (dp * q.app.getResources().getDisplayMetrics().density + 0.5f);
    }
}
