// Stand-in for PRDownloader written for this project.
package com.downloader;

import android.content.Context;
import com.downloader.request.DownloadRequestBuilder;

public final class PRDownloader {
    static Context sContext;

    private PRDownloader() { }

    /**
     * Keeps only the context; PRDownloader also starts its download queue.
     */
    public static void initialize(Context context) { sContext = context.getApplicationContext(); }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }
}
