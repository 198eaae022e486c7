/*
 * Its constructor gathers a translator, a client obtained under the "translate" name, and the task
 * taken from the given source. It stores all three in final fields.
 */
package translate.bridge;

import com.google.android.gms.internal.mlkit_translate.zzoo;
import com.google.android.gms.internal.mlkit_translate.zzpb;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.nl.translate.internal.y_2;

public final class TranslateSetup {
    private final y_2 translator;
    private final Task initTask;
    private final zzoo translateClient;


    public TranslateSetup(y_2 translator, TranslateTaskSource initializer) {
        zzoo client = zzpb.zzb("translate");
        this.translateClient = client;
        this.translator = translator;
        // getTask is read once here, so this object keeps the Task it returned at construction.
        this.initTask = initializer.getTask();
    }

}
