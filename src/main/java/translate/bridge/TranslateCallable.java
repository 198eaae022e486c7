/*
 * Wraps one translation of the stored text so it can be handed to an executor. When called, it
 * passes the text to the stored TranslateJni and returns its result.
 */
package translate.bridge;

import com.google.mlkit.nl.translate.internal.TranslateJni;
import com.google.mlkit.nl.translate.internal.TranslatorImpl;

import java.util.concurrent.Callable;

import errors.TranslationException;

public final class TranslateCallable implements Callable {
    public final TranslateJni jni;
    public final String sourceText;

    public TranslateCallable(TranslateJni translateJni, String str) {
        this.jni = translateJni;
        this.sourceText = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws TranslationException {
        TranslateJni translateJni = this.jni;
        String str = this.sourceText;
        int i = TranslatorImpl.j;
        // Nothing is caught here, so any exception from the translation passes straight to whoever
        // invoked call.
        return translateJni.b(str);
    }
}
