/*
 * Tracks whether the app is in the foreground through activity lifecycle callbacks, once
 * registered on an Application. Only activity start and stop matter. A start forces foreground,
 * and a stop recomputes it from process importance and the isActivityFocused hook. Changes go
 * first to the onForegroundChanged hook and then to a single listener, and only between start and
 * stop.
 */
package app.foreground;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

public class ForegroundDetector implements Application.ActivityLifecycleCallbacks {

    public interface ForegroundListener {

        void onForegroundChanged(boolean foreground);
    }

    private ForegroundListener listener;

    protected boolean foreground;
    private boolean started;

    private void setForeground(boolean foreground) {
        // Only real changes notify, so repeated starts while already in front are silent.
        if (this.foreground != foreground) {
            this.foreground = foreground;
            // Before start or after stop the flag still updates, but neither the hook nor the
            // listener is told.
            if (started) {
                onForegroundChanged(foreground);
                if (listener != null) {
                    listener.onForegroundChanged(foreground);
                }
            }
        }
    }

    private boolean computeForeground() {
        boolean foreground = getProcessInfo().importance ==
                ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        // A process not marked as foreground still counts as foreground when a subclass reports a
        // focused activity; the base hook here always returns false.
        foreground = foreground || isActivityFocused();
        return foreground;
    }

    public void register(@NonNull Context context) {
        // Any other kind of context is ignored, so nothing is registered and lifecycle events
        // never arrive.
        if (context instanceof Application) {
            Application application = (Application) context;
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    public void setListener(ForegroundListener listener) {
        this.listener = listener;
    }

    ActivityManager.RunningAppProcessInfo getProcessInfo() {
        ActivityManager.RunningAppProcessInfo info =
                new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info;
    }


    protected void onForegroundChanged(boolean foreground) {

    }

    public boolean isForeground() {
        return foreground;
    }

    protected boolean isActivityFocused() {
        return false;
    }

    public void start() {
        started = true;
        foreground = computeForeground();
        // Only the subclass hook receives this initial value; the listener is not told about it.
        onForegroundChanged(foreground);
    }

    public void stop() {
        started = false;
        listener = null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        setForeground(true);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        setForeground(computeForeground());
    }
}
