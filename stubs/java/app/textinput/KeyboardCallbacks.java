// Stand-in for Compose foundation's KeyboardActions under the name app.textinput.KeyboardCallbacks.
package app.textinput;

public class KeyboardCallbacks extends J.a0_2 {
    public KeyboardCallbacks(Object onDone, Object onGo, Object onNext, Object onPrevious, Object onSearch, Object onSend) {
        super(onDone, onGo, onNext, onPrevious, onSearch, onSend);
    }
}
