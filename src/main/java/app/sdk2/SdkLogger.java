/*
 * Stores the model-info value given by the caller, along with a logger fetched once per instance
 * through zzqc.zzb under the name "common".
 */
package app.sdk2;

import com.google.android.gms.internal.mlkit_common.zzpr;
import com.google.android.gms.internal.mlkit_common.zzqc;
import com.google.mlkit.common.sdkinternal.i_2;

public final class SdkLogger {

    private final i_2 modelInfo;
    private final zzpr logger;

    public SdkLogger(i_2 modelInfo) {
        zzpr logger = zzqc.zzb("common");
        this.modelInfo = modelInfo;
        this.logger = logger;
    }
}
