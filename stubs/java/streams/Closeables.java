// Stand-in for kotlin.io.CloseableKt under a hand-given name.
package streams;

public class Closeables extends io.Closeables {
}
