/*
 * Shows one list of either paged books or reading history in a single RecyclerView, chosen by the
 * isNew navigation argument. Each list observes view model data tied to the view lifecycle. A
 * click on either list opens the detail screen with the item's title or name and its author.
 */
package com.talritra.ui.home

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.adapters.BookAdapter
import app.adapters.HistoryAdapter
import app.adapters.ItemListAdapter.OnItemClickListener
import app.args.AllFragmentArgs
import app.binding2.ReaderActivityBinding
import com.landelor.languagelearning.app2022.R.layout as Layout
import app.res.ViewIds
import com.talritra.model.Book
import com.talritra.model.History
import viewmodel.BaseFragment

class AllFragment : BaseFragment<ReaderActivityBinding>(Layout.br_fragment_all) {

    // Navigation arguments
    private val args: AllFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbarView = binding.toolbar
        toolbarView.toolbarTitle.visibility = View.VISIBLE

        // A true isNew shows the book list and false shows the history list; only one adapter is
        // ever attached.
        if (args.isNew) {
            setupBookList()
        } else {
            setupHistoryList()
        }
    }

    private fun setupBookList() {
        val adapter = BookAdapter(vm, object : OnItemClickListener<Book> {
            override fun onItemClick(item: Book, position: Int) {

                // Initialize the book using the ViewModel
                vm.prepareBook(item) { confirmed ->

                    if (confirmed) {
                        // Navigation happens only when prepareBook reports true; otherwise the
                        // click leaves the screen unchanged.
                        navigateTo(ViewIds.allFragment,
                            AllFragmentDirections.toDetailFragment(item.name, item.author))
                    }

                } // End of callback


            } // End of onItemClick



        })

       binding.rvFontStyles.adapter = adapter
        vm.books.observe(viewLifecycleOwner) {

            // The books stream is paged data, so submitData needs a lifecycle to scope its
            // loading.
            adapter.submitData(lifecycle, it)

        } // End of books observer


    } // End of setupBookList


    // ==============  Setup History List ================
    private fun setupHistoryList() {

        val adapter = HistoryAdapter(object : OnItemClickListener<History> {
            override fun onItemClick(item: History, position: Int) {

                // History entries pass their title where books pass their name, so both reach the
                // same detail route.
                navigateTo(ViewIds.allFragment,
                    AllFragmentDirections.toDetailFragment(item.title, item.author))

            } // End of onItemClick method

        },
            HistoryAdapter.HistoryType.ALL

        )

        binding.rvFontStyles.adapter = adapter
        // The back button is wired only in this branch.
        binding.toolbar.btnBack.setOnClickListener { onBackClicked(it) }


        vm.histories.observe(viewLifecycleOwner) {

            adapter.submitList(it)
            // A null or empty history shows the start-reading placeholder, and any entries hide
            // it.
            binding.startReading.root.visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE

        } // End of histories observer method

    } // End of setupHistoryList


    private fun onBackClicked(view: View) {
        // Navigate back to the previous screen using Navigation Component
        findNavController().navigateUp()
    }


}
