// Stand-in for kotlin.io.ByteStreamsKt under a hand-given name.
package io;

public class StreamsKt extends streams.Streams {
}
