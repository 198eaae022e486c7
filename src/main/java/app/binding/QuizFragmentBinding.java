/*
 * Holds the views of a quiz screen: a header with image, title and count, a circular progress bar,
 * an expandable section with a words list, an action button and a banner container. It also holds
 * two child bindings for included layouts. The concrete subclass fills every field once from its
 * mapped view array. Visibility at this level and the rebinding of the children are driven from
 * that subclass.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.chuross.library.ExpandableLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class QuizFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView image;
    /**
     * Child binding for an included layout; its own bindings run whenever this binding executes.
     */
    @NonNull
    public final ThreeLabelBinding appBar;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final CircularProgressBar progressBar;
    /**
     * Expandable container from a third-party library; nothing in this binding toggles it.
     */
    @NonNull
    public final ExpandableLayout expandLayout;
    @NonNull
    public final LinearLayoutCompat headerLayout;
    @NonNull
    public final LinearLayout bannerLayout;
    @NonNull
    public final RecyclerView wordsList;
    /**
     * Second included child binding, invalidated and executed along with this one.
     */
    @NonNull
    public final ImageTextBinding summaryBox;
    @NonNull
    public final AppCompatTextView countText;

    protected QuizFragmentBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
            , final AppCompatImageView image
            , final ThreeLabelBinding appBar
            , final AppCompatTextView titleText
            , final AppCompatButton actionButton
            , final CircularProgressBar progressBar
            , final ExpandableLayout expandLayout
            , final LinearLayoutCompat headerLayout
            , final LinearLayout bannerLayout
            , final RecyclerView wordsList
            , final ImageTextBinding summaryBox
            , final AppCompatTextView countText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.appBar = appBar;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.progressBar = progressBar;
        this.expandLayout = expandLayout;
        this.headerLayout = headerLayout;
        this.bannerLayout = bannerLayout;
        this.wordsList = wordsList;
        this.summaryBox = summaryBox;
        this.countText = countText;
    }

}
