/*
 * Abstract data binding that holds the views of a layout built around a LottieAnimationView: the
 * root ConstraintLayout, the animation, three text views and a plain View named textsBackground.
 * The concrete subclass supplies all of them through the protected constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieContentBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LottieAnimationView lottie;

    @NonNull
    public final TextView continueText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View textsBackground;

    /**
     * The root field is separate from the _root view handed to ViewDataBinding; the concrete
     * binding fills it with slot 0 from mapBindings.
     */
    protected LottieContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ConstraintLayout root, LottieAnimationView lottie, TextView continueText, TextView descText, TextView titleText, View textsBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.lottie = lottie;
        this.continueText = continueText;
        this.descText = descText;
        this.titleText = titleText;
        this.textsBackground = textsBackground;
    }
}
