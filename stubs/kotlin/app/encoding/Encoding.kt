// Stand-in for Firebase encoders' ObjectEncoder and EncodingException under their decompiled names.
package app.encoding

import app.proto.ProtoWriter

class EncodingException(message: String) : RuntimeException(message)

fun interface ObjectEncoder<T> {
    fun encode(value: T, writer: ProtoWriter)
}
