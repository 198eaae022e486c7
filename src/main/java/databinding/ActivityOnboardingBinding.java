/*
 * Inflates the onboarding layout with no parent and looks up its pager once in the constructor.
 * The layout's root must be a ConstraintLayout, or the cast in inflate fails.
 */
package databinding;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.landelor.languagelearning.app2022.R;

/**
 * View binding of the onboarding screen (activity_onboarding.xml): the pager of its pages.
 */
public final class ActivityOnboardingBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final ViewPager2 pager;

    private ActivityOnboardingBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        // findViewById searches the root and everything below it, so the pager may sit anywhere in
        // the tree.
        pager = rootView.findViewById(R.id.pager);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return new ActivityOnboardingBinding((ConstraintLayout) inflater.inflate(R.layout.activity_onboarding, null, false));
    }
}
