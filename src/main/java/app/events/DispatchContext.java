package app.events;

import android.view.View;

/**
 * What the handlers receive: the layer itself, to find its views and to close it.
 */
public interface DispatchContext {
    // 在弹窗内容中查找控件
    <V extends View> V getView(int id);

    // 关闭弹窗
    void dismiss();
}
