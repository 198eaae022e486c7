/*
 * Shows a book's detail screen driven by its navigation arguments. Once the view exists it binds
 * the layout, hands the title and author to vm and wires the toolbar and read button. Up pops back
 * through the nav controller, while the read button goes through the reader activity's runAction
 * to open the books screen with the same title and author.
 */
package com.talritra.ui.detail

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import viewmodel.BaseFragment
import com.landelor.languagelearning.app2022.R
import app.binding2.BookDetailBinding
import app.detail.DetailFragmentArgs

class DetailFragment : BaseFragment<BookDetailBinding>(R.layout.br_fragment_detail) {

    private val viewModel: DetailFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData-backed bindings refresh with this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.setViewModel(vm)
        // The title and author from navigation arguments become the book key, so vm loads this
        // book.
        vm.setBookKey(
            viewModel.title,
            viewModel.author
        )
        binding.toolbar.setNavigationOnClickListener {
            onNavigateUp(it)
        }
        binding.btnRead.setOnClickListener {
            onReadClick(it)
        }
    }

    private fun onNavigateUp(button: View) {
        findNavController().navigateUp()
    }

    private fun onReadClick(button: View) {
        // If getReaderActivity returns null, the click does nothing.
        getReaderActivity()?.runAction {
            navigateToBooks()
        }
    }

    private fun navigateToBooks() {
        navigateTo(
            R.id.detailFragment,
            DetailFragmentDirections.actionToBooksFragment(
                viewModel.title,
                viewModel.author
            )
        )
    }

}
