/*
 * When run, completes the held TaskCompletionSource with a null result. trySetResult leaves an
 * already completed task as it is, so running this more than once does no harm.
 */
package translate.bridge;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class SetResultRunnable implements Runnable {
    public final TaskCompletionSource completionSource;

    public SetResultRunnable(TaskCompletionSource taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }

    @Override
    public final void run() {
        TaskCompletionSource taskCompletionSource = this.completionSource;
        taskCompletionSource.trySetResult(null);
    }
}
