/*
 * Holds typed references to the views of the item_drag_drop layout, including two RecyclerViews,
 * an image and a text view. It declares no variables. The three-argument inflate fills in the
 * default binding component and passes through to the four-argument one, which does the inflation.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landelor.languagelearning.app2022.R;

public abstract class ItemDragDropBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat divider;

    @NonNull
    public final AppCompatImageView img;

    @NonNull
    public final LinearLayout layBlanks;

    @NonNull
    public final RecyclerView  rvFillBlanks;

    @NonNull
    public final RecyclerView rvOptions;

    @NonNull
    public final AppCompatTextView  txtAnswerMeaning;

    /**
     * Stores each view as passed in. Subclasses must follow this parameter order, which differs
     * from the slot order of the mapped views in ItemDragDropImplBinding.
     */
    protected ItemDragDropBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat divider, AppCompatImageView img, LinearLayout layBlanks, RecyclerView rvFillBlanks, RecyclerView rvOptions, AppCompatTextView txtAnswerMeaning) {
        super((Object) _bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.img = img;
        this.layBlanks = layBlanks;
        this.rvFillBlanks = rvFillBlanks;
        this.rvOptions = rvOptions;
        this.txtAnswerMeaning = txtAnswerMeaning;
    }

    @NonNull
    public static ItemDragDropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDragDropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overload still does the work: it inflates item_drag_drop through
        // inflateInternal with the given component and casts the result.
        return (ItemDragDropBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_drag_drop, root, attachToRoot, component);
    }

}
