/*
 * Shows paged Book items in a RecyclerView with cover, author and name, and reports taps to the
 * listener given at construction. PagingDataAdapter supplies the items and compares them with
 * Book.BOOK_DIFF. onCreateViewHolder inflates a binding, and onBindViewHolder fills it, wires the
 * click and asks the shared view model to prepare that book.
 */
package app.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding2.BookItemBinding
import app.util.ViewExtensions.loadImageWithPlaceholder
import viewmodel.BookDetailViewModel
import com.talritra.model.Book
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BookAdapter(
    private val sharedViewModel: BookDetailViewModel,
    private val itemClickListener: app.adapters.ItemListAdapter.OnItemClickListener<Book>
) : PagingDataAdapter<Book, BookAdapter.BookViewHolder>(Book.BOOK_DIFF) {


    /**
     * The listener gets the holder's position at the moment of the tap, not the index from bind
     * time.
     */
    private fun onBookClick(book: Book, holder: BookViewHolder, view: View) {
        itemClickListener.onItemClick(book, holder.bindingAdapterPosition)
    }

    class BookViewHolder(val binding: BookItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(book: Book) {
            binding.imageView.loadImageWithPlaceholder(book.image, binding.progressBar)
            // The title field shows the author and the description field shows the book name.
            binding.titleText.text = book.author
            binding.descText.text = book.name
            binding.descText.isSelected = true
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookViewHolder {
        val binding = BookItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BookViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BookViewHolder, position: Int) {
        // getItem returns null for a placeholder that paging has not loaded yet, and such rows are
        // left unbound.
        getItem(position)?.let { book ->
            holder.bind(book)
            holder.binding.frameContainer.setOnClickListener { view -> onBookClick(book, holder, view) }
            // Each bind starts a new main-thread coroutine that runs prepareBook, so rebinding the
            // same row calls it again. The callback result is only logged.
            CoroutineScope(Dispatchers.Main).launch {
                sharedViewModel.prepareBook(book) {
                    Log.d("TAG2", "onBindViewHolder: ${book.name} inserted success:$it")
                }
            }
        }
    }

}
