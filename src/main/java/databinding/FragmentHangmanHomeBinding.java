/*
 * Binds the hangman home screen: its views are found once by id, and one LiveData slot watches
 * viewModel.count. When count changes, HangmanBinding's onFieldChange marks the binding dirty and
 * the framework runs executeBindings again, which rewrites the mistakes line. setViewModel does
 * the same through invalidateAll, so a new view model is picked up on the next pass.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.quiz.WordViewModel;
import com.landelor.languagelearning.app2022.R;

/** Binding for layout fragment_hangman_home: the mistakes line follows viewModel.count. */
public class FragmentHangmanHomeBinding extends HangmanBinding {
    @NonNull public final TextView categoryText;
    @NonNull public final TextView mistakesText;
    @NonNull public final ImageView hangmanImage;
    @NonNull public final RecyclerView wordRecycler;
    @NonNull public final RecyclerView alphabetRecycler;
    @Nullable private WordViewModel viewModel;

    public FragmentHangmanHomeBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // One local field, slot 0, holds the count LiveData.
        super(component, root, 1);
        categoryText = root.findViewById(R.id.category_text);
        mistakesText = root.findViewById(R.id.mistakes_text);
        hangmanImage = root.findViewById(R.id.hangman_image);
        wordRecycler = root.findViewById(R.id.word_recycler);
        alphabetRecycler = root.findViewById(R.id.alphabet_recycler);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentHangmanHomeBinding bind(@NonNull View view) {
        // The view must come from fragment_hangman_home, because DataBindingUtil picks the binding
        // class by that layout id before the cast.
        return (FragmentHangmanHomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_hangman_home);
    }

    @Nullable
    public WordViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable WordViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        LiveData<Integer> count = viewModel == null ? null : viewModel.getCount();
        // Registers count in slot 0 and replaces any earlier LiveData, so a swapped view model's
        // count is followed; null only unregisters.
        updateLiveDataRegistration(0, count);
        Integer value = count == null ? null : count.getValue();
        // A missing view model or an unset count shows 0; for example, a count of 3 formats
        // hangman_mistakes with 3.
        mistakesText.setText(getRoot().getContext().getString(R.string.hangman_mistakes, value == null ? 0 : value));
    }
}
