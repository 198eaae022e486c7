/*
 * Reads the language from the wrapped shared preferences on every call, with no caching.
 */
package app.language;

import androidx.annotation.NonNull;

import com.onesignal.OSSharedPreferences;

public class PrefsLanguageSource implements LanguageSource {

    private final OSSharedPreferences prefs;

    public PrefsLanguageSource(OSSharedPreferences callback) {
        prefs = callback;
    }

    @NonNull
    @Override
    public String getLanguage() {
        // Falls back to "en" when the key is absent.
        return prefs.getString(prefs.getPreferencesName(),"PREFS_OS_LANGUAGE", "en");
    }

}
