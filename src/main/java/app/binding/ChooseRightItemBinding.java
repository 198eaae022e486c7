/*
 * Exposes the image, options list and title of the item_choose_right layout together with a Quiz
 * value that concrete subclasses bind. The static inflate methods create it from that layout,
 * using the default binding component unless one is passed to inflateWithComponent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landelor.languagelearning.app2022.R;
import com.landelor.languagelearning.app2022.model.tables.Quiz;

public abstract class ChooseRightItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final RecyclerView optionsList;
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * Quiz shown by this row; assigned through the subclass's setQuiz and read each time bindings
     * execute.
     */
    protected Quiz quiz;

    protected ChooseRightItemBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
            , final AppCompatImageView image
            , final RecyclerView optionsList
            , final AppCompatTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.optionsList = optionsList;
        this.titleText = titleText;
    }

    public abstract void setQuiz(@Nullable final Quiz quiz);

    @NonNull
    public static ChooseRightItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root
            , final boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChooseRightItemBinding inflateWithComponent(@NonNull final LayoutInflater inflater
            , @Nullable final ViewGroup root
            , final boolean attachToRoot, @Nullable final Object component) {
        // Inflates R.layout.item_choose_right; the returned object is the concrete binding that
        // the library pairs with that layout.
        return ViewDataBinding.<ChooseRightItemBinding>inflateInternal(inflater, R.layout.item_choose_right
                , root, attachToRoot, component);
    }
}
