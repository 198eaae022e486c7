/*
 * Holds typed references to the views of a level screen, among them a back button, a ProgressView
 * and several text views. It declares no variables and no inflate methods. LevelBinding passes
 * every view in from its mapped array, so the parameter order here fixes which slot feeds each
 * field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.skydoves.progressview.ProgressView;

public abstract class LevelBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView btnBack;

    @NonNull
    public final LinearLayoutCompat layLevel;

    @NonNull
    public final ProgressView progress;

    @NonNull
    public final AppCompatTextView txtLevel;

    @NonNull
    public final AppCompatTextView txtLevelByText;

    @NonNull
    public final AppCompatTextView txtProcessCurrent;

    @NonNull
    public final AppCompatTextView txtProcessMax;

    @NonNull
    public final AppCompatTextView txtTitle;

    /**
     * Each argument is stored unchanged. Subclasses must pass views in exactly this order, which
     * differs from the slot numbers LevelBinding uses.
     */
    protected LevelBaseBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        AppCompatImageView btnBack,
        LinearLayoutCompat layLevel,
        ProgressView progress,
        AppCompatTextView txtLevel,
        AppCompatTextView txtLevelByText,
        AppCompatTextView txtProcessCurrent,
        AppCompatTextView txtProcessMax,
        AppCompatTextView txtTitle) {
            super((Object) _bindingComponent, _root, _localFieldCount
        );
        this.btnBack = btnBack;
        this.layLevel = layLevel;
        this.progress = progress;
        this.txtLevel = txtLevel;
        this.txtLevelByText = txtLevelByText;
        this.txtProcessCurrent = txtProcessCurrent;
        this.txtProcessMax = txtProcessMax;
        this.txtTitle = txtTitle;
    }
}
