/*
 * Lets Room keep a TranslatedWord list in one text column by converting it to and from Gson JSON.
 */
package app.model.json

import androidx.room.TypeConverter
import com.talritra.model.TranslatedWord
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class TranslatedWordConverter {
    @TypeConverter
    fun parseTranslatedWords(json: String): MutableList<TranslatedWord> {
        return Gson().fromJson(json, TranslatedWordListType().type)
    }

    @TypeConverter
    fun serializeTranslatedWords(words: MutableList<TranslatedWord>): String {
        return Gson().toJson(words)
    }

    /**
     * This subclass carries List<TranslatedWord> as a runtime type, which Gson needs to build
     * typed TranslatedWord elements.
     */
    private class TranslatedWordListType : TypeToken<List<TranslatedWord>>()
}
