package app.state;

/** The activity's start result as observable state: null while the app is starting. */
public final class StateHolder {
    public final V.f0_2 state = V.d_2.O(null, V.Q.y);
}
