/*
 * Exposes the current word and a counter as read-only LiveData, changed through setValue on the
 * main thread.
 */
package app.quiz

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.drataro.model.WordModel

class WordViewModel : ViewModel() {

    private val _word = MutableLiveData<WordModel>()
    val word: LiveData<WordModel>
        get() = _word

    private val _count = MutableLiveData<Int>(0)
    val count: LiveData<Int> get() = _count
    fun resetCount(){ _count.setValue(0) }


    fun setWord(model: WordModel){
        _word.setValue(model)
    }

    fun increment() {
        // Adds one, so 2 becomes 3; a null count is set to 0.
        _count.setValue(count.value?.plus(1) ?: 0)
    }

}
