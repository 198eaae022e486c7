/*
 * Runs work on a worker thread and hands the result to the main thread: execute submits
 * doInBackground to a cached pool shared by all tasks, then posts onPostExecute through a
 * main-looper handler.
 */
package app.tasks

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

/** Runs doInBackground on a worker thread, then onPostExecute on the main thread (AsyncTask's shape). */
abstract class BackgroundTask<Params, Progress, Result> {
    abstract fun doInBackground(vararg params: Params): Result

    open fun onPostExecute(result: Result) {}

    fun execute(vararg params: Params) {
        executor.execute {
            // If this throws, the post below never happens and onPostExecute is skipped.
            val result = doInBackground(*params)
            mainHandler.post { onPostExecute(result) }
        }
    }

    companion object {
        private val executor = Executors.newCachedThreadPool()
        private val mainHandler = Handler(Looper.getMainLooper())
    }
}
