/*
 * Holds the views of the tutorial screen: close and info buttons, next and previous arrows, a
 * Lottie animation, the ViewPager2 pages, page-number and description texts, a scrolling frame and
 * the reader toolbar include. The constructor only stores the references a subclass located;
 * listeners, adapters and texts are set elsewhere through these public fields.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

public abstract class TutorialBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView btnClose;
    @NonNull
    public final AppCompatImageView btnInfo;
    @NonNull
    public final AppCompatImageView imageNext;
    @NonNull
    public final AppCompatImageView imagePrevious;
    @NonNull
    public final LottieAnimationView lottieAnim;
    /**
     * The only view TutorialBindingImpl touches during a binding pass.
     */
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final FrameLayout scrollTutorial;
    /**
     * TutorialBindingImpl passes null here when slot 3 holds no view.
     */
    @NonNull
    public final ReaderToolbarBinding toolbarInclude;
    @NonNull
    public final AppCompatTextView txtDesc;
    @NonNull
    public final AppCompatTextView txtPageNumber;

    protected TutorialBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView btnClose, AppCompatImageView btnInfo, AppCompatImageView imageNext, AppCompatImageView imagePrevious, LottieAnimationView lottieAnim, ViewPager2 viewPager, FrameLayout scrollTutorial, ReaderToolbarBinding toolbarInclude, AppCompatTextView txtDesc
            , AppCompatTextView txtPageNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnInfo = btnInfo;
        this.imageNext = imageNext;
        this.imagePrevious = imagePrevious;
        this.lottieAnim = lottieAnim;
        this.viewPager = viewPager;
        this.scrollTutorial = scrollTutorial;
        this.toolbarInclude = toolbarInclude;
        this.txtDesc = txtDesc;
        this.txtPageNumber = txtPageNumber;

    }
}
