/*
 * Shows the translator's favourite history entries: it shares the activity-scoped
 * TranslateViewModel and filters every history update down to favourites. Row actions go back to
 * that view model, and the list changes only through the observer. The binding exists only between
 * onCreateView and onDestroyView.
 */
package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.history.TranslateHistory
import app.speech.Speaker
import app.translate.FavListDialogBinding
import history.HistoryAdapter
import translation.TranslateViewModel

/** The favourites list of the translator: history entries marked favourite, with speak, copy, unmark and delete. */
class OptionsDialog : DialogFragment() {
    private var binding: FavListDialogBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FavListDialogBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the activity, so this dialog sees the same history, and the same changes, as
        // the translator screen.
        val viewModel = ViewModelProvider(requireActivity())[TranslateViewModel::class.java]
        val adapter = HistoryAdapter()
        adapter.setListener(object : HistoryAdapter.HistoryItemListener {
            override fun onSpeak(item: TranslateHistory) = Speaker.speak(activity, item.targetText)
            override fun onFavorite(item: TranslateHistory) = viewModel.toggleHistoryItem(item)
            override fun onDelete(item: TranslateHistory) = viewModel.removeHistory(item)
        })
        binding!!.rvFav.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
        binding!!.rvFav.adapter = adapter
        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed and the
        // binding is cleared.
        viewModel.getTranslationHistory().observe(viewLifecycleOwner) { items ->
            val favorites = ArrayList(items.filter { it.isFavorite })
            adapter.submitItems(favorites)
            // An empty result shows the no-favourites text; otherwise that text is hidden.
            binding?.txtNoFav?.visibility = if (favorites.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment holds no destroyed view tree.
        binding = null
    }
}
