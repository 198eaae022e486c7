/*
 * Contract for walking views: getRectInfo describes a view's bounds as JSON, and traverse feeds
 * views to a ViewVisitor callback.
 */
package app.viewtree;

import android.view.View;

import org.json.JSONObject;

public interface ViewTraverser {
    JSONObject getRectInfo(View view);

    void traverse(View view, JSONObject parentInfo, ViewVisitor visitor, boolean useZOrder, boolean forceJetpackDiscovery);

    interface ViewVisitor {
        void visit(View view, ViewTraverser traverser, JSONObject parentInfo, boolean forceJetpackDiscovery);
    }
}
