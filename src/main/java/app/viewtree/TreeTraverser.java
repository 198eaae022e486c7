/*
 * Walks one level of a view hierarchy. traverse passes each direct child of a ViewGroup to the
 * visitor and gives itself as the traverser, so the visitor can recurse further down. Children go
 * in child-index order, or, with useZOrder, grouped by z and visited in ascending z.
 * forceJetpackDiscovery is forwarded as is. getRectInfo reports a view's screen position and size
 * through JsonUtils.createRect.
 */
package app.viewtree;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import app.viewutil.JsonUtils;

public class TreeTraverser implements ViewTraverser {
    /**
     * Output buffer for getLocationOnScreen, shared by all getRectInfo calls on this instance and
     * overwritten by each one.
     */
    private final int[] location = new int[2];

    public TreeTraverser() {
    }

    @Override // app.viewtree.ViewTraverser
    public JSONObject getRectInfo(View view) {
        // A null view yields a zero rect instead of an exception.
        if (view == null) {
            JSONObject invalidRectInfo = JsonUtils.createRect(0, 0, 0, 0);
            return invalidRectInfo;
        }
        int width = view.getWidth();
        int height = view.getHeight();
        view.getLocationOnScreen(this.location);
        JSONObject rectInfo = JsonUtils.createRect(this.location[0], this.location[1], width, height);
        return rectInfo;
    }

    @Override // app.viewtree.ViewTraverser
    public void traverse(View view, JSONObject parentInfo, ViewTraverser.ViewVisitor visitor, boolean useZOrder, boolean forceJetpackDiscovery) {
        // Views that are not groups have no children, so nothing is visited.
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup vg = (ViewGroup) view;
        if (useZOrder) {
            visitChildrenByZ(vg, parentInfo, visitor, forceJetpackDiscovery);
        } else {
            visitChildren(vg, parentInfo, visitor, forceJetpackDiscovery);
        }
    }

    private void visitChildren(ViewGroup vg, JSONObject parentInfo, ViewTraverser.ViewVisitor visitor, boolean forceJetpackDiscovery) {
        for (int i = 0; i < vg.getChildCount(); i++) {
            visitor.visit(vg.getChildAt(i), this, parentInfo, forceJetpackDiscovery);
        }
    }

    private void visitChildrenByZ(ViewGroup vg, JSONObject parentInfo, ViewTraverser.ViewVisitor visitor, boolean forceJetpackDiscovery) {
        // Children with equal z share a bucket in child-index order. Because the keys are then
        // sorted ascending, z values 2, 0, 2 visit the child at index 1 first, then the children
        // at indexes 0 and 2.
        Map<Float, ArrayList<View>> zMap = new HashMap<>();
        for (int i = 0; i < vg.getChildCount(); i++) {
            View child = vg.getChildAt(i);
            ArrayList<View> zValues = zMap.get(Float.valueOf(child.getZ()));
            if (zValues == null) {
                zValues = new ArrayList<>();
                zMap.put(Float.valueOf(child.getZ()), zValues);
            }
            zValues.add(child);
        }
        ArrayList<Float> keyList = new ArrayList<>(zMap.keySet());
        Collections.sort(keyList);
        Iterator<Float> it = keyList.iterator();
        while (it.hasNext()) {
            float zVal = it.next().floatValue();
            ArrayList<View> zList = zMap.get(Float.valueOf(zVal));
            for (View child2 : zList) {
                visitor.visit(child2, this, parentInfo, forceJetpackDiscovery);
            }
        }
    }
}
