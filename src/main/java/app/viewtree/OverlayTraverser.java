/*
 * Supplies the top level of a view walk. Instead of descending into the given view, traverse hands
 * each distinct visible root view of the resumed activities to the visitor. Each root is paired
 * with the wrapped tree traverser, so the visitor continues below that root with it. getRootViews
 * reads the resumed activities from ActivityRegistry and skips null or invisible views. It also
 * collapses activities that share one root and orders the roots by ascending z. The view and
 * useZOrder arguments are ignored, and forceJetpackDiscovery is passed through unchanged.
 */
package app.viewtree;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import app.foreground.ActivityRegistry;

import app.tracking.TrackedActivity;

import app.viewutil.DisplayInfo;
import app.viewutil.JsonUtils;
import app.viewutil.ViewUtils;

public class OverlayTraverser implements ViewTraverser {
    private final ViewTraverser treeTraverser;

    public OverlayTraverser(ViewTraverser treeTraverser) {
        this.treeTraverser = treeTraverser;
    }

    @Override // app.viewtree.ViewTraverser
    public JSONObject getRectInfo(View view) {
        // The overlay has no bounds of its own, so it reports an all-zero rect that carries only
        // the current display info, whatever view is passed.
        JSONObject rectInfo = JsonUtils.createRect(0, 0, 0, 0);
        JsonUtils.putDisplayInfo(rectInfo, DisplayInfo.current());
        return rectInfo;
    }

    @Override // app.viewtree.ViewTraverser
    public void traverse(View view, JSONObject parentInfo, ViewVisitor visitor, boolean useZOrder, boolean forceJetpackDiscovery) {
        Iterator<View> it = getRootViews().iterator();
        while (it.hasNext()) {
            visitor.visit(it.next(), this.treeTraverser, parentInfo, forceJetpackDiscovery);
        }
    }

    @NonNull
    ArrayList<View> getRootViews() {
        ArrayList<View> sortedRootViews = new ArrayList<>();
        ActivityRegistry activityRegistry = ActivityRegistry.getInstance();
        if (activityRegistry != null) {
            Collection<TrackedActivity> resumedActivities = activityRegistry.getResumedActivities();
            // Sized as twice the activity count plus three, so 4 activities give 11. Identity keys
            // make two activities that share one root count once.
            Map<View, View> seenViews = new IdentityHashMap<>((resumedActivities.size() * 2) + 3);
            for (TrackedActivity activity : resumedActivities) {
                View activityView = activity.getView();
                if (activityView != null && ViewUtils.isVisible(activityView)) {
                    View rootView = activityView.getRootView();
                    if (rootView != null && !seenViews.containsKey(rootView)) {
                        seenViews.put(rootView, rootView);
                        float viewRootZ = ViewUtils.getZ(rootView);
                        // insert so that the root views stay ordered by ascending z
                        int index;
                        // Scans back from the end to the last root whose z is not above the new
                        // one. With z values 0 and 2, a root at z 1 goes to index 1, and a root
                        // with an equal z lands after its existing peers.
                        for (index = sortedRootViews.size(); index > 0; index--) {
                            if (ViewUtils.getZ(sortedRootViews.get(index - 1)) <= viewRootZ) {
                                break;
                            }
                        }
                        sortedRootViews.add(index, rootView);
                    }
                }
            }
        }
        return sortedRootViews;
    }
}
