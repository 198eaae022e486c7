// Stand-in for ML Kit Language ID (com.google.mlkit:language-id), written for this project: counts words found in small word lists.
package com.google.mlkit.nl.languageid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.nl.StandInWords;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class LanguageIdentification {
    private LanguageIdentification() {}

    public static LanguageIdentifier getClient() {
        return new LanguageIdentifier() {
            @Override
            public Task<String> identifyLanguage(String text) {
                IdentifiedLanguage best = possible(text).get(0);
                return Tasks.forResult(best.getConfidence() >= 0.5f ? best.getLanguageTag() : UNDETERMINED_LANGUAGE_TAG);
            }

            @Override
            public Task<List<IdentifiedLanguage>> identifyPossibleLanguages(String text) {
                return Tasks.forResult(possible(text));
            }

            @Override
            public void close() {}
        };
    }

    /** Share of the matched words per language, most confident first; "und" alone when no word matches. */
    private static List<IdentifiedLanguage> possible(String text) {
        Map<String, Integer> counts = StandInWords.count(text);
        int total = 0;
        for (int n : counts.values()) total += n;
        List<IdentifiedLanguage> result = new ArrayList<>();
        if (total == 0) return Collections.singletonList(new IdentifiedLanguage(LanguageIdentifier.UNDETERMINED_LANGUAGE_TAG, 1f));
        // Every language with a match is listed here, however small its share, while ML Kit leaves
        // out those under its confidence threshold, 0.01 by default.
        for (Map.Entry<String, Integer> e : counts.entrySet()) result.add(new IdentifiedLanguage(e.getKey(), e.getValue() / (float) total));
        result.sort((a, b) -> Float.compare(b.getConfidence(), a.getConfidence()));
        return result;
    }
}
