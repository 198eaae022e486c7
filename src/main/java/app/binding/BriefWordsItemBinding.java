/*
 * Holds the text view of the item_brief_words layout and a Words value, and builds instances by
 * inflating that layout. inflate passes the default component to inflateWithComponent, which hands
 * the layout id to ViewDataBinding.inflateInternal. The concrete subclass supplies setWords.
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
import com.landelor.languagelearning.app2022.model.tables.Words;

public abstract class BriefWordsItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView wordsText;
    /**
     * Last Words value handed to setWords by the concrete binding; null until one is set.
     */
    protected Words words;

    protected BriefWordsItemBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
            , final AppCompatTextView wordsText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wordsText = wordsText;
    }

    public abstract void setWords(@Nullable final Words words);

    @NonNull
    public static BriefWordsItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root
            , final boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BriefWordsItemBinding inflateWithComponent(@NonNull final LayoutInflater inflater
            , @Nullable final ViewGroup root
            , final boolean attachToRoot, @Nullable final Object component) {
        // inflateInternal inflates R.layout.item_brief_words and returns the binding tied to it;
        // with attachToRoot false, root only supplies layout params.
        return ViewDataBinding.<BriefWordsItemBinding>inflateInternal(inflater, R.layout.item_brief_words
                , root, attachToRoot, component);
    }
}
