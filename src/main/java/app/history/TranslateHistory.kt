package app.history

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "translateHistory")
data class TranslateHistory(

    @ColumnInfo(name = IN_HISTORY_SOURCE_TEXT)
    var srcText: String,

    @ColumnInfo(name = IN_HISTORY_TARGET_TEXT)
    var targetText: String,

    @ColumnInfo(name = IN_HISTORY_FAVORITE)
    var favorite: Boolean,

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = IN_HISTORY_ID)
    var historyId: Int = 0
) {
    /**
     * historyId takes part in equality. An unsaved instance with id 0 is therefore not equal to
     * the same text read back from the database.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TranslateHistory) return false

        if (srcText != other.srcText) return false
        if (targetText != other.targetText) return false
        if (favorite != other.favorite) return false
        if (historyId != other.historyId) return false

        return true
    }

    /**
     * This uses the same fields as equals, so objects that are equal also have equal hashes.
     */
    override fun hashCode(): Int {
        var result = srcText.hashCode()
        result = 31 * result + targetText.hashCode()
        result = 31 * result + (if (favorite) 1 else 0)
        result = 31 * result + historyId
        return result
    }

    override fun toString(): String {
        return "TranslateHistory(" +
                "srcText=$srcText, " +
                "targetText=$targetText, " +
                "isFav=$favorite, " +
                "id=$historyId" +
                ")"
    }
}
