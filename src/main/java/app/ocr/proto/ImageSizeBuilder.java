/*
 * Builds ImageSize messages by handing the ImageSize default instance to the zbue base
 * constructor, and also implements zbvy.
 */
package app.ocr.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbue;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvy;

// 图像尺寸构建器
public final class ImageSizeBuilder extends zbue implements zbvy {
    ImageSizeBuilder(ImageSizeBuilderAccess builder) {
        super(ImageSize.DEFAULT_INSTANCE);
    }
}
