// Stand-in for kotlin.coroutines.Continuation under its decompiled name.
package kt.coroutines;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
