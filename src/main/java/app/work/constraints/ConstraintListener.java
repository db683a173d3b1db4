package app.work.constraints;

import tracking.ParseTask;

/** Told each time the state of a tracked spec's constraints changes. */
public interface ConstraintListener {
    void onConstraintsStateChanged(ParseTask spec, ConstraintState state);
}
