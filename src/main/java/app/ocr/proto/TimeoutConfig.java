/*
 * Message with a long value, a repeated values list and an int bit field. A single default
 * instance is registered with zbuk when the class loads, and zbuk uses zbb to get layout data, new
 * instances, builders or that default.
 */
package app.ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuk;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbut;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvy;

// 超时配置类
public final class TimeoutConfig extends zbuk implements zbvy {
    static final TimeoutConfig DEFAULT_INSTANCE;
    private int bitField0;
    private long longValue;
    /**
     * Initialised from zbuk.zby() so that every new instance starts with a list object rather than
     * null.
     */
    private zbut values = zbuk.zby();

    static {
        TimeoutConfig instance = new TimeoutConfig();
        DEFAULT_INSTANCE = instance;
        zbuk.zbD(TimeoutConfig.class, instance);
    }

    private TimeoutConfig() {
    }

    @Override
    protected final Object zbb(int operation, Object arg0, Object arg1) {
        // Operation 3 becomes case 2 and returns the zbA layout result built from three field
        // entries. Operation 4 becomes case 3 and returns a new empty message.
        int switchResult = operation - 1;
        switch (switchResult) {
            case 2:
                Object[] fields = {"", "", ""};
                return zbuk.zbA(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new TimeoutConfig();
            case 4:
                return new TimeoutConfigBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 0:
                return (byte) 1;
            default:
                return null;
        }
    }
}
