/*
 * Holds three text views, a content container and an included app bar binding for a summary box
 * layout. The concrete subclass assigns every field once from its mapped views and drives their
 * visibility.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBoxBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView firstText;
    @NonNull
    public final AppCompatTextView secondText;
    @NonNull
    public final AppCompatTextView thirdText;
    /**
     * Filled from the view with id nativeBanner in the concrete binding.
     */
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * Binding of the included app bar layout, rebound whenever this binding executes.
     */
    @NonNull
    public final InputFormBinding appBar;

    protected SummaryBoxBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
            , final AppCompatTextView firstText
            , final AppCompatTextView secondText
            , final AppCompatTextView thirdText
            , final LinearLayout contentLayout
            , final InputFormBinding appBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.contentLayout = contentLayout;
        this.appBar = appBar;
    }

}
