package app.languageid;

import com.google.mlkit.common.sdkinternal.d_2;
import com.google.mlkit.nl.languageid.internal.LanguageIdentifierImpl;
import com.google.mlkit.nl.languageid.internal.c_2;

import zb.e_2;
import zb.h_2;

/**
 * Stateless factory; the private constructor makes INSTANCE the only instance. Each create call
 * builds a new LanguageIdentifierImpl.a_2.
 */
public final class LanguageIdentifierFactory implements h_2 {
    public static final LanguageIdentifierFactory INSTANCE = new LanguageIdentifierFactory();

    @Override
    public final Object create(e_2 componentContainer) {
        return new LanguageIdentifierImpl.a_2(componentContainer.a(c_2.class), componentContainer.a(d_2.class));
    }

    private LanguageIdentifierFactory() {}
}
