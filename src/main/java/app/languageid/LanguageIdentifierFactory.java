package app.languageid;

import com.google.mlkit.common.sdkinternal.ExecutorSelector;
import com.google.mlkit.nl.languageid.internal.LanguageIdentifierImpl;
import com.google.mlkit.nl.languageid.internal.c_2;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Stateless factory; the private constructor makes INSTANCE the only instance. Each create call
 * builds a new LanguageIdentifierImpl.Factory.
 */
public final class LanguageIdentifierFactory implements ComponentFactory {
    public static final LanguageIdentifierFactory INSTANCE = new LanguageIdentifierFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new LanguageIdentifierImpl.Factory(componentContainer.get(c_2.class), componentContainer.get(ExecutorSelector.class));
    }

    private LanguageIdentifierFactory() {}
}
