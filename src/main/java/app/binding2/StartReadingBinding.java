/*
 * Binds a small layout whose only required child is a start-reading button under a
 * LinearLayoutCompat root. bind looks for the button with ViewBindings.findChildViewById and
 * either builds the binding or throws a NullPointerException naming the button's resource.
 * ReaderActivityBinding keeps an instance as its startReading field.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ViewIds;

public final class StartReadingBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final Button btnStartReading;

    private StartReadingBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull Button btnStartReading) {
        this.rootView = rootView;
        this.btnStartReading = btnStartReading;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static StartReadingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.btnStartReading;
            Button btnStartReading = ViewBindings.findChildViewById(rootView, id);
            if (btnStartReading == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat, otherwise this cast throws.
            return new StartReadingBinding((LinearLayoutCompat) rootView, btnStartReading);
        }
        // Reachable only from the break above, so id always holds ViewIds.btnStartReading here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
