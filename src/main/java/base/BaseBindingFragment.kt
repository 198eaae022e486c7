/*
 * The fragment inflates layoutId through its constructor, and onViewCreated then attaches a
 * binding to that view. Subclasses may touch binding only after calling super.onViewCreated.
 */
package base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.landelor.languagelearning.app2022.activity.MainActivity

/**
 * A screen of the main activity on a data-binding layout: binds the inflated view, hands out
 * the main activity and navigates only from the destination the caller expects to be on.
 */
abstract class BaseBindingFragment<B : ViewDataBinding>(@LayoutRes layoutId: Int) : Fragment(layoutId) {
    protected lateinit var binding: B

    /**
     * Null when the fragment is detached or hosted by a different activity.
     */
    protected val mainActivity: MainActivity? get() = activity as? MainActivity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(view)!!
    }

    /** A second tap that arrives after the first navigation has left [fromId] is dropped. */
    protected fun navigate(fromId: Int, directions: NavDirections) {
        val navController = findNavController()
        // A null current destination counts as a mismatch, so nothing navigates.
        if (navController.currentDestination?.id == fromId) navController.navigate(directions)
    }
}
