/*
 * Base for background tasks that share a JsonSource and report completion to one optional
 * listener. Subclasses work in doInBackground; onPostExecute then notifies the listener, which
 * TaskQueue uses to start its next task.
 */
package app.request;

import android.os.AsyncTask;

import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

public abstract class ApiTask extends AsyncTask<Object, Void, String> {

    /**
     * Object for ApiTask to read and replace its JSON
     */
    public interface JsonSource {
        JSONObject getJson();
        void setJson(JSONObject json);
    }
    
    
    /**
     * Stays null until setListener is called, and onPostExecute then skips notification.
     */
    private TaskListener listener;
    
    protected final JsonSource dataSource;
    
    
    public ApiTask(JsonSource json) { dataSource = json; }
    
    
    public void setListener(TaskListener listener) { this.listener = listener; }
    
    @Override protected void onPostExecute(String output) {
        if(listener != null) listener.onTaskFinished(this);
    }
    
    /**
     * An AsyncTask can be executed only once, so each instance runs a single time.
     */
    public void runOn(ThreadPoolExecutor executor) { this.executeOnExecutor(executor); }
    
    public interface TaskListener { void onTaskFinished(ApiTask apiTask); }
}
