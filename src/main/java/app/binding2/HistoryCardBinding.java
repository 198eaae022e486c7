/*
 * Looks up the card's cover, title, author and word count views once, so a holder reuses them
 * instead of searching on every bind. The layout's root must be a LinearLayout, since inflate
 * casts it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.landelor.languagelearning.app2022.R;

/**
 * View binding for a recently read book card (layout br_item_history_card).
 */
public final class HistoryCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView coverImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView authorText;
    @NonNull
    public final TextView wordsText;

    private HistoryCardBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // Each view is searched for under the root, so the ids must be in br_item_history_card.
        this.coverImage = rootView.findViewById(R.id.coverImage);
        this.titleText = rootView.findViewById(R.id.titleText);
        this.authorText = rootView.findViewById(R.id.authorText);
        this.wordsText = rootView.findViewById(R.id.wordsText);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HistoryCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with parent for its layout params but not attached, so it is added below only
        // when asked. attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.br_item_history_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new HistoryCardBinding((LinearLayout) root);
    }
}
