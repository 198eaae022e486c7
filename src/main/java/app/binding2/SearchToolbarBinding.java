/*
 * Binds a search toolbar layout: back and gallery image buttons, a SearchView, a hint and a title
 * under a LinearLayoutCompat root. bind looks up the five children in order and builds the binding
 * from them. The first missing child stops the search and raises a NullPointerException that names
 * its resource ID. ReaderActivityBinding holds one of these as its toolbar field.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ViewIds;

public final class SearchToolbarBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView btnBack;

    @NonNull
    public final AppCompatImageView btnGallery;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final TextView searchHint;

    /**
     * Typed as a plain TextView here, while ReaderToolbarBinding uses AppCompatTextView for its
     * title.
     */
    @NonNull
    public final TextView toolbarTitle;

    private SearchToolbarBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView btnGallery,
            @NonNull SearchView searchView, @NonNull TextView searchHint,
            @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnGallery = btnGallery;
        this.searchView = searchView;
        this.searchHint = searchHint;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchToolbarBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of the block with id still set to the ID just searched. If
        // searchHint is missing, the back, gallery and search views are found first, and id is
        // ViewIds.searchHint when the error is built.
        missingId: {
            id = ViewIds.btnBack;
            AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = ViewIds.btnGallery;
            AppCompatImageView btnGallery = ViewBindings.findChildViewById(rootView, id);
            if (btnGallery == null) {
                break missingId;
            }

            // The SearchView is found under the mSearch ID.
            id = ViewIds.mSearch;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = ViewIds.searchHint;
            TextView searchHint = ViewBindings.findChildViewById(rootView, id);
            if (searchHint == null) {
                break missingId;
            }

            id = ViewIds.toolbarTitle;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // Runs only when all five views were found; the root must be a LinearLayoutCompat or
            // this cast throws.
            return new SearchToolbarBinding((LinearLayoutCompat) rootView, btnBack, btnGallery,
                    searchView, searchHint, toolbarTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
