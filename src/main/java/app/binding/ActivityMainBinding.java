/*
 * Binds the views of the activity_main layout to typed fields. inflate creates the layout and
 * hands its root to bind, which looks up each required child by id, wraps the included app bar in
 * a SimpleRootBinding and builds the binding. If any required child is missing, bind throws a
 * NullPointerException naming that id, so a binding object is only built with every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.landelor.languagelearning.app2022.R;

public final class ActivityMainBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final SimpleRootBinding appBarMain;

    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final LinearLayout nativeBanner;

    @NonNull
    public final LinearLayout  nativeContainer;

    @NonNull
    public final BottomNavigationView navView;

    /**
     * Private, so instances come only from bind, which has already found each view. rootLayout and
     * rootContainer both receive the same root view.
     */
    private ActivityMainBinding(@NonNull ConstraintLayout rootLayout,
                                @NonNull SimpleRootBinding appBarMain, @NonNull ConstraintLayout rootContainer,
                                @NonNull LinearLayout nativeBanner, @NonNull LinearLayout nativeContainer,
                                @NonNull BottomNavigationView navView) {
        this.rootLayout = rootLayout;
        this.appBarMain = appBarMain;
        this.rootContainer = rootContainer;
        this.nativeBanner = nativeBanner;
        this.nativeContainer = nativeContainer;
        this.navView = navView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates without attaching even when attachToRoot is true, so the returned view is the
        // layout's own root and not the parent. The root is then added to the parent by hand and
        // passed to bind.
        View root1 = inflater.inflate(R.layout.activity_main, root, false);
        if (attachToRoot) {
            root.addView(root1);
        }
        return bind(root1);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup stores its id and breaks out of this block to the throw below. The
        // checks run in a fixed order, so if both native_banner and nav_view are absent, the
        // message names native_banner.
        missingId: {
            View appBarMain = ViewBindings.findChildViewById(rootView, R.id.app_bar_main);
            if (appBarMain != null) {
                SimpleRootBinding binding_appBarMain = SimpleRootBinding.bind(appBarMain);
                // The root itself serves as the container, cast to ConstraintLayout. A root of any
                // other type fails here with ClassCastException.
                ConstraintLayout _rootContainer = (ConstraintLayout) rootView;
                ConstraintLayout rootContainer = _rootContainer;
                LinearLayout nativeBanner = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.native_banner);
                if (nativeBanner == null) {
                    id = R.id.native_banner;
                    break missingId;
                }

                LinearLayout nativeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.nativeContainer);
                if (nativeContainer == null) {
                    id = R.id.nativeContainer;
                    break missingId;
                }

                BottomNavigationView navView = (BottomNavigationView) ViewBindings.findChildViewById(rootView, R.id.nav_view);
                if (navView == null) {
                    id = R.id.nav_view;
                    break missingId;
                }

                return new ActivityMainBinding((ConstraintLayout) rootView, binding_appBarMain, rootContainer,
                        nativeBanner, nativeContainer, navView);
            }
            id = R.id.app_bar_main;
        }
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

}
