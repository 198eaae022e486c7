/*
 * Binds the result dialog, whose look depends entirely on dialogType. Each pass hands the views to
 * the DialogViews helpers for mascot, title, texts, button background, text color and visibility.
 * It then wires the action button to confirm and the second button to closeAndShowAnswer. Nothing
 * is watched, so changes appear only after setDialog or setDialogType.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.hangman.dialog.ResultDialog;
import com.landelor.languagelearning.app2022.R;
import hangman.dialog.DialogViews;
import model.DialogType;

/** Binding for layout result_dialog: texts, mascot and buttons follow dialogType; the action button confirms, the second one closes (showing the answer after a loss). */
public class ResultDialogBinding extends HangmanBinding {
    @NonNull public final ImageView mascotImage;
    @NonNull public final TextView titleText;
    @NonNull public final TextView playAgainText;
    @NonNull public final TextView actionText;
    @NonNull public final TextView secondText;
    @Nullable private ResultDialog dialog;
    @Nullable private DialogType dialogType;

    public ResultDialogBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        mascotImage = root.findViewById(R.id.mascot_image);
        titleText = root.findViewById(R.id.title_text);
        playAgainText = root.findViewById(R.id.play_again_text);
        actionText = root.findViewById(R.id.action_text);
        secondText = root.findViewById(R.id.second_text);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ResultDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.result_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ResultDialog getDialog() {
        return dialog;
    }

    public void setDialog(@Nullable ResultDialog dialog) {
        this.dialog = dialog;
        invalidateAll();
    }

    @Nullable
    public DialogType getDialogType() {
        return dialogType;
    }

    public void setDialogType(@Nullable DialogType dialogType) {
        this.dialogType = dialogType;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        // Captured by the lambdas below, so each pass's listeners call the dialog set at that
        // time.
        final ResultDialog d = dialog;
        // With no type yet, the views keep their layout defaults, and only the click handling
        // below runs.
        if (dialogType != null) {
            DialogViews.setDialogMascotImage(mascotImage, dialogType);
            DialogViews.setDialogTitleText(titleText, dialogType);
            DialogViews.setPlayAgainText(playAgainText, dialogType);
            DialogViews.setDialogButtonBackground(actionText, dialogType);
            DialogViews.setDialogTextColor(actionText, dialogType);
            DialogViews.setDialogButtonVisibility(secondText, dialogType);
            DialogViews.setDialogButtonText(secondText, dialogType);
        }
        // setOnClickListener makes a view clickable again, so the clickable state that follows
        // must come after it. For example, HINT_DIALOG with a dialog set ends not clickable, and
        // any other type ends clickable.
        actionText.setOnClickListener(d == null ? null : v -> d.confirm());
        // In the hint dialog the action line is the countdown, not a button.
        actionText.setClickable(d != null && dialogType != DialogType.HINT_DIALOG);
        // The listener is set whatever the visibility; DialogViews decides whether the second
        // button shows.
        secondText.setOnClickListener(d == null ? null : v -> d.closeAndShowAnswer());
    }
}
