/*
 * Holds the lessons screen's banner container, lesson list and included app bar binding.
 * LessonsBinding supplies these from its mapped views and keeps the app bar's bindings in step
 * with its own.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LessonsBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout nativeBanner;

    @NonNull
    public final RecyclerView rvLessons;

    @NonNull
    public final InputFormBinding appBar;

    protected LessonsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout nativeBanner, RecyclerView rvLessons, InputFormBinding appBar) {
        super((Object) _bindingComponent, _root, _localFieldCount);
        this.nativeBanner = nativeBanner;
        this.rvLessons = rvLessons;
        this.appBar = appBar;
    }
}
