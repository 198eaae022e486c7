/*
 * Lets Room keep a HighlightData list in one text column by converting it to and from Gson JSON.
 */
package app.model.json

import androidx.room.TypeConverter
import com.talritra.model.HighlightData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class HighlightDataConverter {
    @TypeConverter
    fun parseHighlights(json: String): MutableList<HighlightData> {
        return Gson().fromJson(json, HighlightListType().type)
    }


    @TypeConverter
    fun serializeHighlights(highlights: MutableList<HighlightData>): String {
        return Gson().toJson(highlights)
    }

    /**
     * Subclassing TypeToken keeps the generic element type at runtime, so Gson builds
     * HighlightData items rather than plain maps.
     */
    private class HighlightListType : TypeToken<List<HighlightData>>()
}
