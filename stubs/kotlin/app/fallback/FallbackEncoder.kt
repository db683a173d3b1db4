// Stand-in for Firebase encoders' fallback encoder under its decompiled name.
package app.fallback

import app.encoding.EncodingException
import app.proto.ProtoWriter

class FallbackEncoder {
    fun encode(value: Any?, writer: ProtoWriter): Unit = throw EncodingException("Couldn't find encoder for type " + value?.javaClass?.canonicalName)
}
