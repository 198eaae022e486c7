/*
 * Holds the views of the language picker: back and translate buttons, a search view with its hint,
 * a language label and the language list. The constructor stores the views a subclass found and
 * does nothing else.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LanguageBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView btnBack;
    @NonNull
    public final AppCompatImageView dotsTranslate;
    /**
     * Typed as the AndroidX SearchView, so a subclass cast fails with ClassCastException if the
     * layout uses android.widget.SearchView.
     */
    @NonNull
    public final androidx.appcompat.widget.SearchView searchView;
    @NonNull
    public final RecyclerView rvLang;
    @NonNull
    public final TextView searchHint;
    @NonNull
    public final AppCompatTextView languageLabel;

    protected LanguageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView btnBack, AppCompatImageView dotsTranslate, androidx.appcompat.widget.SearchView searchView, RecyclerView rvLang, TextView searchHint, AppCompatTextView languageLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.dotsTranslate = dotsTranslate;
        this.searchView = searchView;
        this.rvLang = rvLang;
        this.searchHint = searchHint;
        this.languageLabel = languageLabel;

    }
}
