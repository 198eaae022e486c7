package app.languageid;

import android.content.Context;

import com.google.mlkit.nl.languageid.internal.c_2;

import zb.e_2;
import zb.h_2;

/**
 * Stateless factory; the private constructor makes INSTANCE the only instance, so callers share
 * it.
 */
public final class LanguageIdComponentFactory implements h_2 {
    public static final LanguageIdComponentFactory INSTANCE = new LanguageIdComponentFactory();

    @Override
    public final Object create(e_2 componentContainer) {
        return new c_2(componentContainer.a(Context.class));
    }

    private LanguageIdComponentFactory() {}
}
