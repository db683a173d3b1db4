// Stand-in for kotlin.coroutines.Continuation under its decompiled name.
package app.coroutines;

public interface ResumeHandle extends kotlin.coroutines.Continuation<Object> {
}
