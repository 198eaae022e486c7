/*
 * Singleton executor that queues each task on the main thread's looper through one shared Handler.
 */
package app.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
    INSTANCE;
    
    private static final Handler handler = new Handler(Looper.getMainLooper());
    
    @Override public void execute(Runnable runnable) { handler.post(runnable); }
}
