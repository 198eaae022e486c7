/*
 * Binds the statistics dialog: slot 0 watches viewModel.statistics. Each pass turns the list into
 * played, won and lost totals and wires OK to dismiss the current dialog. Both setters mark the
 * binding dirty through invalidateAll, and a statistics change does the same through
 * onFieldChange.
 */
package databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;

import java.util.List;

import app.hangman.dialog.MessageDialog;
import com.drataro.model.StatisticsModel;
import com.drataro.room.RoomViewModel;
import com.landelor.languagelearning.app2022.R;

/** Binding for layout message_dialog: rounds played, won and lost from viewModel.statistics; OK dismisses. */
public class MessageDialogBinding extends HangmanBinding {
    @NonNull public final TextView playedText;
    @NonNull public final TextView wonText;
    @NonNull public final TextView lostText;
    @NonNull public final TextView okText;
    @Nullable private MessageDialog dialog;
    @Nullable private RoomViewModel viewModel;

    public MessageDialogBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 1);
        playedText = root.findViewById(R.id.played_text);
        wonText = root.findViewById(R.id.won_text);
        lostText = root.findViewById(R.id.lost_text);
        okText = root.findViewById(R.id.ok_text);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.message_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public MessageDialog getDialog() {
        return dialog;
    }

    public void setDialog(@Nullable MessageDialog dialog) {
        this.dialog = dialog;
        invalidateAll();
    }

    @Nullable
    public RoomViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable RoomViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        final MessageDialog d = dialog;
        LiveData<List<StatisticsModel>> statistics = viewModel == null ? null : viewModel.getStatistics();
        // Registering again on every pass follows a swapped view model; a null source unregisters.
        updateLiveDataRegistration(0, statistics);
        List<StatisticsModel> list = statistics == null ? null : statistics.getValue();
        // Each list entry is one played round; won counts those that ended successfully.
        int won = 0;
        if (list != null) {
            for (StatisticsModel model : list) {
                if (model.isSuccessfullyFinished()) won++;
            }
        }
        // Statistics that are null or not loaded yet show 0 for all three totals.
        int played = list == null ? 0 : list.size();
        Context context = getRoot().getContext();
        playedText.setText(context.getString(R.string.hangman_played, played));
        wonText.setText(context.getString(R.string.hangman_won, won));
        // lost is derived rather than counted; for example, 5 rounds with 3 successes show played
        // 5, won 3 and lost 2.
        lostText.setText(context.getString(R.string.hangman_lost, played - won));
        // Uses plain dismiss, not the answer dialog's state-loss form; with no dialog, the click
        // listener is removed.
        okText.setOnClickListener(d == null ? null : v -> d.dismiss());
    }
}
