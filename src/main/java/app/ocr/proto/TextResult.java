/*
 * Message holding a text string, a boolean flag, a TextDetails message, a zbajk source and an int
 * bit field, with one shared default instance. It is registered with zbuk at class load, and zbuk
 * drives it through zbb.
 */
package app.ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbajk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvy;

// 文本结果类
public final class TextResult extends zbuk implements zbvy {
    static final TextResult DEFAULT_INSTANCE;
    private int bitField0;
    private zbajk source;
    private boolean enabled;
    private TextDetails details;
    /**
     * Starts as the empty string rather than null, so a fresh or default message reads as empty
     * text.
     */
    private String text = "";

    static {
        TextResult instance = new TextResult();
        DEFAULT_INSTANCE = instance;
        zbuk.zbD(TextResult.class, instance);
    }

    private TextResult() {
    }

    @Override
    protected final Object zbb(int operation, Object obj, Object resultSet) {
        // Case labels are the operation code minus one. Operation 5 reaches case 4 and returns a
        // new builder, and operation 6 reaches case 5 and returns the shared default.
        int switchResult = operation - 1;
        switch (switchResult) {
            case 2:
                Object[] objects = {"", "", "", "", ""};
                return zbuk.zbA(DEFAULT_INSTANCE, "", objects);
            case 3:

                return new TextResult();
            case 4:

                return new TextResultBuilder(null);
            case 5:

                return DEFAULT_INSTANCE;
            case 0:

                return (byte) 1;
            default:

                return null;
        }
    }

}
