/*
 * View binding for the layout_subscription screen, with no data-binding variables or dirty
 * tracking. inflate inflates the layout and hands its root to bind. bind looks up ten child views
 * by id in a fixed order and builds the binding only when every one is found; the first missing id
 * is named in a NullPointerException. getRoot returns that root, which bind casts to
 * ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landelor.languagelearning.app2022.R;

public final class SubscriptionBinding implements ViewBinding {
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final AppCompatImageView imageBg;
    @NonNull
    public final AppCompatImageView imageClose;
    @NonNull
    public final RecyclerView rvSubs;
    @NonNull
    public final RecyclerView rvTexts;
    @NonNull
    public final AppCompatTextView textBottom;
    @NonNull
    public final AppCompatTextView textCancelAnyTime;
    @NonNull
    public final AppCompatTextView textContinue;
    @NonNull
    public final AppCompatTextView textRestore;
    @NonNull
    public final AppCompatTextView textWelcome;
    /**
     * Kept private and exposed through getRoot, as the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout root;

    private SubscriptionBinding(@NonNull final ConstraintLayout root, @NonNull final Guideline guideline, @NonNull final AppCompatImageView imageBg, @NonNull final AppCompatImageView imageClose, @NonNull final RecyclerView rvSubs, @NonNull final RecyclerView rvTexts, @NonNull final AppCompatTextView textBottom, @NonNull final AppCompatTextView textCancelAnyTime, @NonNull final AppCompatTextView textContinue, @NonNull final AppCompatTextView textRestore, @NonNull final AppCompatTextView textWelcome) {
        this.root = root;
        this.guideline = guideline;
        this.imageBg = imageBg;
        this.imageClose = imageClose;
        this.rvSubs = rvSubs;
        this.rvTexts = rvTexts;
        this.textBottom = textBottom;
        this.textCancelAnyTime = textCancelAnyTime;
        this.textContinue = textContinue;
        this.textRestore = textRestore;
        this.textWelcome = textWelcome;
    }

    @NonNull
    public static SubscriptionBinding bind(@NonNull final View view) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.guideline3;
        // Each lookup sits inside the previous null check, so searching stops at the first missing
        // view. If view is not a ViewGroup, nothing is found and guideline3 is reported.
        final Guideline guideline = ViewBindings.findChildViewById(view, id);
        if (guideline != null) {
            id = R.id.image_bg;
            final AppCompatImageView imageBg = ViewBindings.findChildViewById(view, id);
            if (imageBg != null) {
                id = R.id.image_close;
                final AppCompatImageView imageClose = ViewBindings.findChildViewById(view, id);
                if (imageClose != null) {
                    id = R.id.rv_subs;
                    final RecyclerView rvSubs = ViewBindings.findChildViewById(view, id);
                    if (rvSubs != null) {
                        id = R.id.rv_texts;
                        final RecyclerView rvTexts = ViewBindings.findChildViewById(view, id);
                        if (rvTexts != null) {
                            id = R.id.text_bottom;
                            final AppCompatTextView textBottom = ViewBindings.findChildViewById(view, id);
                            if (textBottom != null) {
                                id = R.id.text_cancel_any_time;
                                final AppCompatTextView textCancelAnyTime = ViewBindings.findChildViewById(view, id);
                                if (textCancelAnyTime != null) {
                                    id = R.id.text_continue;
                                    final AppCompatTextView textContinue = ViewBindings.findChildViewById(view, id);
                                    if (textContinue != null) {
                                        id = R.id.text_restore;
                                        final AppCompatTextView textRestore = ViewBindings.findChildViewById(view, id);
                                        if (textRestore != null) {
                                            id = R.id.text_welcome;
                                            final AppCompatTextView textWelcome = ViewBindings.findChildViewById(view, id);
                                            if (textWelcome != null) {
                                                // The cast assumes the layout's root is a
                                                // ConstraintLayout; any other root throws
                                                // ClassCastException even after all ten views are
                                                // found.
                                                return new SubscriptionBinding((ConstraintLayout)view, guideline, imageBg, imageClose, rvSubs, rvTexts, textBottom, textCancelAnyTime, textContinue, textRestore, textWelcome);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if rv_subs is missing, id was set
        // to R.id.rv_subs just before its failed lookup, so the message names that resource, and
        // views after it are never searched.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    @NonNull
    public static SubscriptionBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // With a null parent and attachToParent false, the inflated root is not added to any
        // ViewGroup.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SubscriptionBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Inflating with attach false and then calling addView keeps the layout's own top view as
        // the result; inflating with attach true would return the parent instead, and bind would
        // search the wrong view.
        final View inflate = layoutInflater.inflate(R.layout.layout_subscription, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null, because addView is called on
        // it.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after any attach, so a missing view throws only after the root is already in
        // viewGroup.
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
