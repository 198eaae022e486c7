/*
 * Chooses once, at construction, between a preference-backed and a default language source, and
 * passes every getLanguage() call to that choice.
 */
package app.language;

import androidx.annotation.NonNull;

import com.onesignal.OSSharedPreferences;

public class LanguageManager {

    private static LanguageManager instance;
    private LanguageSource provider;

    public LanguageManager(OSSharedPreferences callback) {
        instance = this;
        // A null stored value selects the default source; provider is not reassigned afterwards.
        if (callback.getString(callback.getPreferencesName(),"PREFS_OS_LANGUAGE", null) != null)
            provider = new PrefsLanguageSource(callback);
        else
            provider = new DefaultLanguageSource();
    }

    /**
     * Null until the first constructor call; each later construction replaces it.
     */
    public static LanguageManager getInstance() {
        return instance;
    }

    @NonNull
    public String getLanguage() {
        return provider.getLanguage();
    }

}
