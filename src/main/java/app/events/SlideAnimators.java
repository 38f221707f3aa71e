package app.events;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Slide animators for bottom sheets.
 */
public final class SlideAnimators {

    private SlideAnimators() {
    }

    // 从底部滑入
    public static Animator inFromBottom(View view) {
        return ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, distance(view), 0);
    }

    // 滑出到底部
    public static Animator outToBottom(View view) {
        // Starts from the current offset, so an out-slide begun mid-way does not jump.
        return ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, view.getTranslationY(), distance(view));
    }

    // The view's height, or its parent's while the view itself is not measured yet.
    private static float distance(View view) {
        int height = view.getHeight();
        // Uses the parent's height when the view's is 0. If the parent is also 0, there is no
        // slide.
        if (height == 0 && view.getParent() instanceof View) height = ((View) view.getParent()).getHeight();
        return height;
    }
}
