// Stand-in for Glide's RequestManager (obfuscated name): starts a load of an address.
package f.c.a;

public class k_2 {
    public j_2 p(String url) {
        return new j_2(url);
    }
}
