/*
 * Gives list holders typed access to the language row. inflate builds the view and casts it, so
 * the layout's root must stay an AppCompatTextView.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.landelor.languagelearning.app2022.R;

/**
 * View binding of a language row (layout br_item_language): one text view, which is the root.
 */
public final class LanguageItemBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView languageText;

    private LanguageItemBinding(@NonNull AppCompatTextView languageText) {
        this.languageText = languageText;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return languageText;
    }

    @NonNull
    public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent for its layout params without attaching. It is added below only
        // when asked and a parent exists.
        View root = inflater.inflate(R.layout.br_item_language, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // No lookups are needed, since the root is the only view.
        return new LanguageItemBinding((AppCompatTextView) root);
    }
}
