/*
 * Supplies no-argument callbacks that each write to one MutableState, with the variant picking
 * what is written. Most variants store a fixed TRUE or FALSE. Variants 5 to 8 store the negation
 * of a flag read through a Closeables helper, variant 23 goes through ImportUtils.setFlagState,
 * and variant 24 stores null. Every call returns Unit.INSTANCE, so a callback's only effect is on
 * the shared state.
 */
package app.editor.ui2;

import functions.ActionCallback;
import runtime.MutableState;
import app.editor.ui.LanguageSupport;
import app.imports.ImportUtils;
import settings.Closeables;
import kotlin.Unit;

public final class StateSetter implements ActionCallback {
    /**
     * Values 0 to 27 have their own cases; 28 and every unlisted value, including negatives, fall
     * to the default, which stores TRUE.
     */
    public final int variant;
    /**
     * Every variant except 24 writes a Boolean or goes through ImportUtils, and the toggle
     * variants also read from this same object, so its value at call time decides their result.
     */
    public final MutableState state;

    /**
     * The constructor takes the state first and the variant second, the reverse of the field
     * order.
     */
    public StateSetter(MutableState mutableState, int i) {
        this.variant = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                // Toggle: the new value is the negation of what isFlagOne returns for this state,
                // so calling it twice in a row restores the earlier result only if that helper
                // reads the value just written.
                this.state.setValue(Boolean.valueOf(!Closeables.isFlagOne(this.state)));
                return Unit.INSTANCE;
            case 6:
                // Same toggle pattern as variant 5, but it reads through isFlagTwo; variants 7 and
                // 8 use isFlagThree and isFlagFour.
                this.state.setValue(Boolean.valueOf(!Closeables.isFlagTwo(this.state)));
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.valueOf(!Closeables.isFlagThree(this.state)));
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.valueOf(!Closeables.isFlagFour(this.state)));
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10: {
                int languageIndex = LanguageSupport.indexJ;
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 11:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12: {
                int languageIndex = LanguageSupport.indexJ;
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 13:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14: {
                int languageIndex = LanguageSupport.indexJ;
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 15:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16: {
                int languageIndex = LanguageSupport.indexJ;
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 17:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 18: {
                int languageIndex = LanguageSupport.indexJ;
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 19:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 20: {
                int languageIndex = LanguageSupport.indexJ;
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 21:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 22: {
                int languageIndex = LanguageSupport.indexJ;
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 23:
                // The state is cast to app.compose.MutableState, which differs from the field's
                // declared type, so this variant throws ClassCastException unless the stored
                // object is also of that type.
                ImportUtils.setFlagState((app.compose.MutableState) this.state, true);
                return Unit.INSTANCE;
            case 24:
                // This is the only variant that stores null instead of a Boolean, so readers of
                // this state must handle a null value.
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 26: {
                int languageIndex = LanguageSupport.indexJ;
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 27:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default: {
                int languageIndex = LanguageSupport.indexJ;
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
        }
    }
}
