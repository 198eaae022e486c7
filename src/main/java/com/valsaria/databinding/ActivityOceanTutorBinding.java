/*
 * Wraps the activity_ocean_tutor layout. inflate builds the view tree without attaching it, then
 * hands the root to bind. bind casts the root to LinearLayout and looks up the required fragment
 * container by ID. The root serves as both rootView and drawerLayout, so those two fields hold the
 * same object. If the container is missing, bind throws a NullPointerException that names the
 * resource.
 */
package com.valsaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsaria.R;

public final class ActivityOceanTutorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final FragmentContainerView navHostFragmentContentOceanTutor;

  private ActivityOceanTutorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout drawerLayout,
      @NonNull FragmentContainerView navHostFragmentContentOceanTutor) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.navHostFragmentContentOceanTutor = navHostFragmentContentOceanTutor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOceanTutorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not apply the root's XML layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOceanTutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards still lets a non-null parent supply layout
    // params. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_ocean_tutor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOceanTutorBinding bind(@NonNull View rootView) {
    // If the root is not a LinearLayout, this cast throws ClassCastException before any child
    // lookup runs.
    LinearLayout drawerLayout = (LinearLayout) rootView;

    int id = R.id.nav_host_fragment_content_ocean_tutor;
    FragmentContainerView navHostFragmentContentOceanTutor = ViewBindings.findChildViewById(rootView, id);
    if (navHostFragmentContentOceanTutor == null) {
      // getResourceName turns the numeric ID into its package-qualified resource name for the
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityOceanTutorBinding((LinearLayout) rootView, drawerLayout,
        navHostFragmentContentOceanTutor);
  }
}
