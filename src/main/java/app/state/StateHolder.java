package app.state;

/** The activity's start result as observable state: null while the app is starting. */
public final class StateHolder {
    public final androidx.compose.runtime.MutableState state = V.d_2.O(null, V.Q.y);
}
