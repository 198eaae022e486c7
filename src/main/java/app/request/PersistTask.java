/*
 * Stores its payload in the shared source only when it differs from the current JSON, then passes
 * the payload text and timestamp to each registered activity whose tag is among its labels.
 */
package app.request;

import android.text.TextUtils;

import java.util.HashSet;

import org.json.JSONObject;

import app.foreground.ActivityRegistry;
import activity.ActivityEntry;
import util.JsonUtils;

public class PersistTask extends JsonRequestTask {
    
    public PersistTask(
            JsonSource dataSource,
            HashSet<String> labels,
            JSONObject payload,
                     long timestamp
    ) {
        super(dataSource, labels, payload, timestamp);
    }
    
    private void dispatch(String payload) {
        ActivityRegistry registry = ActivityRegistry.getInstance();
        // With no registry instance there is no activity to notify.
        if(registry != null) {
            for(ActivityEntry activity : registry.getActivities())
                if(labels.contains(activity.getTag()))
                    activity.getReporter().persist(payload, timestamp);
        }
    }
    
    @Override protected void onPostExecute(String output) {
        // Null or empty output means nothing was stored, so no activity is notified; the listener
        // still runs.
        if(!TextUtils.isEmpty(output))
            dispatch(output);
        super.onPostExecute(output);
    }
    
    @Override protected String doInBackground(Object... objects) {
        // When isEquivalent reports a match, null is returned and onPostExecute skips dispatch;
        // otherwise the source is replaced first.
        if(!JsonUtils.isEquivalent(payload, dataSource.getJson())) {
            dataSource.setJson(payload);
            return payload.toString();
        }
        return null;
    }
}
