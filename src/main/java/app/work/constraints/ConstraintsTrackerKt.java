/*
 * Holds the log tag for constraint tracking and a helper that starts tracking on a coroutine.
 * trackConstraints creates a new Job, builds a scope from the dispatcher plus that Job, and
 * launches a TrackConstraintsAction in that scope. The Job it returns is the handle the caller
 * uses to stop the tracking.
 */
package app.work.constraints;

import Equalities.Equality;

import tracking.ImportGroup;
import tracking.ParseTask;

import coroutines.CoroutineBuildersKt;
import coroutines.CoroutineDispatcher;
import coroutines.JobHandle;

import contexts.CoroutineContexts;

import logging.Logger;

public abstract class ConstraintsTrackerKt {
    public static final String TAG;

    static {
        String tag = Logger.tagWithPrefix("WorkConstraintsTracker");
        Equality.checkNotNullExpressionValue("tagWithPrefix(\"WorkConstraintsTracker\")", tag);
        TAG = tag;
    }

    /**
     * Launches the tracking of the constraints of {@code specs} on {@code dispatcher},
     * reporting changes to {@code listener}.
     *
     * @return the job that scopes the launched tracking
     */
    public static JobHandle trackConstraints(ImportGroup scheduler, ParseTask specs,
            CoroutineDispatcher dispatcher, ConstraintListener listener) {
        Equality.checkNotNullParameter("<this>", scheduler);
        Equality.checkNotNullParameter("dispatcher", dispatcher);
        Equality.checkNotNullParameter("listener", listener);
        // The launched coroutine runs in a context that holds this Job, so it is a child of the
        // Job. Cancelling the returned Job therefore cancels the tracking.
        final JobHandle supervisor = CoroutineBuildersKt.Job();
        CoroutineBuildersKt.launch(
                CoroutineBuildersKt.CoroutineScope(
                        CoroutineContexts.createContext(dispatcher, supervisor)),
                null,
                null,
                new TrackConstraintsAction(scheduler, specs, listener, null),
                3);
        return supervisor;
    }
}
