/*
 * Wraps the root LinearLayout of the br_book_reader_activity layout without looking up any child
 * views. Both inflate overloads inflate the layout and pass the result to bind, which rejects a
 * null view and casts it. getRoot then hands back that same view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landelor.languagelearning.app2022.R;

public final class BookReaderActivityBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private BookReaderActivityBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BookReaderActivityBinding bind(@NonNull View rootView) {
        // The NonNull annotation is not enforced at run time, so a null view is caught here and
        // reported by parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root view is not a LinearLayout.
        return new BookReaderActivityBinding((LinearLayout) rootView);
    }

    @NonNull
    public static BookReaderActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the new view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookReaderActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, and attaching is done by addView below, so
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.br_book_reader_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
