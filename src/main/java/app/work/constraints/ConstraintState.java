package app.work.constraints;

/**
 * Whether the constraints of a work spec are met; ConstraintsNotMet carries the reason they are not.
 */
public abstract class ConstraintState {
}
