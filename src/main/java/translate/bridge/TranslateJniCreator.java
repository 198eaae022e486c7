/*
 * Gives LazyInstanceMap a per-key factory that builds a TranslateJni for each TranslatorKey. Each
 * one combines the options, executor and mapper shared by this creator with the key's own source
 * and target languages.
 */
package translate.bridge;

import com.google.mlkit.common.sdkinternal.LazyInstanceMap;
import com.google.mlkit.nl.translate.internal.TranslateJni;
import com.google.mlkit.nl.translate.internal.c_2;
import com.google.mlkit.nl.translate.internal.r_2;

import executor.TranslateExecutor;
import options.TranslatorKey;

public final class TranslateJniCreator extends LazyInstanceMap {
    private final c_2 options;
    private final TranslateExecutor executor;
    private final r_2 languageMapper;

    public TranslateJniCreator(c_2 translatorOptions, TranslateExecutor translateExecutor, r_2 mapper) {
        this.options = translatorOptions;
        this.executor = translateExecutor;
        this.languageMapper = mapper;
    }

    @Override
    protected final Object create(Object obj) {
        // The key must be a TranslatorKey, since the cast throws ClassCastException for any other
        // type.
        TranslatorKey mlKitContext = (TranslatorKey) obj;
        String sourceLanguage = mlKitContext.getSourceLanguage();
        String targetLanguage = mlKitContext.getTargetLanguage();
        // Only the key's settings go through the mapper. The options and executor are the same
        // objects for every instance this creator builds.
        return new TranslateJni(this.options, this.languageMapper.a(mlKitContext.getSettings()), this.executor, sourceLanguage, targetLanguage);
    }
}
