// Stand-in for utilcode's SPUtils (obfuscated name): the default SharedPreferences.
package f.b.a.a;

import android.content.SharedPreferences;

public final class j_2 {

    private final SharedPreferences sp;

    private j_2(SharedPreferences sp) {
        this.sp = sp;
    }

    public static j_2 b() {
        return new j_2(q.app.getSharedPreferences(q.app.getPackageName() + "_preferences", 0));
    }

    public boolean a(String key, boolean def) {return sp.getBoolean(key, def);}

    public void m(String key, boolean value) {sp.edit().putBoolean(key, value).apply();}

    public String g(String key, String def) {return sp.getString(key, def);}

    public void k(String key, String value) {sp.edit().putString(key, value).apply();}

    public int e(String key, int def) {return sp.getInt(key, def);}

    public void i(String key, int value) {sp.edit().putInt(key, value).apply();}
}
