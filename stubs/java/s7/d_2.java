// Stand-in for kotlin.coroutines.Continuation under its decompiled name.
package s7;

public interface d_2 extends kotlin.coroutines.Continuation<Object> {
}
