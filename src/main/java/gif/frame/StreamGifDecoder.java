/*
 * Glide ResourceDecoder for InputStream sources. It accepts GIF data when animation is allowed,
 * reads the whole stream into memory and passes the bytes as a ByteBuffer to a
 * ByteBufferGifDecoder. The decoder list and array pool are used only to detect the image type.
 */
package gif.frame;

import android.util.Log;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder;
import com.bumptech.glide.load.resource.gif.GifOptions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class StreamGifDecoder implements ResourceDecoder {
    public final ArrayPool byteArrayPool;
    public final ResourceDecoder gifDecoder;
    public final List decoders;

    public StreamGifDecoder(ArrayList decoders, ByteBufferGifDecoder gifDecoder, ArrayPool byteArrayPool) {
        this.decoders = decoders;
        this.gifDecoder = gifDecoder;
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public final Resource decode(Object input, int width, int height, Options options) throws IOException {
        InputStream is = (InputStream) input;
        byte[] bytes = null;

        // The stream is copied in 16 KB chunks into a growing buffer, so the whole GIF is held in
        // memory before decoding.
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(16384);
        try {
            byte[] data = new byte[16384];
            int read;
            while ((read = is.read(data)) != -1) {
                buffer.write(data, 0, read);
            }
            buffer.flush();
            bytes = buffer.toByteArray();
        } catch (IOException e) {
            if (Log.isLoggable("StreamGifDecoder", 5)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
        }

        if (bytes == null) {
            return null;
        } else {
            ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
            return this.gifDecoder.decode(byteBuffer, width, height, options);
        }
    }

    @Override
    public final boolean handles(Object input, Options options) throws IOException {
        InputStream source = (InputStream) input;

        // Both conditions must hold: the DISABLE_ANIMATION option is false, and the header parsers
        // identify the stream as GIF.
        return !(Boolean) options.get(GifOptions.DISABLE_ANIMATION) && ImageHeaderParserUtils.getType(this.decoders, source, this.byteArrayPool) == ImageHeaderParser.ImageType.GIF;
    }

}
