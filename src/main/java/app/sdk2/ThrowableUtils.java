package app.sdk2;

import java.lang.reflect.Method;

public final class ThrowableUtils {

    /**
     * Attaches the second throwable to the first as suppressed, so a failure during release stays
     * on record without replacing the exception the caller sees.
     */
    public static void addSuppressed(Throwable mainExceptionToSurfaceToUser, Throwable exceptionFromReleaseToSuppress) {
        try {
            // Looked up by reflection so this class still loads where the method is absent; any
            // failure in lookup or invoke is swallowed.
            Method method = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
            method.invoke(mainExceptionToSurfaceToUser, exceptionFromReleaseToSuppress);
        } catch (Exception e) {
            // addSuppressed is not available here; the suppressed exception is dropped
        }
    }
}
