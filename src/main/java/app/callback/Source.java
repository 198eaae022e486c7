package app.callback;

import androidx.annotation.NonNull;

/**
 * interface with callbacks
 * @param <T> callback type
 */
public interface Source<T> {

    /**
     * The consumer must not be null; it receives an Emitter through accept.
     */
    void subscribe(@NonNull Consumer<T> consumer);
    
    /**
     * Functional interface to invoke callback of Source
     * @param <T> callback type
     */
    interface Consumer<T> {
        
        void accept(Emitter<T> emitter);
    }
}
