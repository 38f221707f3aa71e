/*
 * Keeps one lazily created list of handlers per kind of event and calls each handler in a list, in
 * the order added, when the matching dispatch method runs. An add method creates its list on first
 * use, so a null list just means nothing is registered, and every dispatch method then does
 * nothing. The lists are public fields, so outside code can also set or replace them directly. The
 * context passed to a dispatch method goes unchanged to every handler.
 */
package app.events;

import java.util.ArrayList;
import java.util.List;

public final class EventDispatcher {
    /**
     * Each list stays null until its first registration or until the field is set from outside.
     */
    public List<HandlerTypes.DataBinder> dataBinders = null;
    public List<HandlerTypes.DismissListener> dismissListeners = null;
    public List<HandlerTypes.ShowListener> showListeners = null;
    public List<HandlerTypes.VisibleChangeListener> visibleChangeListeners = null;


    public void addDataBinder(HandlerTypes.DataBinder binder) {
        // Capacity 1 fits the usual single handler; duplicates are not checked, so a binder added
        // twice is called twice per dispatch.
        if (dataBinders == null) dataBinders = new ArrayList<HandlerTypes.DataBinder>(1);
        dataBinders.add(binder);
    }

    public void addVisibleChangeListener(HandlerTypes.VisibleChangeListener listener) {
        if (visibleChangeListeners == null) visibleChangeListeners = new ArrayList<HandlerTypes.VisibleChangeListener>(1);
        visibleChangeListeners.add(listener);
    }

    public void addDismissListener(HandlerTypes.DismissListener listener) {
        if (dismissListeners == null) dismissListeners = new ArrayList<HandlerTypes.DismissListener>(1);
        dismissListeners.add(listener);
    }

    public void dispatchBind(DispatchContext ctx) {
        // Reading the field once into a local means the loop walks the list that was set when the
        // dispatch began, even if the field is reassigned meanwhile.
        List<HandlerTypes.DataBinder> binders = dataBinders;
        if (binders != null) {
            for (HandlerTypes.DataBinder binder : binders) {
                binder.bind(ctx);
            }
        }
    }

    public void dispatchDismiss(DispatchContext ctx)
    {
        // Dismiss notification goes to the visible-change listeners here; the dismiss listener
        // list is read only by dispatchDismissing and dispatchDismissed.
        List<HandlerTypes.VisibleChangeListener> listeners = visibleChangeListeners;
        if (listeners != null) {
            for (HandlerTypes.VisibleChangeListener listener : listeners) {
                listener.onDismiss(ctx);
            }
        }
    }

    public void dispatchShow(DispatchContext ctx)
    {
        List<HandlerTypes.VisibleChangeListener> listeners = visibleChangeListeners;
        if (listeners != null) {
            for (HandlerTypes.VisibleChangeListener listener : listeners) {
                listener.onShow(ctx);
            }
        }
    }

    public void dispatchShowing(DispatchContext ctx)
    {
        // Nothing here adds show listeners, so this list is only non-null if the public field is set
        // directly.
        List<HandlerTypes.ShowListener> listeners = showListeners;
        if (listeners  != null) {
            for (HandlerTypes.ShowListener listener : listeners) {
                listener.onShowing(ctx);
            }
        }
    }

    public void dispatchShown(DispatchContext ctx)
    {
        List<HandlerTypes.ShowListener> listeners = showListeners;
        if (listeners != null) {
            for (HandlerTypes.ShowListener listener : listeners) {
                listener.onShown(ctx);
            }
        }
    }

    public void dispatchDismissing(DispatchContext ctx)
    {
        List<HandlerTypes.DismissListener> listeners = dismissListeners;
        if (listeners != null) {
            for (HandlerTypes.DismissListener listener : listeners) {
                listener.onDismissing(ctx);
            }
        }
    }

    public void dispatchDismissed(DispatchContext ctx)
    {
        List<HandlerTypes.DismissListener> listeners = dismissListeners;
        if (listeners != null) {
            // A handler that throws stops the loop, so handlers after it in the list are not
            // called.
            for (HandlerTypes.DismissListener listener : listeners){
                listener.onDismissed(ctx);
            }
        }
    }
}
