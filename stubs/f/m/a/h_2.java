// Stand-in for SwipeRecyclerView's SwipeMenuBridge (obfuscated name): which menu and item was tapped.
package f.m.a;

public class h_2 {
    private final int direction;
    private final int position;

    public h_2(int direction, int position) {
        this.direction = direction;
        this.position = position;
    }

    // -1 右侧菜单
    public int a() {
        return direction;
    }

    public int b() {
        return position;
    }
}
