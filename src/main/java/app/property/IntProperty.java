package app.property;

public abstract class IntProperty<T> extends Property<T, Integer> {

    /**
     * Fixes the value type to Integer, so callers only supply the property name.
     */
    public IntProperty(String name) {
        super(Integer.class, name);
    }

    public abstract void setInt(T object, int value);

    /**
     * Final, so every boxed write goes through setInt and subclasses only implement the primitive
     * form.
     */
    @Override
    public final void setValue(T object, Integer value) {
        // Unboxes the Integer, so a null value throws NullPointerException before setInt runs.
        setInt(object, value.intValue());
    }
}
