/*
 * Binds the br_dialog_text_edit layout, giving typed access to its RecyclerView and size SeekBar
 * under a FrameLayout root. inflate creates the view tree and passes it to bind. bind looks up
 * each required child in turn and fails with a named resource ID if one is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landelor.languagelearning.app2022.R;
import app.res.ViewIds;

public final class FontStylesDialogBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView rvFontStyles;

    @NonNull
    public final AppCompatSeekBar sbSize;

    private FontStylesDialogBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView rvFontStyles, @NonNull AppCompatSeekBar sbSize) {
        this.rootView = rootView;
        this.rvFontStyles = rvFontStyles;
        this.sbSize = sbSize;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FontStylesDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, and attaching is done by addView afterwards, so
        // parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.br_dialog_text_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FontStylesDialogBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump past the constructor while id still holds
        // the ID searched last. For example, if the seek bar is missing, id equals ViewIds.sbSize
        // when control reaches the error below.
        missingId: {
            id = ViewIds.rvFontStyles;
            RecyclerView rvFontStyles = ViewBindings.findChildViewById(rootView, id);
            if (rvFontStyles == null) {
                break missingId;
            }

            id = ViewIds.sbSize;
            AppCompatSeekBar sbSize = ViewBindings.findChildViewById(rootView, id);
            if (sbSize == null) {
                break missingId;
            }

            // Reached only after both lookups succeed; the root must be a FrameLayout or the cast
            // throws.
            return new FontStylesDialogBinding((FrameLayout) rootView, rvFontStyles, sbSize);
        }
        // The local String can share the label's name because labels and variables live in
        // separate namespaces. getResourceName turns the numeric ID into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
