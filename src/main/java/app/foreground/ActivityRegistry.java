/*
 * Keeps two lists of tracked activities: every registered one, and those currently resumed. Their
 * transitions drive the session. The first resume starts a session through SessionController, and
 * removing the last resumed activity stops it. Callers get read-only views of both lists.
 */
package app.foreground;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import app.tracking.TrackedActivity;

public class ActivityRegistry {
    private static ActivityRegistry instance =
            new ActivityRegistry();

    private ActivityRegistry() {
    }

    public static ActivityRegistry getInstance() {
        return instance;
    }

    private final ArrayList<TrackedActivity> activities = new ArrayList<>();

    private final ArrayList<TrackedActivity> resumedActivities = new ArrayList<>();

    public void addActivity(TrackedActivity activity) {
        activities.add(activity);
    }

    public void removeActivity(TrackedActivity activity) {
        // This snapshot is taken before removal, so a stop fires only on the change from some
        // resumed activities to none, and not when an activity that was never resumed is removed.
        boolean hadResumed = hasResumedActivities();

        activities.remove(activity);
        resumedActivities.remove(activity);

        if (hadResumed && !hasResumedActivities()) {
            SessionController.getInstance().stopSession();
        }
    }

    public void markResumed(TrackedActivity activity) {
        boolean hadResumed = hasResumedActivities();
        // Duplicates are not rejected, so a second resume of the same activity lists it twice and
        // one removeActivity call drops only one copy.
        resumedActivities.add(activity);

        if (!hadResumed) {
            SessionController.getInstance().startSession();
        }
    }

    public boolean hasResumedActivities() {
        return resumedActivities.size() > 0;
    }

    public Collection<TrackedActivity> getResumedActivities() {
        return Collections.unmodifiableCollection(resumedActivities);
    }

    public Collection<TrackedActivity> getActivities() {
        return Collections.unmodifiableCollection(activities);
    }
}
