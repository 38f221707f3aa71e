// Stand-in for utilcode's Utils (obfuscated name): keeps the Application and follows its activities.
package f.b.a.a;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class q implements Application.ActivityLifecycleCallbacks {

    public static Application app;
    /** Live activities, the top one last. */
    static final List<Activity> activities = new ArrayList<>();

    public static void b(Application application) {
        // Each Application starts clean
        app = application;
        activities.clear();
        application.registerActivityLifecycleCallbacks(new q());
    }

    private static void toTop(Activity activity) {
        activities.remove(activity);
        activities.add(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {toTop(activity);}

    @Override
    public void onActivityResumed(Activity activity) {toTop(activity);}

    @Override
    public void onActivityDestroyed(Activity activity) {activities.remove(activity);}

    @Override
    public void onActivityStarted(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
}
