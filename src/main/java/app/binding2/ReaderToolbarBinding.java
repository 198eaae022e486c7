/*
 * Binds the reader toolbar layout, exposing five image buttons, a search container with its
 * SearchView and hint, and the title under a LinearLayoutCompat root. bind is the only factory: it
 * looks up the nine children one after another and passes them to the private constructor, which
 * just stores them. If any lookup returns null, the remaining lookups are skipped and a
 * NullPointerException names the missing resource.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ViewIds;

public final class ReaderToolbarBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView btnBack;

    @NonNull
    public final AppCompatImageView btnBookSettings;

    @NonNull
    public final AppCompatImageView btnHighlights;

    @NonNull
    public final AppCompatImageView btnLanguage;

    @NonNull
    public final AppCompatImageView btnSearch;

    @NonNull
    public final RelativeLayout laySearch;

    /**
     * Filled from the view whose ID is ViewIds.mSearch.
     */
    @NonNull
    public final SearchView searchView;

    @NonNull
    public final TextView searchHint;

    @NonNull
    public final AppCompatTextView toolbarTitle;

    private ReaderToolbarBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView btnBookSettings,
            @NonNull AppCompatImageView btnHighlights, @NonNull AppCompatImageView btnLanguage,
            @NonNull AppCompatImageView btnSearch, @NonNull RelativeLayout laySearch,
            @NonNull SearchView searchView, @NonNull TextView searchHint,
            @NonNull AppCompatTextView toolbarTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnBookSettings = btnBookSettings;
        this.btnHighlights = btnHighlights;
        this.btnLanguage = btnLanguage;
        this.btnSearch = btnSearch;
        this.laySearch = laySearch;
        this.searchView = searchView;
        this.searchHint = searchHint;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Each view is found with ViewBindings.findChildViewById under rootView, so every required
     * child must sit inside the given tree.
     */
    @NonNull
    public static ReaderToolbarBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block leaves id set to the last ID tried when a break occurs. With
        // btnLanguage absent, for instance, the first three lookups succeed, id is
        // ViewIds.btnLanguage when the break runs, and the message names that resource.
        missingId: {
            id = ViewIds.btnBack;
            AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = ViewIds.btnBookSettings;
            AppCompatImageView btnBookSettings = ViewBindings.findChildViewById(rootView, id);
            if (btnBookSettings == null) {
                break missingId;
            }

            id = ViewIds.btnHighlights;
            AppCompatImageView btnHighlights = ViewBindings.findChildViewById(rootView, id);
            if (btnHighlights == null) {
                break missingId;
            }

            id = ViewIds.btnLanguage;
            AppCompatImageView btnLanguage = ViewBindings.findChildViewById(rootView, id);
            if (btnLanguage == null) {
                break missingId;
            }

            id = ViewIds.btnSearch;
            AppCompatImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = ViewIds.laySearch;
            RelativeLayout laySearch = ViewBindings.findChildViewById(rootView, id);
            if (laySearch == null) {
                break missingId;
            }

            // The SearchView's ID constant is mSearch, the same one SearchToolbarBinding uses.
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
            AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned non-null; the root must be a
            // LinearLayoutCompat or this cast throws.
            return new ReaderToolbarBinding((LinearLayoutCompat) rootView, btnBack, btnBookSettings,
                    btnHighlights, btnLanguage, btnSearch, laySearch, searchView, searchHint,
                    toolbarTitle);
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
