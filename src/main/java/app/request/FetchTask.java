/*
 * Clears the shared source's JSON in the background and returns no output.
 */
package app.request;

public class FetchTask extends ApiTask {
    
    public FetchTask(JsonSource json) { super(json); }
    
    @Override protected String doInBackground(Object... objects) {
        
        /* resets the source's JSON */
        dataSource.setJson(null);
        
        return null;
    }
}
