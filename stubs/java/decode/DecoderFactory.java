// Stand-in for coil.decode.Decoder.Factory under a decompiled name.
package decode;

import loader.ImageLoader;
import request.Options;

public interface DecoderFactory {
    Decoder create(Object data, Options options, ImageLoader imageLoader);
}
