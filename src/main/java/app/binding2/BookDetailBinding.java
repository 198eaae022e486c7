/*
 * Declares the view handles for the book detail screen and the BookDetailViewModel slot that a
 * subclass fills and binds. The handles are the app bar, read button, collapsing toolbar, toolbar
 * and the header include's own binding. Subclasses pass views they have already located to the
 * constructor, which only stores them.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import viewmodel.BookDetailViewModel;

public abstract class BookDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final AppCompatButton btnRead;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    /**
     * The binding of an included layout, so it has its own rebind cycle that the subclass drives
     * from its own passes.
     */
    @NonNull
    public final HistoryItemBinding collapsingToolbarInclude;
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * Written by setViewModel in the subclass and read once at the start of each binding pass.
     */
    protected BookDetailViewModel viewModel;

    protected BookDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBar, AppCompatButton btnRead, CollapsingToolbarLayout collapsingToolbar, MaterialToolbar toolbar, HistoryItemBinding collapsingToolbarInclude
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnRead = btnRead;
        this.collapsingToolbar = collapsingToolbar;
        this.toolbar = toolbar;
        this.collapsingToolbarInclude = collapsingToolbarInclude;

    }

    public abstract void setViewModel(@Nullable BookDetailViewModel viewModel);
}
