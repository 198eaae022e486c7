/*
 * Holds only the root LinearLayoutCompat of a layout with no bound children. bind is the only way
 * to create it, and it checks for null before casting the view.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class EmptyLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    private EmptyLayoutBinding(@NonNull LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any view that is not a LinearLayoutCompat makes this cast throw.
        return new EmptyLayoutBinding((LinearLayoutCompat) rootView);
    }
}
