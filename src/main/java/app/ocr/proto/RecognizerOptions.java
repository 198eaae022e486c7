/*
 * Holds recognizer settings as a message with an int bit field, seven sub-option messages and one
 * boolean flag. A single default instance is created and registered when the class loads. The zbuk
 * base class then calls zbb with an operation code to get layout data, a new instance, a builder
 * or that default.
 */
package app.ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvy;

// 识别器选项类
public final class RecognizerOptions extends zbuk implements zbvy {
    static final RecognizerOptions DEFAULT_INSTANCE;
    private int bitField0;
    private BaseOptions baseOptions;
    private DetectionOptions detectionOptions;
    private RecognitionOptions recognitionOptions;
    private ImageSize imageSize;
    private boolean enabled;
    private ProcessingOptions processingOptions;
    private PipelineOptions pipelineOptions;
    private RuntimeOptions runtimeOptions;

    static {
        // The instance is assigned to DEFAULT_INSTANCE before it is registered. This means zbD
        // receives the same object that case 5 later returns.
        RecognizerOptions instance = new RecognizerOptions();
        DEFAULT_INSTANCE = instance;
        zbuk.zbD(RecognizerOptions.class, instance);
    }

    private RecognizerOptions() {
    }

    @Override
    protected final Object zbb(int operation, Object arg0, Object arg1) {
        // The code is shifted down by one before dispatch. For example, operation 4 reaches case 3
        // and yields a fresh empty message, and operation 1 reaches case 0 and returns the byte 1.
        // Any other code returns null.
        int switchResult = operation - 1;
        switch (switchResult) {
            case 2:
                Object[] objects = {"", "", "", "", "", "", "", "", ""};
                return zbuk.zbA(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new RecognizerOptions();
            case 4:
                return new RecognizerOptionsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 0:
                return (byte) 1;
            default:
                return null;
        }
    }
}
