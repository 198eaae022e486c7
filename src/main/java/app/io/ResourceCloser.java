/*
 * Provides a Closeable whose close method does nothing and throws nothing.
 */
package app.io;

import java.io.Closeable;

public class ResourceCloser implements Closeable {

    @Override
    public void close() {
    }
}
