/*
 * Callback that writes one fixed Boolean into a caller-owned MutableState. The constant type,
 * chosen at construction, decides whether true or false is written. Each call always returns Unit.
 * The value never depends on the state's current content, so calling twice has the same effect as
 * once.
 */
package app.editor.ui;

import functions.ActionCallback;

import runtime.MutableState;

import kotlin.Unit;

public final class StateResetAction implements ActionCallback {

    // Selects which value this action writes to the state.
    public final int type;

    /**
     * Only ever written, never read, by invoke.
     */
    public final MutableState state;

    public StateResetAction(MutableState mutableState, int i) {
        this.type = i;
        this.state = mutableState;
    }

    /**
     * Each call writes the same value for a given type. Types 1, 3, 5, 7, 9, 11, 12, 19 to 24 and
     * 26 write true; every other type writes false.
     */
    @Override
    public final Object invoke() {
        kotlin.Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (this.type) {
            // Types 0 to 11 alternate, with even types writing false and odd ones true.
            case 0:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 1:
                int i = LanguageSupport.indexJ;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 2:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 3:
                int i2 = LanguageSupport.indexJ;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 4:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 5:
                int i3 = LanguageSupport.indexJ;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 6:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 7:
                int i4 = LanguageSupport.indexJ;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 8:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 9:
                int i5 = LanguageSupport.indexJ;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 10:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 11:
                int i6 = LanguageSupport.indexJ;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            // From 12 on there is no pattern: 12 writes true, 13 to 18 write false, and 19 to 24
            // write true.
            case 12:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 13:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 14:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 15:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 16:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 17:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 18:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 19:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 20:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 21:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 22:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 23:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 24:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            // 25, 27 and 28 write false, with 26 between them writing true.
            case 25:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 26:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 27:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 28:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            // Covers 29 and above and every negative type, all writing false.
            default:
                mutableState.setValue(Boolean.FALSE);
                return unit;
        }
    }


}
