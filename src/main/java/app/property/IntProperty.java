package app.property;

public abstract class IntProperty<T> extends Property<T, Integer> {

    /**
     * Fixes the value type to Integer, so callers only supply the property name.
     */
    public IntProperty(String name) {
        super(Integer.class, name);
    }

    /**
     * Final, so subclasses cannot route Integer writes anywhere other than the body below.
     */
    @Override
    public final void setValue(T object, Integer value) {
        // The value is passed back into setValue with the same Integer type, so this call resolves
        // to this same method.
        setValue(object, Integer.valueOf(value.intValue()));
    }
}
