/*
 * Generic base for data-bound fragments. The layout id goes to the Fragment constructor,
 * onViewCreated binds the already inflated view, and onDestroyView drops the binding. Subclasses
 * get a view model shared through the host activity, a search hook that feeds it, a typed host
 * accessor and checked navigation.
 */
package viewmodel

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.talritra.BookReaderActivity

/** Base of the book reader's screens: data binding, the shared library view model and guarded navigation. */
abstract class BaseFragment<T : ViewDataBinding>(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    private var _binding: T? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws.
     */
    protected val binding get() = _binding!!

    /** Shared by the reader's screens through the host activity. */
    protected val vm: BookDetailViewModel by activityViewModels()

    /** Hands what is typed in [searchView] on to the shared query. */
    protected fun searchWith(searchView: SearchView) = searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        // Both submit and every keystroke push the text, null included, and return true so the
        // view takes no default action.
        override fun onQueryTextSubmit(query: String?): Boolean = true.also { vm.setQuery(query) }
        override fun onQueryTextChange(newText: String?): Boolean = true.also { vm.setQuery(newText) }
    })

    protected fun getReaderActivity(): BookReaderActivity? = activity as? BookReaderActivity

    /** Navigates only while destinationId is the current destination, so a double tap fires once. */
    protected fun navigateTo(destinationId: Int, direction: NavDirections) {
        // After the first navigate the current destination changes, so a repeat call with the same
        // id does nothing.
        if (destinationId == findNavController().currentDestination?.id)
            findNavController().navigate(direction)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = DataBindingUtil.bind<T>(view)!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
