package app.language;

import androidx.annotation.NonNull;

import com.onesignal.q2_2;

public class PrefsLanguageSource implements LanguageSource {

    private final q2_2 prefs;

    public PrefsLanguageSource(q2_2 callback) {
        prefs = callback;
    }

    @NonNull
    @Override
    public String getLanguage() {
        // Falls back to "en" when the key is absent.
        return prefs.d(prefs.i(),"PREFS_OS_LANGUAGE", "en");
    }

}
