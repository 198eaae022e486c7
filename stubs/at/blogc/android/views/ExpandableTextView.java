// Stand-in for android-expandabletextview (at.blogc) written for this project.
package at.blogc.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A TextView showing its maxLines (from XML or setMaxLines) while collapsed and every line while expanded. */
public class ExpandableTextView extends TextView {
    public interface OnExpandListener {
        void onExpand(ExpandableTextView view);

        void onCollapse(ExpandableTextView view);
    }

    private int collapsedLines;
    private boolean expanded;
    private OnExpandListener onExpandListener;

    public ExpandableTextView(Context context) { this(context, null); }

    public ExpandableTextView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        collapsedLines = getMaxLines();
    }

    @Override
    public void setMaxLines(int maxLines) {
        super.setMaxLines(maxLines);
        if (!expanded) collapsedLines = maxLines;
    }

    public void setOnExpandListener(OnExpandListener listener) { onExpandListener = listener; }

    public boolean isExpanded() { return expanded; }

    public boolean expand() {
        if (expanded) return false;
        expanded = true;
        // Expands at once; the library animates the height change.
        super.setMaxLines(Integer.MAX_VALUE);
        if (onExpandListener != null) onExpandListener.onExpand(this);
        return true;
    }

    public boolean collapse() {
        if (!expanded) return false;
        expanded = false;
        super.setMaxLines(collapsedLines);
        if (onExpandListener != null) onExpandListener.onCollapse(this);
        return true;
    }

    public boolean toggle() { return expanded ? collapse() : expand(); }
}
