/*
 * Holds one process-wide Context in an eagerly created singleton. setContext stores the
 * application context of whatever it is given, or null when given null, so the held context is the
 * application one rather than the caller's.
 */
package app.foreground;

import android.content.Context;

public class ContextHolder {
    private static ContextHolder instance = new ContextHolder();

    public static ContextHolder getInstance() {
        return instance;
    }

    private ContextHolder() {

    }

    private Context context;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context != null ? context.getApplicationContext() : null;
    }
}
