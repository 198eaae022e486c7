/*
 * Finds an image's type or orientation by offering the same source to each parser in list order
 * and stopping at the first answer that is not UNKNOWN or -1. Three source kinds are handled: an
 * InputStream, a ByteBuffer and a ParcelFileDescriptorRewinder. Each public method wraps its
 * source in a small TypeReader or OrientationReader callback that runs one parser and then returns
 * the source to where the parsers began, so every parser sees the same bytes. The two private run
 * methods hold the shared loop, and the callbacks hold all per-source handling. Streams without
 * mark support are first buffered through the supplied ArrayPool.
 */
package com.bumptech.glide.load;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ImageHeaderReader {

    /**
     * Returns UNKNOWN for a null stream, for an empty parser list, or when every parser answers
     * UNKNOWN. Each attempt ends in reset, so the stream is left at the mark set below.
     */
    @NonNull
    public static ImageHeaderParser.ImageType getTypeFromStream(
            @NonNull final List<ImageHeaderParser> parsers, @Nullable final InputStream is,
            @NonNull final ArrayPool byteArrayPool)
            throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        // Streams that cannot mark are wrapped in a buffered stream backed by the pool, so the
        // reset after each parser works; the wrapper is never closed in this method, hence the
        // suppressed resource warning.
        @SuppressWarnings("resource")
        final InputStream notNullIs = is.markSupported() ? is : new RecyclableBufferedInputStream(is, byteArrayPool);
        // By the InputStream contract, reset is only guaranteed if a parser reads no more than
        // this many bytes past the mark; a parser reading further may make reset throw
        // IOException.
        notNullIs.mark(5242880);
        final InputStream finalIs = notNullIs;
        return runTypeParsers(parsers, new TypeReader() {
            @Override
            public ImageHeaderParser.ImageType read(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getType(finalIs);
                } finally {
                    // Runs even when the parser throws, so the stream is rewound before the
                    // exception propagates; an IOException from reset itself replaces the parser's
                    // exception.
                    finalIs.reset();
                }
            }
        });
    }

    /**
     * Same loop as the stream variant, but no marking or pooled wrapper is involved: the buffer is
     * restored after each parser with ByteBufferUtil.rewind.
     */
    @NonNull
    public static ImageHeaderParser.ImageType getTypeFromBuffer(
            @NonNull final List<ImageHeaderParser> parsers,
            @Nullable final ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        return runTypeParsers(parsers, new TypeReader() {
            @Override
            public ImageHeaderParser.ImageType read(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getType(byteBuffer);
                } finally {
                    com.bumptech.glide.util.ByteBufferUtil.rewind(byteBuffer);
                }
            }
        });
    }

    /**
     * Each parser gets its own buffered stream over the descriptor, opened after a call to
     * rewindAndGet, and the rewinder is called again once the parser finishes, so the next parser
     * and the caller start from the position the rewinder sets.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    @NonNull
    public static ImageHeaderParser.ImageType getTypeFromDescriptor(
            @NonNull final List<ImageHeaderParser> parsers,
            @NonNull final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder,
            @NonNull final ArrayPool byteArrayPool)
            throws IOException {
        return runTypeParsers(parsers, new TypeReader() {
            @Override
            public ImageHeaderParser.ImageType read(ImageHeaderParser parser) throws IOException {
                // Declared outside the try so finally can release it; it stays null if building
                // the stream throws, and release is then skipped.
                RecyclableBufferedInputStream is = null;
                try {
                    is = new RecyclableBufferedInputStream(
                            new FileInputStream(
                                    parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()),
                            byteArrayPool);
                    return parser.getType(is);
                } finally {
                    if (is != null) {
                        is.release();
                    }
                    // Runs in finally, so the descriptor is rewound even when the parser throws.
                    parcelFileDescriptorRewinder.rewindAndGet();
                }
            }
        });
    }

    /**
     * Returns -1 for a null stream or when no parser reports an orientation. Unlike the type
     * variant, the parameter itself is replaced by the wrapper, and the pool is also handed to
     * each parser.
     */
    public static int getOrientationFromStream(
            @NonNull final List<ImageHeaderParser> parsers, @Nullable InputStream is,
            @NonNull final ArrayPool byteArrayPool)
            throws IOException {
        if (is == null) {
            return -1;
        }
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        is.mark(5242880);
        // is is reassigned above and so is not effectively final; this final copy is what the
        // anonymous reader captures.
        final InputStream markable = is;
        return runOrientationParsers(parsers, new OrientationReader() {
            @Override
            public int read(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getOrientation(markable, byteArrayPool);
                } finally {
                    // Return to the mark so the next parser starts at the beginning of the stream.
                    markable.reset();
                }
            }
        });
    }

    /**
     * Buffer counterpart of getOrientationFromStream: -1 for a null buffer, and
     * ByteBufferUtil.rewind after every parser, even on exceptions.
     */
    public static int getOrientationFromBuffer(
            @NonNull final List<ImageHeaderParser> parsers,
            @Nullable final ByteBuffer byteBuffer,
            @NonNull final ArrayPool byteArrayPool)
            throws IOException {
        if (byteBuffer == null) {
            return -1;
        }
        return runOrientationParsers(parsers, new OrientationReader() {
            @Override
            public int read(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getOrientation(byteBuffer, byteArrayPool);
                } finally {
                    com.bumptech.glide.util.ByteBufferUtil.rewind(byteBuffer);
                }
            }
        });
    }

    /**
     * Mirrors getTypeFromDescriptor: a fresh buffered stream per parser, released afterwards, with
     * rewindAndGet called both before and after each attempt.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public static int getOrientationFromDescriptor(
            @NonNull final List<ImageHeaderParser> parsers,
            @NonNull final ParcelFileDescriptorRewinder rewinder,
            @NonNull final ArrayPool byteArrayPool)
            throws IOException {
        return runOrientationParsers(parsers, new OrientationReader() {
            @Override
            public int read(ImageHeaderParser parser) throws IOException {
                RecyclableBufferedInputStream is = null;
                try {
                    is = new RecyclableBufferedInputStream(
                            new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    return parser.getOrientation(is, byteArrayPool);
                } finally {
                    if (is != null) {
                        is.release();
                    }
                    rewinder.rewindAndGet();
                }
            }
        });
    }

    /**
     * Stops at the first parser whose answer is not -1, so list order sets priority; with parsers
     * answering -1, 6 and 3 the result is 6 and the third parser is never called. An empty list
     * returns -1, and an IOException from a reader ends the loop and propagates.
     */
    private static int runOrientationParsers(
            @NonNull final List<ImageHeaderParser> parsers, OrientationReader reader)
            throws IOException {
        // The list size is read once before the loop starts.
        for (int i = 0, size = parsers.size(); i < size; i++) {
            final ImageHeaderParser parser = parsers.get(i);
            final int result = reader.read(parser);
            if (result != -1) {
                return result;
            }
        }
        return -1;
    }

    /**
     * Same scheme for types: parsers answering UNKNOWN, then PNG, then JPEG give PNG. An empty
     * list or all-UNKNOWN answers give UNKNOWN.
     */
    @NonNull
    private static ImageHeaderParser.ImageType runTypeParsers(
            @NonNull final List<ImageHeaderParser> parsers, TypeReader reader) throws IOException {
        for (int i = 0, size = parsers.size(); i < size; i++) {
            final ImageHeaderParser parser = parsers.get(i);
            final ImageHeaderParser.ImageType type = reader.read(parser);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Runs one parser on one source; each implementation here restores its source in a finally
     * block so the loop can move on to the next parser.
     */
    private interface OrientationReader {
        int read(ImageHeaderParser parser) throws IOException;
    }

    /**
     * Type counterpart of OrientationReader, with UNKNOWN playing the role of -1.
     */
    private interface TypeReader {
        ImageHeaderParser.ImageType read(ImageHeaderParser parser) throws IOException;
    }
}
