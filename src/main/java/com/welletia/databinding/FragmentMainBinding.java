/*
 * Holds the main screen's instructor list, premium button and top bar; the button is typed as
 * plain View, so only View methods apply without a cast.
 */
package com.welletia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.welletia.R;

/** Binding of layout ai_fragment_main. */
public class FragmentMainBinding extends AiBinding {
    @NonNull
    public final TopBarBinding topBar;

    @NonNull
    public final RecyclerView rvInstructors;

    @NonNull
    public final View btnPremium;

    public FragmentMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // The top bar gets its own TopBarBinding rooted at R.id.topBar, scoping its child lookups
        // to that bar.
        this.topBar = new TopBarBinding(bindingComponent, root.findViewById(R.id.topBar));
        this.rvInstructors = root.findViewById(R.id.rvInstructors);
        this.btnPremium = root.findViewById(R.id.btnPremium);
    }
}
