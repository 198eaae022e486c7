/*
 * Abstract data-binding base for an input form: four image views, a material-style edit text, two
 * linear layouts, and title and subtitle text views, all kept as public final fields. It has no
 * inflate methods or binding logic, so a concrete subclass finds the views and passes them to the
 * constructor, which stores each one as given.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class InputFormBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageFirst;
    @NonNull
    public final AppCompatImageView imageSecond;
    @NonNull
    public final AppCompatImageView imageThird;
    @NonNull
    public final AppCompatImageView imageFourth;
    @NonNull
    public final MaterialEditText editText;
    @NonNull
    public final LinearLayoutCompat firstLayout;
    @NonNull
    public final LinearLayoutCompat secondLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * The nine views are matched by position, not by type: the four image views share one type and
     * the two layouts share another, so a subclass that passes them out of order compiles but
     * wires the wrong views.
     */
    protected InputFormBinding(final Object bindingComponent, final View view, final int localFieldCount, final AppCompatImageView imageFirst, final AppCompatImageView imageSecond, final AppCompatImageView imageThird, final AppCompatImageView imageFourth, final MaterialEditText editText, final LinearLayoutCompat firstLayout, final LinearLayoutCompat secondLayout, final AppCompatTextView titleText, final AppCompatTextView subtitleText) {
        super(bindingComponent, view, localFieldCount);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.editText = editText;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
