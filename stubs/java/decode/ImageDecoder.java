// Stand-in for coil.decode.ImageDecoderDecoder under a decompiled name: keeps what it was made from.
package decode;

import app.util2.ImageSource;
import request.Options;

public final class ImageDecoder implements Decoder {
    public final ImageSource source;
    public final Options options;
    public final int flags;

    public ImageDecoder(ImageSource source, Options options, int flags) {
        this.source = source;
        this.options = options;
        this.flags = flags;
    }
}
