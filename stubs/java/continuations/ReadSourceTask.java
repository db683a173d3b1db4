// Stand-in for kotlin.coroutines.Continuation under its decompiled name.
package continuations;

public interface ReadSourceTask extends kotlin.coroutines.Continuation<Object> {
}
