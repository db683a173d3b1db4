// Stand-in for kotlin.io.ByteStreamsKt under a hand-given name.
package streams;

public class StreamCopy extends streams.Streams {
}
