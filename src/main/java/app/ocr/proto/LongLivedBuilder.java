/*
 * Builder subclass of zbuf that starts from the MetadataDefault default instance as its base
 * message.
 */
package app.ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;

// 长生命周期构建器
public final class LongLivedBuilder extends zbuf {
    LongLivedBuilder(LongLivedBuilderAccess builder) {
        super(MetadataDefault.DEFAULT_INSTANCE);
    }
}
