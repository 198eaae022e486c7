package com.landelor.languagelearning.app2022.ui.favorite

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.landelor.languagelearning.app2022.db.AppRepository
import com.landelor.languagelearning.app2022.model.tables.Words

class FavoritesViewModel(private val app: Application) : AndroidViewModel(app) {

    private val repo: AppRepository by lazy {
        AppRepository.getInstance(app)
    }

    /**
     * Built when the view model is created, which forces the lazy repository right away, so the
     * lazy delegate never delays it.
     */
    val favorites: LiveData<List<Words>> = repo.favoriteWords()

    fun removeFromFav(fav: Words) {

        repo.removeFavorite(fav)
    }
}
