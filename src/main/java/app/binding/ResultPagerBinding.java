/*
 * Abstract data-binding base for a result pager screen: next and skip buttons, a buttons layout, a
 * content layout, a ViewPager2, instruction and result texts, and the included app bar's
 * LevelBaseBinding. The constructor only stores what a subclass passes in; QuizResultBinding fills
 * it from its mapped views and watches appBar for changes.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ResultPagerBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnNext;
    @NonNull
    public final AppCompatButton btnSkip;
    @NonNull
    public final LinearLayoutCompat buttonsLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final AppCompatTextView textInstruction;
    @NonNull
    public final AppCompatTextView textResult;
    @NonNull
    public final LevelBaseBinding appBar;

    /**
     * appBar is a nested binding rather than a view; QuizResultBinding passes localFieldCount 1 so
     * that this one field can be observed.
     */
    protected ResultPagerBinding(final Object bindingComponent, final View view, final int localFieldCount, final AppCompatButton btnNext, final AppCompatButton btnSkip, final LinearLayoutCompat buttonsLayout, final LinearLayout contentLayout, final ViewPager2 pager, final AppCompatTextView textInstruction, final AppCompatTextView textResult, final LevelBaseBinding appBar) {
        super(bindingComponent, view, localFieldCount);
        this.btnNext = btnNext;
        this.btnSkip = btnSkip;
        this.buttonsLayout = buttonsLayout;
        this.contentLayout = contentLayout;
        this.pager = pager;
        this.textInstruction = textInstruction;
        this.textResult = textResult;
        this.appBar = appBar;
    }
}
