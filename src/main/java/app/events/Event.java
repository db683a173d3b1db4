package app.events;

import android.view.InputEvent;

/** An input event handed to the spans of a text, such as a key press or a touch. */
public final class Event {
    public final InputEvent inputEvent;

    public Event(InputEvent inputEvent) {
        this.inputEvent = inputEvent;
    }
}
