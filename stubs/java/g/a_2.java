// Stand-in for AndroidX activity's ActivityResultContract.SynchronousResult under its decompiled name.
package g;

public final class a_2 {
    public final Object value;

    public a_2(Object value) {
        this.value = value;
    }
}
