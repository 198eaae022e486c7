// Stand-in for PRDownloader written for this project.
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
