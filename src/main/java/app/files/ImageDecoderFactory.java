/*
 * Decoder factory for ImageSource data. create casts the data to ImageSource, requires non-null
 * options and wraps both in an ImageDecoder, ignoring the image loader argument.
 */
package app.files;

import app.util2.ImageSource;
import decode.Decoder;
import decode.DecoderFactory;
import decode.ImageDecoder;
import loader.ImageLoader;
import request.Options;
import runtime.Equality;

/**
 * Factory that creates decoders for ImageSource data.
 */
public final class ImageDecoderFactory implements DecoderFactory {
    @Override
    public Decoder create(Object data, Options options, ImageLoader imageLoader) {
        // Data of any other type fails here with a ClassCastException.
        final ImageSource imageSource = (ImageSource) data;
        Equality.checkParameter("options", options);
        return new ImageDecoder(imageSource, options, 3);
    }
}
