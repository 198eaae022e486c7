// Stand-in for PRDownloader written for this project.
package com.downloader.request;

/**
 * Unlike PRDownloader's builder, this one has no setters for tag, priority, timeouts or headers.
 */
public class DownloadRequestBuilder {
    final String url, dirPath, fileName;

    public DownloadRequestBuilder(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest build() { return new DownloadRequest(this); }
}
