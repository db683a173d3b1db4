// Stand-in for coil.request.Options under a decompiled name.
package request;

public final class Options {
}
