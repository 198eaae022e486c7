/*
 * Finds the hangman activity's toolbar and its two banner rows by id once and exposes them as
 * final fields, so callers never look them up again. Both inflate methods build the layout and end
 * in bind, which looks up the views in a fixed order. bind returns a binding only when all three
 * views exist, and otherwise throws an error that names the first missing view. getRoot hands back
 * the inflated tree for setContentView or a parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landelor.languagelearning.app2022.R;

/** Binding for layout activity_hangman: toolbar, top and bottom banner rows around the hangman nav host. */
public final class ActivityHangmanBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout bannerTop;

    @NonNull
    public final LinearLayout bannerBottom;

    private ActivityHangmanBinding(@NonNull View rootView, @NonNull Toolbar toolbar,
            @NonNull LinearLayout bannerTop, @NonNull LinearLayout bannerBottom) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.bannerTop = bannerTop;
        this.bannerBottom = bannerBottom;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHangmanBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a tree with no parent; the caller attaches getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHangmanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps root as the returned view, since inflate with true
        // would return the parent; the child is added to the parent by hand instead.
        View root = inflater.inflate(R.layout.activity_hangman, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHangmanBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so when a lookup fails the exception below names
        // exactly that view.
        int id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.banner_top;
            LinearLayout bannerTop = ViewBindings.findChildViewById(rootView, id);
            if (bannerTop != null) {
                id = R.id.banner_bottom;
                LinearLayout bannerBottom = ViewBindings.findChildViewById(rootView, id);
                if (bannerBottom != null) {
                    return new ActivityHangmanBinding(rootView, toolbar, bannerTop, bannerBottom);
                }
            }
        }
        // Reached only when a required view is absent; for example, a found toolbar but a missing
        // banner_top leaves id at banner_top, and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
