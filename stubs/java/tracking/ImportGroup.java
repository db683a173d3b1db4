// Stand-in for androidx.work's WorkConstraintsTracker under its decompiled name: passes on every state change of each
// constraint controller that constrains the spec.
package tracking;

import app.work.constraints.ConstraintState;
import controllers.WorkState;
import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ImportGroup {
    public final List<WorkState> controllers;

    public ImportGroup(List<WorkState> controllers) {
        this.controllers = controllers;
    }

    public Flow<ConstraintState> track(ParseTask spec) {
        List<Flow<ConstraintState>> flows = new ArrayList<>();
        for (WorkState controller : controllers) {
            if (controller.hasConstraint(spec)) {
                flows.add(controller.track(spec));
            }
        }
        return FlowKt.merge(flows);
    }
}
