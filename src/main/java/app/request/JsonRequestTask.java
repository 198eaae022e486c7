/*
 * Base for tasks carrying a JSON payload, a timestamp and a label set that subclasses use to
 * choose which activities receive results.
 */
package app.request;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class JsonRequestTask extends ApiTask {

    protected final HashSet<String> labels;
    protected final JSONObject payload;
    protected final long timestamp;

    public JsonRequestTask(
            JsonSource dataSource,
            HashSet<String> labels,
            JSONObject payload,
            long timestamp
    ) {
        super(dataSource);
        // Copies the labels, so later changes to the caller's set do not affect this task.
        this.labels = new HashSet<>(labels);
        this.payload = payload;
        this.timestamp = timestamp;
    }
}
