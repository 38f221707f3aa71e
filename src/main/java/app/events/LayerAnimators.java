package app.events;

import android.animation.Animator;
import android.view.View;

/**
 * Holder of the content animator type.
 */
public final class LayerAnimators {

    private LayerAnimators() {
    }

    /**
     * createInAnimator: the animator run on the content when the layer shows; createOutAnimator:
     * when it closes. Either may return null for no animation.
     */
    public interface Creator {
        /**
         * Both methods receive the layer's content view.
         */
        Animator createInAnimator(View view);

        Animator createOutAnimator(View view);
    }
}
