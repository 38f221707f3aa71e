// Stand-in for the Banner library's page holder (obfuscated name): builds the view of one page.
package f.i.a.c;

import android.content.Context;
import android.view.View;

public interface a<T> {
    View a(Context context, int position, T item);
}
