// Stand-in for SwipeRecyclerView's SwipeMenu (obfuscated name): the items of one side's menu.
package f.m.a;

import java.util.ArrayList;
import java.util.List;

public class i_2 {
    public final List<l_2> items = new ArrayList<>();

    public void a(l_2 item) {
        items.add(item);
    }
}
