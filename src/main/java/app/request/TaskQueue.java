/*
 * Runs ApiTasks one at a time in the order they are enqueued. enqueue makes the queue the task's
 * listener and starts it when no task is active; when a task finishes, onTaskFinished clears the
 * active slot and starts the next pending one.
 */
package app.request;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskQueue implements ApiTask.TaskListener {
    
    private final ArrayDeque<ApiTask> pending;
    private ApiTask active;
    
    private final BlockingQueue<Runnable> workQueue;
    private final ThreadPoolExecutor executor;
    
    
    public TaskQueue() {
        pending = new ArrayDeque<>();
        active  = null;
        workQueue = new LinkedBlockingQueue<>();
        // One core and one maximum thread, so at most one task body runs at a time.
        executor  = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, workQueue);
    }
    
    private void runNext() {
        // poll gives null on an empty deque, leaving active null so the next enqueue starts at
        // once.
        active = pending.poll();
        if(active != null) active.runOn(executor);
    }
    
    @Override public void onTaskFinished(ApiTask apiTask) {
        active = null;
        runNext();
    }
    
    public void enqueue(ApiTask apiTask) {
        apiTask.setListener(this);
        pending.add(apiTask);
        if(active == null) runNext();
    }
}
