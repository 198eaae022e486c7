/*
 * Exposes the single BookTextView of the content layout; the constructor only stores the view a
 * subclass found.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talritra.view.BookTextView;

public abstract class ContentBinding extends ViewDataBinding {
    @NonNull
    public final BookTextView contentView;

    protected ContentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BookTextView contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
    }
}
