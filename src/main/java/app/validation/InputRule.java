package app.validation;

/**
 * The checks of the new Java file and project forms; see FieldCheck.
 */
public final class InputRule extends validators.FieldCheck {
    public InputRule(int kind) {
        super(kind);
    }
}
