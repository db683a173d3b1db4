// Stand-in for a library holder interface under its decompiled name lazy.Holder.
package lazy;

public interface Holder {
}
