/*
 * Ties the session to a monitor and to the update scheduler. startSession makes this controller
 * the listener of the shared focus tracker, starts the tracker, resumes the scheduler and starts
 * the monitor. stopSession stops the scheduler, the tracker and the monitor. While running,
 * foreground changes pause or resume the scheduler, and each value passed to setLevel is stored
 * and pushed to the resumed activities.
 */
package app.foreground;

import android.content.Context;
import android.os.Handler;

import app.monitor.LevelListener;
import app.monitor.Monitor;
import app.monitor.MonitorConfig;
import app.monitor.MonitorFactory;
import app.monitor.MonitorSettings;
import app.scheduler.UpdateScheduler;
import app.tracking.TrackedActivity;

public class SessionController
        implements ForegroundDetector.ForegroundListener, LevelListener {
    private static SessionController instance;
    private ActivityRegistry registry;

    /**
     * The registry is looked up lazily on first use.
     */
    private ActivityRegistry getRegistry() {
        if (registry == null) {
            registry = ActivityRegistry.getInstance();
        }
        return registry;
    }

    /**
     * Created on the first call with a new settings object and a new factory.
     */
    public static SessionController getInstance() {
        if (instance == null) {
            MonitorSettings settings = new MonitorSettings();
            MonitorFactory factory = new MonitorFactory();
            instance = new SessionController(factory, settings);
        }
        return instance;
    }

    private final MonitorFactory factory;
    private final MonitorSettings settings;
    private Monitor monitor;

    private float level = 0;

    @Override
    public void setLevel(float level) {
        this.level = level;
        for (TrackedActivity activity : getRegistry()
                .getResumedActivities()) {
            activity.getPublisher().updateLevel(level);
        }
    }

    public SessionController(MonitorFactory factory,
                             MonitorSettings settings) {
        this.factory = factory;
        this.settings = settings;
    }

    @Override
    public void onForegroundChanged(boolean foreground) {
        if (foreground) {
            UpdateScheduler.getInstance().resume();
        } else {
            UpdateScheduler.getInstance().pause();
        }
    }

    /**
     * Must run before startSession or stopSession, because both call the monitor created here. The
     * no-argument Handler binds to the looper of the calling thread.
     */
    public void attach(Context context) {
        MonitorConfig config = settings.getConfig();
        monitor = factory.create(
                new Handler(),
                context,
                config,
                this);
    }

    public float getLevel() {
        return level;
    }

    public void startSession() {
        ActivityFocusTracker.getInstance().setListener(this);
        ActivityFocusTracker.getInstance().start();

        UpdateScheduler.getInstance().resume();
        monitor.start();
    }

    public void stopSession() {
        UpdateScheduler.getInstance().stop();
        ActivityFocusTracker.getInstance().stop();
        monitor.stop();
    }
}
