/*
 * Keeps the repository's live word list filtered down to favourites, for one unit or for all
 * units, and passes removals back to the repository. The list updates by itself when the
 * repository's data changes.
 */
package com.landelor.languagelearning.app2022.ui.favorite

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import com.landelor.languagelearning.app2022.db.Repo
import com.landelor.languagelearning.app2022.model.Units
import com.landelor.languagelearning.app2022.model.tables.Words

class FavoritesViewModel(private val app: Application, state: SavedStateHandle) : AndroidViewModel(app) {

    /**
     * Although it is lazy, favorites reads it during construction, so the repository is fetched as
     * soon as the view model exists.
     */
    private val repo: Repo by lazy {
        Repo.getInstance(app)
    }

    /** The unit named by the unitName argument; without one, the favourites of every unit show. */
    private val unit = state.get<String>("unitName")?.let { Units.valueOf(it) }

    /**
     * Recomputed on each emission, and a null list counts as empty. With no unit, every favourite
     * passes; with a unit, a favourite passes only when its category equals that unit's category.
     */
    val favorites: LiveData<List<Words>> = repo.allWords.map { words ->
        words.orEmpty().filter { it.isFav && (unit == null || it.category == unit.category) }
    }

    fun removeFromFav(fav: Words) {

        // The filtered list updates through repo.allWords, not from this method.
        repo.removeFavorite(fav)
    }
}
