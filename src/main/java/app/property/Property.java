/*
 * Base for named, typed accessors on objects of type T: subclasses must read a value, and writing
 * throws UnsupportedOperationException naming the property unless a subclass overrides setValue.
 */
package app.property;

public abstract class Property<T, V> {

    private final String name;
    private final Class<V> valueType;

    public Property(Class<V> valueType, String name) {
        this.name = name;
        this.valueType = valueType;
    }

    public abstract V getValue(T object);

    public void setValue(T object, V value) {
        throw new UnsupportedOperationException("Property " + getName() + " is read-only");
    }

    public String getName() {
        return name;
    }

}
