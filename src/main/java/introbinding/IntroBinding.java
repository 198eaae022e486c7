/*
 * Keeps direct references to the intro layout's views so callers skip repeated lookups. inflate
 * builds the layout with no parent, then the private constructor resolves each child by id once.
 * getRoot hands back the ConstraintLayout for use as the activity's content view.
 */
package introbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.landelor.languagelearning.app2022.R;

/**
 * View binding of the intro layout (intro.xml), as BaseIntroActivity styles it.
 */
public final class IntroBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final LinearLayout container;
    @NonNull public final ImageView imgForeground;
    @NonNull public final ImageView imgIcon;
    @NonNull public final TextView txtTitle;
    @NonNull public final TextView txtDesc;
    @NonNull public final LottieAnimationView lottieProgress;

    /**
     * Lookups run against the inflated root only, so each id has to be present in the intro layout
     * for its field to be set.
     */
    private IntroBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        container = rootView.findViewById(R.id.container);
        imgForeground = rootView.findViewById(R.id.imgForeground);
        imgIcon = rootView.findViewById(R.id.imgIcon);
        txtTitle = rootView.findViewById(R.id.txtTitle);
        txtDesc = rootView.findViewById(R.id.txtDesc);
        lottieProgress = rootView.findViewById(R.id.lottieProgress);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IntroBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root view, which the cast
        // requires to be a ConstraintLayout.
        return new IntroBinding((ConstraintLayout) inflater.inflate(R.layout.intro, null, false));
    }
}
