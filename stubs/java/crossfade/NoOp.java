// Stand-in for Compose animation's default Crossfade content key ({ it }) under the name crossfade.NoOp.
package crossfade;

public class NoOp implements functions.OneArgFunction {
    public static final NoOp INSTANCE = new NoOp();

    @Override
    public Object invoke(Object value) {
        return value;
    }
}
