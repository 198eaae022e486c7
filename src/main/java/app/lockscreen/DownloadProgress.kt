/*
 * Writes each progress report to the log, such as "onProgress: 512/2048" for 512 of 2048 bytes.
 */
package app.lockscreen

import android.util.Log
import com.downloader.OnProgressListener
import com.downloader.Progress

/** Logs the progress of the lock-screen backgrounds' download. */
class DownloadProgress(private val tracker: TranslateTracker?) : OnProgressListener {
    override fun onProgress(progress: Progress) {
        Log.d("TR_DownloadUtil", "onProgress: ${progress.currentBytes}/${progress.totalBytes}")
    }
}
