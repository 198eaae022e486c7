/*
 * Abstract base for the history dialog binding, holding its two text buttons, root layout and list
 * as final fields that the subclass constructor sets once. Both inflate overloads end in
 * ViewDataBinding.inflateInternal for the br_dialog_history layout. The shorter one supplies the
 * library's default binding component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landelor.languagelearning.app2022.R;

public abstract class HistoryDialogBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView btnHighlights;

    @NonNull
    public final AppCompatTextView btnWords;

    /**
     * Set from the layRoot argument, which HighlightsHistoryBinding takes from slot 0 of its
     * mapped views.
     */
    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final RecyclerView rvHistory;

    protected HistoryDialogBinding(Object bindingComponent, View root,int localFieldCount,
        AppCompatTextView btnHighlights
        ,AppCompatTextView btnWords
        ,LinearLayoutCompat layRoot
        ,RecyclerView rvHistory
       ) {
        super(bindingComponent, root, localFieldCount);
        this.btnHighlights = btnHighlights;
        this.btnWords = btnWords;
        this.root = layRoot;
        this.rvHistory = rvHistory;
    }

    @NonNull
    public static HistoryDialogBinding inflate(   @NonNull LayoutInflater inflater
         ,@Nullable ViewGroup parent,boolean attachToParent
    ) {
        // Delegates with DataBindingUtil's default component, so callers need not pass one.
        return inflate(
                inflater,
                parent,
                attachToParent,
                DataBindingUtil.getDefaultComponent()
        );
    }

    @Deprecated
    @NonNull
    public static HistoryDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,boolean attachToParent,@Nullable Object component
    ) {
        // inflateInternal inflates the layout and returns the binding object the library builds
        // for it, cast to this type.
        return ViewDataBinding.<HistoryDialogBinding>inflateInternal(
                inflater, R.layout.br_dialog_history, parent, attachToParent, component);
    }

}
