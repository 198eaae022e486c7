// Stand-in for ML Kit Translate (com.google.mlkit:translate), written for this project: translates word by word from small word lists.
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.model.DownloadConditions;
import java.io.Closeable;

public interface Translator extends Closeable {
    Task<String> translate(String input);

    Task<Void> downloadModelIfNeeded(DownloadConditions conditions);

    Task<Void> downloadModelIfNeeded();

    @Override
    void close();
}
