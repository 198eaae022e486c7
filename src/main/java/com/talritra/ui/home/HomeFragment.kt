package com.talritra.ui.home

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.PagerSnapHelper
import app.adapters.BookAdapter
import app.adapters.HistoryAdapter
import app.adapters.ItemListAdapter.OnItemClickListener
import app.binding2.HomeBinding
import app.book.helpers.BookFiles
import com.landelor.languagelearning.app2022.R.layout as Layout
import app.res.StringResources
import app.res.ViewIds
import app.util.ClipboardHelper
import app.permissions.MediaPermissions
import com.talritra.model.Book
import com.talritra.model.History
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import viewmodel.BaseFragment
import java.io.FileInputStream
import java.io.IOException

class HomeFragment : BaseFragment<HomeBinding>(Layout.br_fragment_home),
    OnItemClickListener<Book> {

    /**
     * Registered as a property so it exists before the fragment is created. The Uri is null when
     * the picker is cancelled, which importEpub handles.
     */
    private val pickEpubLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) {

        importEpub(it)

    }// End of pickEpubLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    } // End of onCreate method

    // Import Epub
    private fun importEpub(uri: Uri?) {

        // A null result ends the import silently, with no toast.
        val result = BookFiles.importEpub(activity, uri) ?: return

        val epubReaderB = nl.siegmann.epublib.epub.EpubReader()
        try //
        {

            val inputStreamB = FileInputStream(result)

            // Read the epub and Import
            val book = epubReaderB.readEpub(inputStreamB)

            // Import the book through the view model
            vm.importBook(result.absolutePath, book)


        } catch (e: IOException) {

            e.printStackTrace()
            ClipboardHelper.showToast(activity, StringResources.utils_error)

        } // End of try catch block

    } // End of importEpub method

    // =================== Import Books ====================
    // Import Books
    private fun onImportClicked(view: View) {
        pickEpubFile()
    }


    // Open the clicked section
    private fun onSectionClicked(view: View) {

        // Check for new books
        val isNew = view.id == ViewIds.btnNewAll

        val title = getString(
            if (isNew) StringResources.br_new
            else
                StringResources.br_recent
        )

        // If getReaderActivity returns null, nothing is navigated.
        getReaderActivity()?.runAction {
            navigateToSection(isNew, title)
        }

    }// End of onSectionClicked method



    //=======================  Navigate Methods  ===========================

    // Navigate Section
    private fun navigateToSection(isNew: Boolean, title: String) {

        navigateTo(
            ViewIds.homeFragment, HomeFragmentDirections.toAllFragment(
                isNew, title
            )
        )

    } // End of navigateToSection method



    // Pick an epub file
    private fun pickEpubFile() {
        // launchPicker is passed as the callback, so the picker is opened from the permission
        // request, not directly here.
        MediaPermissions.requestMediaPermissions(
            activity,
            { launchPicker() },
            "application/epub+zip"
        )
    }


    // ================ Launch Picker ===================
    private fun launchPicker() {
        // The MIME type limits the picker to epub files.
        pickEpubLauncher.launch("application/epub+zip")
    } // End of launchPicker method


    override fun onItemClick(item: Book, position: Int) {

        lifecycleScope.launch {

            vm.prepareBook(item) { confirmed ->

                if (confirmed) openBook(item)
            }

        } // End of lifecycleScope.launch

    } // End of onItemClick method


    // ================= Open Books ==================
    private fun openBook(book: Book) {

        getReaderActivity()?.runAction {
            navigateTo(
                ViewIds.homeFragment,
                HomeFragmentDirections.toDetailFragment(book.name, book.author)
            )
        }

    }// End of openBook method

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = BookAdapter(vm, this)
        vm.books.observe(viewLifecycleOwner) {

            adapter.submitData(lifecycle, it)

        } // End of books observer

        binding.rvBooks.adapter = adapter
        PagerSnapHelper().attachToRecyclerView(binding.rvBooks)

        binding.toolbarInclude.btnGallery.visibility = View.VISIBLE
        binding.toolbarInclude.btnGallery.setOnClickListener { onImportClicked(it) }
        // Searching by name or author pages the books and the history again with the query.
        searchWith(binding.toolbarInclude.searchView)

        // Initializing History List
        val historyAdapter = HistoryAdapter(object : OnItemClickListener<History> {
            override fun onItemClick(item: History, position: Int) {

                // The date is set to now before saving so this entry counts as the latest opened.
                item.date = System.currentTimeMillis()

                // Update the history entry, then open the book
                vm.updateHistory(item) {

                    // Navigation is posted to the main thread on the view's scope, whatever thread
                    // the update callback runs on.
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        navigateTo(
                            ViewIds.homeFragment,
                            HomeFragmentDirections.toDetailFragment(item.title, item.author)
                        )
                    }
                }
            }

        })

        binding.rvRecent.adapter = historyAdapter
        PagerSnapHelper().attachToRecyclerView(binding.rvRecent)

        vm.histories.observe(viewLifecycleOwner) {

            historyAdapter.submitList(it)

            // Scroll to the first entry after a short delay
            viewLifecycleOwner.lifecycleScope.launch {
                // After each update, the recent list scrolls back to position 0 after 100 ms, not
                // in the same frame as the submit.
                delay(100)
                binding.rvRecent.smoothScrollToPosition(0)
            }

            // The empty-state layout shows for both a null and an empty history list.
            binding.layNoItem?.root?.visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE

        } // End of histories observer

        // Common callback
        val clickCallback = View.OnClickListener { v ->
            onSectionClicked(v)
        }

        // Both buttons share one listener. onSectionClicked tells them apart by view id.
        binding.btnAllRecents.setOnClickListener(clickCallback)
        binding.btnNewAll.setOnClickListener(clickCallback)

    } // End of onViewCreated method



} // End of HomeFragment class
