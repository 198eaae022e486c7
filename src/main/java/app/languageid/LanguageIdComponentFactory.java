/*
 * Singleton component factory that builds a new c_2 from the container's Context on each create
 * call; the private constructor keeps INSTANCE the only instance.
 */
package app.languageid;

import android.content.Context;

import com.google.mlkit.nl.languageid.internal.c_2;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class LanguageIdComponentFactory implements ComponentFactory {
    public static final LanguageIdComponentFactory INSTANCE = new LanguageIdComponentFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new c_2(componentContainer.get(Context.class));
    }

    private LanguageIdComponentFactory() {}
}
