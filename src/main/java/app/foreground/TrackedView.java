/*
 * Bundles a view, wrapped in a ViewRef, with its callback and optional tag. The view's canonical
 * class name is read once at construction and stays available through getClassName.
 */
package app.foreground;

import android.view.View;

import androidx.annotation.Nullable;

import app.tracking.TrackingCallback;
import app.viewref.ViewRef;

public class TrackedView {
    private final ViewRef viewHelper;
    private final String className;
    private final TrackingCallback callback;
    private final String tag;

    public TrackedView(View view, TrackingCallback callback,
                       @Nullable String tag) {
        viewHelper = new ViewRef(view);
        // getCanonicalName yields null for anonymous or local view classes.
        className = view.getClass().getCanonicalName();
        this.callback = callback;
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public TrackingCallback getCallback() {
        return callback;
    }

    public ViewRef getViewHelper() {
        return viewHelper;
    }

    public String getClassName() {
        return className;
    }
}
