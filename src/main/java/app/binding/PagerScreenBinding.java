/*
 * Holds typed references to the views of a screen built around a ViewPager2, together with a
 * loading layout, a ProgressBar, a ProgressView and a counter text. It declares no variables and
 * no inflate methods, so it only serves as the base for a subclass that passes every view in
 * through the protected constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.skydoves.progressview.ProgressView;

public abstract class PagerScreenBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imgIcon;

    @NonNull
    public final AppCompatButton  btnAction;

    @NonNull
    public final RelativeLayout layLoading;

    @NonNull
    public final ProgressBar  progressBar;

    @NonNull
    public final LinearLayout layTabs;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final ProgressView progressView;

    @NonNull
    public final AppCompatTextView txtCounter;


    /**
     * The ViewDataBinding constructor gets the component, root and observed-field count. Each view
     * argument is stored as given, in this parameter order.
     */
    protected PagerScreenBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        AppCompatImageView imgIcon,
        AppCompatButton btnAction,
        RelativeLayout layLoading,
        ProgressBar progressBar,
        LinearLayout layTabs,
        ViewPager2 viewPager,
        ProgressView progressView,
        AppCompatTextView txtCounter) {
            super((Object) _bindingComponent, _root, _localFieldCount
        );
        this.imgIcon = imgIcon;
        this.btnAction = btnAction;
        this.layLoading = layLoading;
        this.progressBar = progressBar;
        this.layTabs = layTabs;
        this.viewPager = viewPager;
        this.progressView = progressView;
        this.txtCounter = txtCounter;
    }
}
