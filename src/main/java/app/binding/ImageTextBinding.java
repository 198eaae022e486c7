/*
 * Abstract data-binding base that holds one image view and two text views, a title and a subtitle,
 * and has no inflate methods of its own; subclasses such as TitleBarBinding map the views and pass
 * them in.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Arguments are positional; TitleBarBinding passes its binding slots 2, 1 and 3 in that order.
     */
    protected ImageTextBinding(final Object bindingComponent, final View view, final int localFieldCount, final AppCompatImageView imageView, final AppCompatTextView titleText, final AppCompatTextView subtitleText) {
        super(bindingComponent, view, localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
