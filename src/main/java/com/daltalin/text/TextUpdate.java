package com.daltalin.text;

import app.editor.EditorCallback;
import app.editor.Marker;
import app.session.EditorSession;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Puts the markers of an analysis on the text, on the main thread (kind 2): the markers set before
 * are removed first. A run whose thread was interrupted leaves the text as it is. The session and
 * the completion are not read.
 */
public final class TextUpdate implements Function0<Unit> {
    public final Thread thread;
    public final List<Marker> markers;
    public final Editable text;
    public final int kind;

    public TextUpdate(Thread thread, EditorSession session, List<Marker> markers, EditorCallback callback, Editable text, int kind) {
        this.thread = thread;
        this.markers = markers;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind != 2) {
            throw new IllegalStateException("No text update of kind " + kind);
        }
        if (!thread.isInterrupted()) {
            for (Marker old : text.getSpans(0, text.length(), Marker.class)) {
                text.removeSpan(old);
            }
            for (Marker marker : markers) {
                text.setSpan(marker, marker.start, marker.end, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
