package app.events;

import android.animation.Animator;
import android.view.View;

/**
 * Holder of the content animator type.
 */
public final class i_2 {

    private i_2() {
    }

    /**
     * a: the animator run on the content when the layer shows; b: when it closes. Either may
     * return null for no animation.
     */
    public interface m_2 {
        Animator a(View view);

        Animator b(View view);
    }
}
