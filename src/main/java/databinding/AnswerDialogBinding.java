/*
 * Binds the answer dialog through plain properties: setDialog and setAnswer store a value, mark
 * the binding dirty and request a rebind. executeBindings later copies the answer into its text
 * and wires OK to the current dialog. No LiveData is watched, so the binding has zero local
 * fields, and only the setters cause a refresh.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.hangman.dialog.AnswerDialog;
import com.landelor.languagelearning.app2022.R;

/** Binding for layout answer_dialog: shows the answer; OK dismisses the dialog. */
public class AnswerDialogBinding extends HangmanBinding {
    @NonNull public final TextView answerText;
    @NonNull public final TextView okText;
    @Nullable private AnswerDialog dialog;
    @Nullable private String answer;

    public AnswerDialogBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        answerText = root.findViewById(R.id.answer_text);
        okText = root.findViewById(R.id.ok_text);
        // Tags the root with this binding so DataBindingUtil.getBinding can find it from the view.
        setRootTag(root);
        // Schedules the first pass, so the views show the initial null state until the setters
        // run.
        invalidateAll();
    }

    @NonNull
    public static AnswerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.answer_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public AnswerDialog getDialog() {
        return dialog;
    }

    public void setDialog(@Nullable AnswerDialog dialog) {
        this.dialog = dialog;
        invalidateAll();
    }

    @Nullable
    public String getAnswer() {
        return answer;
    }

    public void setAnswer(@Nullable String answer) {
        this.answer = answer;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        // The lambda captures this local, the dialog of this pass; a later setDialog runs a new
        // pass with a new listener.
        final AnswerDialog d = dialog;
        answerText.setText(answer);
        // With no dialog the listener is cleared, not left on an old dialog;
        // dismissAllowingStateLoss still dismisses after the fragment state is saved.
        okText.setOnClickListener(d == null ? null : v -> d.dismissAllowingStateLoss());
    }
}
