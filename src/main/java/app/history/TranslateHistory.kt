package app.history

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

// column names as TranslateHistoryDao_Impl and TranslateHistoryDatabase_Impl write them
const val IN_HISTORY_SOURCE_TEXT = "srcText"
const val IN_HISTORY_TARGET_TEXT = "targetText"
const val IN_HISTORY_FAVORITE = "isFav"
const val IN_HISTORY_ID = "id"

/**
 * The DAO's SQL names this table and its columns as literal strings, so renaming either one here
 * means editing those queries as well.
 */
@Entity(tableName = "translate_history")
data class TranslateHistory(

    @ColumnInfo(name = IN_HISTORY_SOURCE_TEXT)
    var sourceText: String,

    @ColumnInfo(name = IN_HISTORY_TARGET_TEXT)
    var targetText: String,

    @ColumnInfo(name = IN_HISTORY_FAVORITE)
    var isFavorite: Boolean,

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = IN_HISTORY_ID)
    var historyId: Int = 0
) {
    /**
     * All four fields are compared, including the id, so an unsaved row (id 0) is never equal to
     * the same text read back from the database with its generated id.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TranslateHistory) return false

        if (sourceText != other.sourceText) return false
        if (targetText != other.targetText) return false
        if (isFavorite != other.isFavorite) return false
        if (historyId != other.historyId) return false

        return true
    }

    /**
     * Folds the same four fields that equals compares, with multiplier 31, so equal rows hash
     * alike; the favorite flag adds 1 when true and 0 when false.
     */
    override fun hashCode(): Int {
        var result = sourceText.hashCode()
        result = 31 * result + targetText.hashCode()
        result = 31 * result + (if (isFavorite) 1 else 0)
        result = 31 * result + historyId
        return result
    }

    /**
     * The labels are the column names rather than the property names, e.g.
     * "TranslateHistory(srcText=hi, targetText=hola, isFav=false, id=3)".
     */
    override fun toString(): String {
        return "TranslateHistory(" +
                "srcText=$sourceText, " +
                "targetText=$targetText, " +
                "isFav=$isFavorite, " +
                "id=$historyId" +
                ")"
    }
}
