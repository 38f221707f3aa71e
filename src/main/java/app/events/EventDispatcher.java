package app.events;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one lazily created handler list per kind; a list stays null until its first add, and every
 * dispatch treats null as "no handlers".
 */
public final class EventDispatcher {
    public List<HandlerTypes.NHandler> nHandlers = null;
    public List<HandlerTypes.RHandler> rHandlers = null;
    public List<HandlerTypes.QHandler> qHandlers = null;
    public List<HandlerTypes.PHandler> pHandlers = null;


    public void addNHandler(HandlerTypes.NHandler nHandler) {
        // Capacity 1 because most kinds get a single handler.
        if (nHandlers == null) nHandlers = new ArrayList<HandlerTypes.NHandler>(1);
        nHandlers.add(nHandler);
    }

    public void addPHandler(HandlerTypes.PHandler pHandler) {
        if (pHandlers == null) pHandlers = new ArrayList<HandlerTypes.PHandler>(1);
        pHandlers.add(pHandler);
    }

    public void addRHandler(HandlerTypes.RHandler rHandler) {
        if (rHandlers == null) rHandlers = new ArrayList<HandlerTypes.RHandler>(1);
        rHandlers.add(rHandler);
    }

    public void dispatchN(DispatchContext ctx) {
        // Reads the field once into a local so the null check and the loop see the same list even
        // if the field is reassigned meanwhile.
        List<HandlerTypes.NHandler> nh = nHandlers;
        if (nh != null) {
            // Handlers run in registration order; an exception from one stops the rest, and adding
            // a handler during dispatch makes the iterator throw.
            for (HandlerTypes.NHandler nHandler : nh) {
                nHandler.handle(ctx);
            }
        }
    }

    public void dispatchPOther(DispatchContext ctx)
    {
        List<HandlerTypes.PHandler> ph = pHandlers;
        if (ph != null) {
            for (HandlerTypes.PHandler h : ph) {
                h.handleOther(ctx);
            }
        }
    }

    public void dispatchP(DispatchContext ctx)
    {
        List<HandlerTypes.PHandler> ph = pHandlers;
        if (ph != null) {
            for (HandlerTypes.PHandler h : ph) {
                h.handle(ctx);
            }
        }
    }

    public void dispatchQ(DispatchContext ctx)
    {
        // Nothing here adds Q handlers, so this list is only non-null if the public field is set
        // directly.
        List<HandlerTypes.QHandler> qh = qHandlers;
        if (qh  != null) {
            for (HandlerTypes.QHandler h : qh) {
                h.handle(ctx);
            }
        }
    }

    public void dispatchQOther(DispatchContext ctx)
    {
        List<HandlerTypes.QHandler> qh = qHandlers;
        if (qh != null) {
            for (HandlerTypes.QHandler h : qh) {
                h.handleOther(ctx);
            }
        }
    }

    public void dispatchR(DispatchContext ctx)
    {
        List<HandlerTypes.RHandler> rh = rHandlers;
        if (rh != null) {
            for (HandlerTypes.RHandler h : rh) {
                h.handle(ctx);
            }
        }
    }

    public void dispatchROther(DispatchContext ctx)
    {
        List<HandlerTypes.RHandler> rh = rHandlers;
        if (rh != null) {
            for (HandlerTypes.RHandler h : rh){
                h.handleOther(ctx);
            }
        }
    }
}
