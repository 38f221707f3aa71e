package app.events;

import android.view.View;

/**
 * The handler kinds EventDispatcher keeps for a layer.
 */
public final class HandlerTypes {

    private HandlerTypes() {
    }

    // 内容绑定
    public interface NHandler {
        void handle(DispatchContext ctx);
    }

    // handle: shown; handleOther: closed.
    public interface PHandler {
        void handle(DispatchContext ctx);

        void handleOther(DispatchContext ctx);
    }

    // handle: showing; handleOther: shown.
    public interface QHandler {
        void handle(DispatchContext ctx);

        void handleOther(DispatchContext ctx);
    }

    // handle: closing; handleOther: closed.
    public interface RHandler {
        void handle(DispatchContext ctx);

        void handleOther(DispatchContext ctx);
    }

    // 点击事件
    public interface ClickHandler {
        void onClick(DispatchContext ctx, View view);
    }
}
