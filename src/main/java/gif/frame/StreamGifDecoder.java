package gif.frame;

import android.util.Log;

import b3.l_2;
import b3.n;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import d3.g0_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Decodes a GIF from an InputStream by reading the whole stream into memory and passing it on as a
 * ByteBuffer.
 */
public final class StreamGifDecoder implements n {
    public final e3.h_2 byteArrayPool;
    public final n gifDecoder;
    public final List decoders;

    public StreamGifDecoder(ArrayList decoders, ByteBufferGifDecoder gifDecoder, e3.h_2 byteArrayPool) {
        this.decoders = decoders;
        this.gifDecoder = gifDecoder;
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public final g0_2 a(Object input, int width, int height, l_2 options) throws IOException {
        InputStream is = (InputStream) input;
        byte[] bytes = null;

        // Reads in 16 KB chunks. Memory use grows with the full size of the stream.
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
            return this.gifDecoder.a(byteBuffer, width, height, options);
        }
    }

    @Override
    public final boolean b(Object input, l_2 options) throws IOException {
        InputStream source = (InputStream) input;

        // Accepts the input only when animation is not disabled and the header is detected as GIF.
        return !(Boolean) options.c(GifOptions.DISABLE_ANIMATION) && c2.f_2.u(this.byteArrayPool, source, this.decoders) == ImageHeaderParser$ImageType.GIF;
    }

}
