/*
 * Holds the views of the home screen: the book and recent lists with their titles and see-all
 * buttons, their frames, the search toolbar include and the empty-state include. The constructor
 * only stores what a subclass located. layNoItem is assigned by the subclass after construction,
 * so it is null until then and stays null if the layout had no view for it.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeBinding extends ViewDataBinding {
    @NonNull
    public final TextView bookTitle;
    @NonNull
    public final TextView btnAllRecents;
    @NonNull
    public final TextView btnNewAll;
    @NonNull
    public final FrameLayout frameBooks;
    @NonNull
    public final FrameLayout layRecent;
    @NonNull
    public final FrameLayout frameRoot;
    @NonNull
    public final TextView recentTitle;
    @NonNull
    public final RecyclerView rvBooks;
    @NonNull
    public final RecyclerView rvRecent;

    /**
     * HomeBindingImpl passes null here when slot 3 holds no view.
     */
    @NonNull
    public final SearchToolbarBinding toolbarInclude;

    /**
     * The empty-state include of the recent list; null when slot 4 had no view.
     */
    @Nullable
    public EmptyLayoutBinding layNoItem;

    protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView bookTitle, TextView btnAllRecents, TextView btnNewAll, FrameLayout frameBooks, FrameLayout layRecent, FrameLayout frameRoot, TextView recentTitle, RecyclerView rvBooks, RecyclerView rvRecent
            , SearchToolbarBinding toolbarInclude) {

        super(_bindingComponent, _root, _localFieldCount);
        this.bookTitle = bookTitle;
        this.btnAllRecents = btnAllRecents;
        this.btnNewAll = btnNewAll;
        this.frameBooks = frameBooks;
        this.layRecent = layRecent;
        this.frameRoot = frameRoot;
        this.recentTitle = recentTitle;
        this.rvBooks = rvBooks;
        this.rvRecent = rvRecent;
        this.toolbarInclude = toolbarInclude;
    }
}
