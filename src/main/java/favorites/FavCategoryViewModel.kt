/*
 * Turns each emission of all words into one FavCategory per Units value, counting favourites whose
 * category matches the unit's; the list is rebuilt on every change.
 */
package favorites

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.landelor.languagelearning.app2022.db.Repo
import com.landelor.languagelearning.app2022.model.FavCategory
import com.landelor.languagelearning.app2022.model.Units

/** Every unit with how many of its words are marked favourite, following the words table. */
class FavCategoryViewModel(app: Application) : AndroidViewModel(app) {
    val categories: LiveData<List<FavCategory>> = Repo.getInstance(app).allWords.map { words ->
        Units.values().map { unit -> FavCategory(unit, words.orEmpty().count { it.isFav && it.category == unit.category }) }
    }
}
