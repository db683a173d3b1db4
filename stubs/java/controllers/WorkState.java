// Stand-in for androidx.work's ConstraintController (one constraint a work spec waits for) under its decompiled name.
package controllers;

import app.work.constraints.ConstraintState;
import kotlinx.coroutines.flow.Flow;
import tracking.ParseTask;

public abstract class WorkState {
    public abstract boolean hasConstraint(ParseTask spec);

    public abstract Flow<ConstraintState> track(ParseTask spec);
}
