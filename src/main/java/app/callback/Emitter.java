package app.callback;

/** Handed to a {@link Source.Consumer}; it carries callbacks of type T. */
public interface Emitter<T> {
}
