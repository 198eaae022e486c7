/*
 * Static entry point: each call goes to one shared SdkInitializer, and initialize passes it the
 * application context taken from the caller's context.
 */
package sdk.init;

import android.content.Context;

public final class SdkFacade {
    private static SdkInitializer sdkInitializer = new SdkInitializer();


    public static void initialize(Context context) {
        sdkInitializer.initialize(context.getApplicationContext());
    }

    public static String getVersion() {
        return sdkInitializer.getVersion();
    }

    public static boolean isInitialized() {
        return sdkInitializer.isInitialized();
    }
}
