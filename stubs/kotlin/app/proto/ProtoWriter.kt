// Stand-in for Firebase encoders' protobuf output context under its decompiled name.
package app.proto

import app.fallback.FallbackEncoder
import java.io.OutputStream

class ProtoWriter(
    val stream: OutputStream,
    val encoders: Map<Class<*>, Any>,
    val valueEncoders: Map<Class<*>, Any>,
    val fallback: FallbackEncoder
)
