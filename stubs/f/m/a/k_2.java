// Stand-in for SwipeRecyclerView's SwipeMenuCreator (obfuscated name): fills a row's swipe menus.
package f.m.a;

public interface k_2 {
    void a(i_2 leftMenu, i_2 rightMenu, int viewType);
}
