/*
 * Forwards its payload text and timestamp to the reporter of each registered activity whose tag is
 * in its labels, leaving the shared source unchanged.
 */
package app.request;

import java.util.HashSet;

import org.json.JSONObject;

import app.foreground.ActivityRegistry;
import activity.ActivityEntry;

public class ReportTask extends JsonRequestTask {

    public ReportTask(
            JsonSource dataSource,
            HashSet<String> labels,
            JSONObject payload,
                     long timestamp
    ) {
        super(dataSource, labels, payload, timestamp);
    }

    private void dispatch(String payload) {
        ActivityRegistry registry = ActivityRegistry.getInstance();
        if(registry != null) {
            for(ActivityEntry activity : registry.getActivities())
                if(labels.contains(activity.getTag()))
                    activity.getReporter().report(payload, timestamp);
        }
    }

    @Override protected void onPostExecute(String output) {
        // Dispatches before calling super, so activities get the report before the queue's
        // listener starts the next task.
        dispatch(output);
        super.onPostExecute(output);
    }
    
    /**
     * The only background work is turning the payload into text.
     */
    @Override protected String doInBackground(Object... objects) { return payload.toString(); }
}
