/*
 * Stores a pair of chat messages in Firebase Realtime Database as a user report and thanks the
 * user with a toast.
 */
package com.quatezo.chatgpt

import android.view.View
import android.widget.Toast
import androidx.annotation.Keep
import com.landelor.languagelearning.app2022.R
import com.google.firebase.Firebase
import com.google.firebase.database.database
import java.text.SimpleDateFormat
import java.util.Locale

object ChatGptReportHelper {

    @Keep
    data class Message(
        val incomingMessage: String,
        val outgoingMessage: String
    )

    /**
     * Runs only when both texts are non-blank. Reports with the same incoming text on the same day
     * share a key, so the later one overwrites the earlier. The toast does not wait for the write
     * to finish.
     */
    fun View.sendReport(incomingMessage: String?, outgoingMessage: String?) {
        if (incomingMessage != null && !incomingMessage.isBlank() &&
            outgoingMessage != null && !outgoingMessage.isBlank()
        ) {
            val dateFormat = SimpleDateFormat("dd_MM_yyyy", Locale.ENGLISH)
            val currentDate = dateFormat.format(System.currentTimeMillis())
            val path = currentDate + "_" + incomingMessage.hashCode()
            Firebase.database.getReference("reports").child(path)
                .setValue(Message(incomingMessage, outgoingMessage))
            Toast.makeText(context, R.string.thanks_for_report, Toast.LENGTH_SHORT).show()
        }
    }
}
