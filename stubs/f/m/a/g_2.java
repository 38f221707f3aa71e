// Stand-in for SwipeRecyclerView's OnItemMenuClickListener (obfuscated name): a tap on a menu item.
package f.m.a;

public interface g_2 {
    void a(h_2 menuBridge, int adapterPosition);
}
