/*
 * Adapts Property to float values: the final setValue unboxes into the abstract setFloat, so a
 * null Float throws NullPointerException and subclasses write only primitives.
 */
package app.property;

public abstract class FloatProperty<T> extends Property<T, Float> {

    public FloatProperty(String name) {
        super(Float.class, name);
    }

    public abstract void setFloat(T object, float value);

    @Override
    public final void setValue(T object, Float value) {
        setFloat(object, value);
    }
}
