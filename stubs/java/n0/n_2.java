// Stand-in for Compose UI's FocusRequester under its decompiled name (b = requestFocus); the stand-in tree has no focus, so a request is only kept.
package n0;

public final class n_2 {
    public boolean requested;

    public void b() {
        requested = true;
    }
}
