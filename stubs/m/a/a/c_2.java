// Stand-in for the event bus wrapper (obfuscated name): posts through the default EventBus.
package m.a.a;

import org.greenrobot.eventbus.EventBus;

public final class c_2 {

    private static final c_2 bus = new c_2();

    public static c_2 c() {
        return bus;
    }

    public void k(Object event) {
        EventBus.getDefault().post(event);
    }
}
