// Stand-in for kotlin.io.CloseableKt under a hand-given name.
package app.io;

public class Closeables extends io.Closeables {
}
