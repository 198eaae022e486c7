/*
 * Records when the app last came to the foreground and pushes that time to the publishers of
 * resumed activities. init registers a plain ForegroundDetector on the application and makes this
 * manager its listener. Each change from background to foreground then stamps the clock time, and
 * the stamp only moves forward.
 */
package app.foreground;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Collection;
import java.util.Date;

import app.clock.Clock;
import app.tracking.TrackedActivity;

public class AppOpenManager implements ForegroundDetector.ForegroundListener {
    private static AppOpenManager instance = new AppOpenManager(new ForegroundDetector());

    public static AppOpenManager getInstance() {
        return instance;
    }

    protected Clock clock = new Clock();
    private boolean foreground;
    private boolean started;
    private Date lastUpdate;
    private ForegroundDetector detector;

    private AppOpenManager(ForegroundDetector detector) {
        this.detector = detector;
    }

    private void notifyActivities() {
        // Nothing is pushed before init has run or before any stamp exists.
        if (started && lastUpdate != null) {
            Collection<TrackedActivity> resumedActivities = 
                ActivityRegistry.getInstance().getResumedActivities();
            for (TrackedActivity activity : resumedActivities) {
                activity.getPublisher().updateLastActivity(getLastUpdate());
            }
        }
    }

    @Override
    public void onForegroundChanged(boolean foreground) {
        if (!this.foreground && foreground) {
            updateTimestamp();
        }
        this.foreground = foreground;
    }

    public void init(@NonNull Context context) {
        if (!started) {
            detector.register(context);
            detector.setListener(this);
            detector.start();
            // Seeds the flag from the state computed by start. The detector's start does not call
            // the listener, so without this the first real change would be compared against a
            // stale false.
            foreground = detector.isForeground();
            started = true;
        }
    }

    public Date getLastUpdate() {
        // Returns a copy, so callers cannot alter the stored stamp.
        return lastUpdate != null ? (Date) lastUpdate.clone() : null;
    }

    public void updateTimestamp() {
        Date now = clock.now();
        // A time equal to or earlier than the stored one is ignored, so a clock that goes
        // backwards never rewinds the stamp or re-notifies activities.
        if (lastUpdate == null || now.after(lastUpdate)) {
            lastUpdate = now;
            notifyActivities();
        }
    }
}
