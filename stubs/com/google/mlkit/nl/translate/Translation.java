// Stand-in for ML Kit Translate (com.google.mlkit:translate), written for this project: translates word by word from small word lists.
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.nl.StandInWords;

public final class Translation {
    private Translation() {}

    public static Translator getClient(TranslatorOptions options) {
        return new Translator() {
            private boolean closed;

            @Override
            public Task<String> translate(String input) {
                if (closed) return Tasks.forException(new IllegalStateException("Translator has been closed"));
                // Only en, es, fr, de, it, pt and tr have word lists: for any other source or
                // target the input comes back unchanged, while ML Kit would translate it.
                return Tasks.forResult(StandInWords.translate(input, options.getSourceLanguage(), options.getTargetLanguage()));
            }

            // the word lists ship with this stand-in, so there is nothing to download
            @Override
            public Task<Void> downloadModelIfNeeded(DownloadConditions conditions) { return downloadModelIfNeeded(); }

            @Override
            public Task<Void> downloadModelIfNeeded() { return Tasks.forResult(null); }

            @Override
            public void close() { closed = true; }
        };
    }
}
