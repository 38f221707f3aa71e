/*
 * Groups the callback interfaces a layer accepts, each of which receives the layer as a
 * DispatchContext. DataBinder fills the content, the three listener pairs mark the stages of
 * showing and closing, and ClickHandler also gets the clicked view.
 */
package app.events;

import android.view.View;

/**
 * The handler kinds EventDispatcher keeps for a layer.
 */
public final class HandlerTypes {

    private HandlerTypes() {
    }

    // 内容绑定
    public interface DataBinder {
        void bind(DispatchContext ctx);
    }

    // 显示与关闭
    public interface VisibleChangeListener {
        void onShow(DispatchContext ctx);

        void onDismiss(DispatchContext ctx);
    }

    public interface ShowListener {
        void onShowing(DispatchContext ctx);

        void onShown(DispatchContext ctx);
    }

    public interface DismissListener {
        void onDismissing(DispatchContext ctx);

        void onDismissed(DispatchContext ctx);
    }

    // 点击事件
    public interface ClickHandler {
        void onClick(DispatchContext ctx, View view);
    }
}
