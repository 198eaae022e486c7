/*
 * Single-method contract for supplying a language value declared never to be null.
 */
package app.language;

import androidx.annotation.NonNull;

public interface LanguageSource {
    @NonNull
    String getLanguage();
}
