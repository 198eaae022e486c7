/*
 * Runs a one-time startup sequence. It checks the context, sets a flag, then initializes a fixed
 * series of monitors and helpers with that context in a set order. Calls after the flag is set
 * return early.
 */
package sdk.init;

import android.content.Context;

import core.LifecycleMonitor;
import core.ServiceMonitor;
import core.SessionRegistry;
import core.StartupMonitor;

import utils.Checks;
import utils.ContextUtils;
import utils.DeviceProperties;
import utils.DisplayMetricsHelper;

public class SdkInitializer {
    private boolean initialized;

    private void checkApplicationContext(Context context) {
        Checks.checkNotNull(context, "Application Context cannot be null");
    }

    String getVersion() {
        return "1.4.9-Unity3d";
    }

    void initialize(Context context) {
        // The null check runs before the flag test, so a null context throws even after a
        // successful initialization.
        checkApplicationContext(context);

        if (isInitialized()) {
            return;
        }

        // The flag is set before the helpers run, so a call to initialize made from inside one of
        // them returns early instead of starting the sequence again.
        setInitialized(true);

        StartupMonitor.getInstance().init(context);
        SessionRegistry.getInstance().init(context);
        DeviceProperties.init(context);
        DisplayMetricsHelper.init(context);
        ContextUtils.init(context);
        ServiceMonitor.getInstance().init(context);
        LifecycleMonitor.getInstance().init(context);
    }

    void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    boolean isInitialized() {
        return this.initialized;
    }
}
