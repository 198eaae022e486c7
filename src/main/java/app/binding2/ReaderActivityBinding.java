/*
 * Abstract base for the reader screen binding. It exposes two nested bindings, StartReadingBinding
 * and SearchToolbarBinding, alongside a container FrameLayout and a font-style list. The
 * constructor only passes the view and field count to ViewDataBinding and stores the four
 * references; creating and binding the views is up to a subclass.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ReaderActivityBinding extends ViewDataBinding {

    @NonNull
    public final StartReadingBinding startReading;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final RecyclerView rvFontStyles;

    @NonNull
    public final SearchToolbarBinding toolbar;

    protected ReaderActivityBinding(Object bindingComponent, View root,int localFieldCount,
        StartReadingBinding startReading
        , FrameLayout flContainer
        , RecyclerView rvFontStyles
        , SearchToolbarBinding toolbar
       ) {
        super(bindingComponent, root, localFieldCount);
        this.startReading = startReading;
        this.flContainer = flContainer;
        this.rvFontStyles = rvFontStyles;
        this.toolbar = toolbar;
    }

}
