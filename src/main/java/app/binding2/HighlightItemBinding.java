/*
 * Maps the highlight row's views by id and keeps them as fields, without the data binding mapper
 * or a component. inflate builds the views, attaches them if asked, and then collects them. The
 * row binds no data, so every rebind step does nothing.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.landelor.languagelearning.app2022.R;

/**
 * Binding of a highlight row (layout br_item_highlight): the word and its date; no variables.
 */
public class HighlightItemBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots in the array from mapBindings; slot 0 is the root container.
        sViewsWithIds.put(R.id.wordText, 1);
        sViewsWithIds.put(R.id.meaningText, 2);
    }

    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final AppCompatTextView wordText;
    @NonNull
    public final AppCompatTextView meaningText;

    private HighlightItemBinding(View root, Object[] bindings) {
        // No component and no observed fields.
        super(null, root, 0);
        this.container = (LinearLayoutCompat) bindings[0];
        this.wordText = (AppCompatTextView) bindings[1];
        this.meaningText = (AppCompatTextView) bindings[2];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.container.setTag(null);
        setRootTag(root);
    }

    @NonNull
    public static HighlightItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent for its layout params but not attached. It is attached below,
        // and only when there is a parent to attach to.
        View root = inflater.inflate(R.layout.br_item_highlight, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // Three slots: the container and the two texts.
        return new HighlightItemBinding(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }
}
