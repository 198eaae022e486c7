/*
 * Exposes one shared Boolean constant that refers to the Boolean.FALSE instance.
 */
package sdk.init;

public final class BooleanDefaults {
    public static final Boolean FALSE = Boolean.FALSE;
}
