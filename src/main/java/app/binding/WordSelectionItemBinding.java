/*
 * Wraps the item_question_word_selection layout, whose root is its single word text view, and
 * creates the binding by inflating it with the default or a given component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landelor.languagelearning.app2022.R;

public abstract class WordSelectionItemBinding extends ViewDataBinding {
    /**
     * The layout's only view, which is also the root of the row.
     */
    @NonNull
    public final AppCompatTextView wordText;

    protected WordSelectionItemBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
            , final AppCompatTextView wordText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wordText = wordText;
    }

    @NonNull
    public static WordSelectionItemBinding inflate(@NonNull final LayoutInflater inflater
            , @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WordSelectionItemBinding inflateWithComponent(@NonNull final LayoutInflater inflater
            , @Nullable final ViewGroup root
            , final boolean attachToRoot, @Nullable final Object component) {
        // Inflates R.layout.item_question_word_selection; if root is null, attachToRoot has no
        // effect and the view comes back unattached.
        return ViewDataBinding.<WordSelectionItemBinding>inflateInternal(inflater
                , R.layout.item_question_word_selection, root, attachToRoot, component);
    }
}
