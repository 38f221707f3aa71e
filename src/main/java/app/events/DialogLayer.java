/*
 * Builds and shows a full-screen dialog around one inflated layout. Chained setters record the
 * layout id, colour, gravity, closing rules, animator creator, data binders and click listeners,
 * and show() applies them all in one pass. show() fires bind and showing through the
 * EventDispatcher before the window appears, then show and shown once the in-animator ends, or at
 * once when there is none. dismiss() fires dismissing and runs the out-animator if there is one;
 * onClosed() then closes the window and fires dismissed and dismiss. Each handler gets this layer
 * as its DispatchContext, so it can find views in the content and close the layer.
 */
package app.events;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * 弹窗层: a full-screen, untitled dialog window whose root fills it with the background colour; the
 * content layout sits in it by gravity. Built by chaining, then shown with show() and closed with dismiss().
 */
public class DialogLayer implements DispatchContext {

    private final Context context;
    /**
     * Holds the binders given through bindData and fires the handlers at each stage of show and
     * dismiss.
     */
    private final EventDispatcher dispatcher = new EventDispatcher();
    // Click listeners by view id, set on the content when it is inflated.
    private final SparseArray<View.OnClickListener> clicks = new SparseArray<>();
    private int layoutId;
    private int backgroundColor = Color.TRANSPARENT;
    private int gravity = Gravity.CENTER;
    private boolean outsideCloses = true;
    private boolean backCloses = true;
    private LayerAnimators.Creator animators;
    /**
     * Null until show() runs; dismiss() returns early while it is null, so closing before showing
     * does nothing.
     */
    private Dialog dialog;
    private View content;
    // Set by dismiss() so a second close while the out-animator runs does nothing.
    private boolean closing;

    public DialogLayer(Context context) {
        this.context = context;
    }

    public static DialogLayer with(Context context) {
        return new DialogLayer(context);
    }

    // 内容布局
    public DialogLayer contentView(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    // 背景色
    public DialogLayer backgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    // 内容位置
    public DialogLayer gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    // 点击内容外部关闭
    public DialogLayer closeOnTouchOutside(boolean outsideCloses) {
        this.outsideCloses = outsideCloses;
        return this;
    }

    // 返回键关闭
    public DialogLayer closeOnBack(boolean backCloses) {
        this.backCloses = backCloses;
        return this;
    }

    // 内容动画
    public DialogLayer contentAnimator(LayerAnimators.Creator animators) {
        this.animators = animators;
        return this;
    }

    // 内容绑定
    public DialogLayer bindData(HandlerTypes.DataBinder binder) {
        dispatcher.addDataBinder(binder);
        return this;
    }

    // 点击后弹窗保持打开
    public DialogLayer onClick(int id, HandlerTypes.ClickHandler handler) {
        // Clicks are applied only when show() inflates the content, so every onClick variant has
        // to be called before show(); a later registration is not wired to content that is already
        // showing.
        clicks.put(id, v -> handler.onClick(this, v));
        return this;
    }

    // 点击先关闭弹窗, 再回调
    public DialogLayer onClickToDismiss(int id, HandlerTypes.ClickHandler handler) {
        // dismiss() runs first, so closing is already set when the handler runs and any dismiss()
        // it calls is ignored; the out-animator may still be running while the handler works.
        clicks.put(id, v -> {
            dismiss();
            handler.onClick(this, v);
        });
        return this;
    }

    // 点击关闭弹窗
    public DialogLayer onClickToDismiss(int id) {
        clicks.put(id, v -> dismiss());
        return this;
    }

    // 显示
    public void show() {
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(backgroundColor);
        // A touch that reaches the root fell outside the content, which is clickable.
        root.setOnClickListener(v -> {
            if (outsideCloses) dismiss();
        });
        // Inflating against root without attaching gives the content FrameLayout.LayoutParams,
        // which the gravity cast on the next line depends on.
        content = LayoutInflater.from(context).inflate(layoutId, root, false);
        content.setClickable(true);
        ((FrameLayout.LayoutParams) content.getLayoutParams()).gravity = gravity;
        root.addView(content);
        for (int k = 0; k < clicks.size(); k++) {
            View view = content.findViewById(clicks.keyAt(k));
            // An id that is not in the content is skipped without error.
            if (view != null) view.setOnClickListener(clicks.valueAt(k));
        }

        // Back goes through dismiss() so that it plays the out-animator; setCancelable(false)
        // below keeps the platform from closing the window by itself.
        dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar) {
            @Override
            public void onBackPressed() {
                if (backCloses) dismiss();
            }
        };
        dialog.setCancelable(false);
        dialog.setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The root draws the background colour, so no dim from the window.
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // Binders run before the window shows, so the views they fill are ready for its first
        // frame.
        dispatcher.dispatchBind(this);
        dispatcher.dispatchShowing(this);
        dialog.show();
        // Without an animator creator, show and shown fire right after the window appears.
        if (animators == null) {
            onShown();
            return;
        }
        // The in-animator starts once the content is laid out, hidden until then.
        content.setVisibility(View.INVISIBLE);
        content.post(() -> {
            content.setVisibility(View.VISIBLE);
            Animator in = animators.createInAnimator(content);
            // A creator may return null for the in-animator; the content then just appears and
            // show and shown fire.
            if (in == null) {
                onShown();
                return;
            }
            in.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    onShown();
                }
            });
            in.start();
        });
    }

    private void onShown() {
        dispatcher.dispatchShow(this);
        dispatcher.dispatchShown(this);
    }

    // 关闭
    @Override
    public void dismiss() {
        // closing is never cleared, so the dismiss steps run at most once for this layer.
        if (dialog == null || closing) return;
        closing = true;
        dispatcher.dispatchDismissing(this);
        // With no creator, or a null out-animator, the window closes at once.
        Animator out = animators == null ? null : animators.createOutAnimator(content);
        if (out == null) {
            onClosed();
            return;
        }
        out.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                onClosed();
            }
        });
        out.start();
    }

    private void onClosed() {
        // The window closes before dismissed and dismiss fire, so those handlers run after it is
        // gone.
        dialog.dismiss();
        dispatcher.dispatchDismissed(this);
        dispatcher.dispatchDismiss(this);
    }

    // 在内容中查找控件
    @Override
    public <V extends View> V getView(int id) {
        // Usable only after show(), because content is null until then; returns null when the id
        // is not in the content.
        return content.findViewById(id);
    }
}
