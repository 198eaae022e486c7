/*
 * Holds the views of one book list item (cover image, progress bar, frame, title and description)
 * and inflates the br_item_books layout into a binding of this type. Both inflate overloads end in
 * ViewDataBinding.inflateInternal; the three-argument one supplies the default component set
 * through DataBindingUtil.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landelor.languagelearning.app2022.R;

public abstract class BookItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descText;

    protected BookItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView imageView, ProgressBar progressBar, FrameLayout frameContainer, TextView titleText, TextView descText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.frameContainer = frameContainer;
        this.titleText = titleText;
        this.descText = descText;

    }

    @NonNull
    public static BookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default DataBindingComponent, so callers that need a different
        // component use the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding registered for it, typed
        // here by the generic return value.
        return ViewDataBinding.inflateInternal(inflater, R.layout.br_item_books, root, attachToRoot, component);
    }
}
