/*
 * Answers focus and foreground questions from the activity registry instead of from the base
 * detector's defaults. A foreground change is pushed to the publisher of every registered
 * activity. Focus is reported when any resumed activity has a view that holds window focus. One
 * shared instance is created eagerly and returned by getInstance.
 */
package app.foreground;

import android.view.View;

import java.util.Collection;

import app.tracking.TrackedActivity;

public class ActivityFocusTracker extends ForegroundDetector {
    private static ActivityFocusTracker instance =
            new ActivityFocusTracker();

    private ActivityFocusTracker() {
    }

    public static ActivityFocusTracker getInstance() {
        return instance;
    }

    @Override
    public void onForegroundChanged(boolean foreground) {
        Collection<TrackedActivity> activities = ActivityRegistry
                .getInstance().getActivities();
        for (TrackedActivity activity : activities) {
            activity.getPublisher().updateForeground(foreground);
        }
    }

    @Override
    public boolean isActivityFocused() {
        Collection<TrackedActivity> activities = ActivityRegistry
                .getInstance().getResumedActivities();
        for (TrackedActivity activity : activities) {
            View view = activity.getView();
            if (view != null && view.hasWindowFocus()) {
                return true;
            }
        }
        return false;
    }
}
