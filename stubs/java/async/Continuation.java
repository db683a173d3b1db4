// Stand-in for kotlin.coroutines.Continuation under its decompiled name.
package async;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
