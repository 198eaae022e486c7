/*
 * Provides shared executors: one stateless instance that runs each task at once on the calling
 * thread, and a wrapper built around a given executor.
 */
package app.executor;

import java.util.concurrent.Executor;

public class DirectExecutors {
    private enum DirectExecutor implements Executor {
        INSTANCE;

        @Override public void execute(Runnable runnable) {
            runnable.run();
        }
    }

    public static Executor directExecutor() { return DirectExecutor.INSTANCE; }

    public static Executor sequentialExecutor(Executor executor) { return new SequentialExecutor(executor); }

}
