/*
 * Holds one mutable state whose starting value is an SdkLevel built from the constructor's int.
 */
package lazy;

import state.EmptyComposeState;
import state.ComposerUtils;
import state.MutableState2;

public final class LazyHolder implements Holder {

    public final MutableState2 result;

    public LazyHolder(int i) {
        this.result = ComposerUtils.mutableStateOf(new SdkLevel(i), EmptyComposeState.INSTANCE);
    }
}
