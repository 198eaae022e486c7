// Stand-in for PRDownloader written for this project.
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;
import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.OnProgressListener;
import com.downloader.Progress;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/** Downloads the URL to dirPath/fileName on a background thread; callbacks run on the main thread. */
public class DownloadRequest {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String url, dirPath, fileName;
    private OnProgressListener onProgressListener;
    private int downloadId;

    DownloadRequest(DownloadRequestBuilder b) {
        url = b.url;
        dirPath = b.dirPath;
        fileName = b.fileName;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
        return this;
    }

    public String getUrl() { return url; }
    public String getDirPath() { return dirPath; }
    public String getFileName() { return fileName; }
    public int getDownloadId() { return downloadId; }

    public int start(final OnDownloadListener listener) {
        // Ids just count up from 1 with each start; PRDownloader derives the id from url, dirPath
        // and fileName, so the same download keeps its id.
        downloadId = NEXT_ID.getAndIncrement();
        EXECUTOR.execute(new Runnable() {
            @Override public void run() { download(listener); }
        });
        return downloadId;
    }

    private void download(final OnDownloadListener listener) {
        final Error error = new Error();
        HttpURLConnection conn = null;
        File temp = new File(dirPath, fileName + ".temp");
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(20000);
            conn.setReadTimeout(20000);
            int code = conn.getResponseCode();
            if (code < 200 || code >= 300) {
                error.setServerError(true);
                error.setResponseCode(code);
                error.setServerErrorMessage(conn.getResponseMessage());
                post(listener, error);
                return;
            }
            final long total = conn.getContentLengthLong();
            new File(dirPath).mkdirs();
            long done = 0, lastPost = 0;
            // The temp file is always written from byte 0; PRDownloader resumes a partial temp
            // file with a Range request.
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    done += n;
                    long now = System.currentTimeMillis();
                    if (onProgressListener != null && now - lastPost >= 100) {
                        lastPost = now;
                        final Progress p = new Progress(done, total);
                        main.post(new Runnable() { @Override public void run() { onProgressListener.onProgress(p); } });
                    }
                }
            }
            File target = new File(dirPath, fileName);
            if (target.exists() && !target.delete() || !temp.renameTo(target)) throw new IOException("cannot write " + target);
            if (onProgressListener != null) {
                final Progress p = new Progress(done, total < 0 ? done : total);
                main.post(new Runnable() { @Override public void run() { onProgressListener.onProgress(p); } });
            }
            post(listener, null);
        } catch (IOException | RuntimeException e) {
            temp.delete();
            error.setConnectionError(true);
            error.setConnectionException(e);
            post(listener, error);
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    private void post(final OnDownloadListener listener, final Error error) {
        if (listener == null) return;
        main.post(new Runnable() {
            @Override public void run() {
                if (error == null) listener.onDownloadComplete(); else listener.onError(error);
            }
        });
    }
}
