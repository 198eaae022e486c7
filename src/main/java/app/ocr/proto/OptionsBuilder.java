/*
 * Builder subclass of zbue that passes the ProtoDefault default instance to its base constructor,
 * and also implements zbvy.
 */
package app.ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbue;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvy;

// 选项构建器类
public final class OptionsBuilder extends zbue implements zbvy {
    OptionsBuilder(OptionsBuilderAccess builder) {
        super(ProtoDefault.DEFAULT_INSTANCE);
    }
}
