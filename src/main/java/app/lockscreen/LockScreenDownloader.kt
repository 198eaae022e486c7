/*
 * Fetches a list of download entries from a Retrofit service and downloads the first entry's zip
 * archive into the public Downloads folder with PRDownloader. It then unpacks the archive into a
 * public "Lock Screen Bg" folder. fetchDownloadUrl hands the URL to downloadLockScreenBg from an
 * asynchronous callback, and the download listener calls extractLockScreenBg once the file is
 * complete. Download and extraction share only the fixed name lock_screen_bg.zip inside the
 * Downloads directory, so both places must use the same name and folder. Download success or
 * failure is stored through TranslateTracker.
 */
package app.lockscreen

import android.content.Context
import android.os.Environment
import android.util.Log
import app.belrirex.RetrofitProvider
import app.permissions.StorageUtils
import utils.ActivityUtils
import com.alvolor.remote.ApiService
import com.alvolor.remote.DownloadModel
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.zip.ZipFile
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader

object LockScreenDownloader {
    fun fetchDownloadUrl(context: Context?) {
        val retrofit = RetrofitProvider.getRetrofit()
        val service: ApiService? = retrofit?.create(ApiService::class.java)
        val call = service?.getUrl()
        // Each step in the chain is a safe call, so a null Retrofit instance or service means no
        // request is made and nothing is logged. enqueue returns at once, and the result arrives
        // later in onResponse or onFailure.
        call?.enqueue(object : Callback<List<DownloadModel>> {
            override fun onResponse(
                call: Call<List<DownloadModel>>,
                response: Response<List<DownloadModel>>
            ) {
                if (response.isSuccessful) {
                    val list = response.body()
                    // Only the first entry is used. An empty or missing body, or an unsuccessful
                    // status, ends here with no download and no log.
                    if (list != null && !list.isEmpty()) {
                        val downloadModel = list[0]
                        downloadLockScreenBg(context, downloadModel.downloadUrl)
                    }
                }
            }

            override fun onFailure(call: Call<List<DownloadModel>>, t: Throwable) {
                Log.e("TR_DownloadUtil", "onFailure: $t")
            }
        })
    }

    fun downloadLockScreenBg(context: Context?, downloadUrl: String?) {
        if (context != null) {
            val outDir: String = StorageUtils.getPublicDirectory(
                context,
                Environment.DIRECTORY_DOWNLOADS
            )
            val fileName = "lock_screen_bg.zip"

            val trTranslateTracker = TranslateTracker.Factory.create(context)
            // Initialization has to happen before download() is called, and it is given the
            // application context rather than the passed one.
            PRDownloader.initialize(context.applicationContext)

            if (downloadUrl != null) {
                PRDownloader.download(downloadUrl, outDir, fileName)
                    .build()
                    .setOnProgressListener(DownloadProgress(trTranslateTracker))
                    .start(object : OnDownloadListener {
                        override fun onDownloadComplete() {
                            Log.d("TR_DownloadUtil", "onDownloadComplete:")
                            // The flag is set to true before extraction runs, so it stays true
                            // even when extraction throws and the exception is only logged below.
                            trTranslateTracker?.setLsBgDownloaded(true)
                            try {
                                extractLockScreenBg(context)
                            } catch (e: Exception) {
                                Log.e("TR_DownloadUtil", "extract failed: $e")
                            }
                        }

                        override fun onError(error: Error) {
                            Log.e("TR_DownloadUtil", "onError: $error")
                            trTranslateTracker?.setLsBgDownloaded(false)
                        }
                    })
            }
        }
    }

    fun extractLockScreenBg(context: Context?) {
        // Extraction stops here unless isContextValid passes, which also keeps the context!! below from
        // seeing null in that case.
        if (!ActivityUtils.isContextValid(context)) return

        val srcDir = StorageUtils.getPublicDirectory(context!!, Environment.DIRECTORY_DOWNLOADS)
        val destDir = StorageUtils.getPublicDirectory(context, "Lock Screen Bg")
        val filePath = srcDir + File.separator + "lock_screen_bg.zip"
        // use closes the archive even if an entry fails. Appending the separator to the
        // destination path keeps a sibling folder such as "Lock Screen Bg2" from passing the
        // check, and an entry named "../x" resolves outside the folder and is skipped.
        ZipFile(filePath).use { zip ->
            zip.entries().asSequence().forEach { zipEntry ->
                val fullPath = destDir + File.separator + zipEntry.name
                // Skip entries whose path would leave the destination folder
                if (!File(fullPath).canonicalPath.startsWith(File(destDir).canonicalPath + File.separator)) return@forEach
                // A file entry's parent folder must already exist, since only directory entries
                // create folders and mkdir makes just one level. A missing parent makes
                // FileOutputStream throw and stops the whole extraction.
                zip.getInputStream(zipEntry).use { input ->
                    if (!zipEntry.isDirectory)
                        input.writeStream(fullPath)
                    else
                        File(fullPath).mkdir()
                }
            }
        }
    }

    private fun InputStream.writeStream(path: String) {
        val outputStream = BufferedOutputStream(FileOutputStream(path))
        val buffer = ByteArray(4 * 1024) // or other buffer size
        var read: Int
        // read returns the number of bytes filled, or -1 at end of stream, and only that many are
        // written because the last chunk is usually partial: a 10,000-byte entry is copied as
        // 4096, 4096 and 1808 bytes. The input is closed by the caller's use block, and the output
        // is closed here.
        while (read(buffer).also { read = it } != -1) {
            outputStream.write(buffer, 0, read)
        }

        outputStream.close()
    }

}
