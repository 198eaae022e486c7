/*
 * Binds the br_dialog_translation layout, giving typed access to a Lottie loading animation and
 * the input and output text views under a FrameLayout root. inflate builds the tree, optionally
 * attaches it, and passes it to bind. bind looks up the three children in order and either
 * constructs the binding or throws a NullPointerException naming the first missing ID.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import com.landelor.languagelearning.app2022.R;
import app.res.ViewIds;

public final class TranslationDialogBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LottieAnimationView loadingAnim;

    @NonNull
    public final AppCompatTextView txtInput;

    @NonNull
    public final AppCompatTextView txtOutput;

    private TranslationDialogBinding(@NonNull FrameLayout rootView,
            @NonNull LottieAnimationView loadingAnim, @NonNull AppCompatTextView txtInput,
            @NonNull AppCompatTextView txtOutput) {
        this.rootView = rootView;
        this.loadingAnim = loadingAnim;
        this.txtInput = txtInput;
        this.txtOutput = txtOutput;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TranslationDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params, and attaching happens through addView below,
        // so parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.br_dialog_translation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TranslationDialogBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id still holding that view's ID. For example, if
        // txtOutput is missing, the animation and input view are found first and the message names
        // ViewIds.txtOutput.
        missingId: {
            id = ViewIds.loadingAnim;
            LottieAnimationView loadingAnim = ViewBindings.findChildViewById(rootView, id);
            if (loadingAnim == null) {
                break missingId;
            }

            id = ViewIds.txtInput;
            AppCompatTextView txtInput = ViewBindings.findChildViewById(rootView, id);
            if (txtInput == null) {
                break missingId;
            }

            id = ViewIds.txtOutput;
            AppCompatTextView txtOutput = ViewBindings.findChildViewById(rootView, id);
            if (txtOutput == null) {
                break missingId;
            }

            // Reached after all three lookups succeed; the root must be a FrameLayout or the cast
            // throws.
            return new TranslationDialogBinding((FrameLayout) rootView, loadingAnim, txtInput,
                    txtOutput);
        }
        // Converts the numeric ID into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
