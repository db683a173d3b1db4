/*
 * Transition builder for animated node content, called with a TransitionScope that has an initial
 * and a target node. For an initial node that is in visibleIds, it reads that node's cached score,
 * defaulting to 0 and caching it. It then adds or subtracts one when the node id changes and
 * stores the result under the target node's id. Enter, exit and size specs come from the three
 * supplied functions. Any other node gets no enter or exit animation, a score of 0 and a default
 * size spec.
 */
package app.ui.state;

import animation.EnterSpec;
import animation.ExitSpec;
import animation.SizeCurves;
import animation.SizeSpec;
import animation.TransitionScope;
import animation.TransitionSpec;
import functions.OneArgFunction;
import nodes.Node;
import runtime.Equality;
import runtime.Lambda;
import snapshot.MutableState;
import snapshot.State;

import java.util.List;
import java.util.Map;

// ==================================================
// Item state mapper
// ==================================================
public final class ItemStateMapper extends Lambda implements OneArgFunction {
    public final Map scoreCache;       // Scores stored by node id
    public final Settings config;      // User settings
    public final OneArgFunction statusFunction;  // Supplies the enter spec for a transition
    public final OneArgFunction pathFunction;    // Supplies the exit spec for a transition
    public final OneArgFunction kindFunction;    // Supplies the size spec for a transition
    public final State visibleIds;     // Nodes that get the full transition
    public final MutableState hiddenFlag;        // Flag to track hidden state

    public ItemStateMapper(
        final Map scoreCache, final Settings config,
        final OneArgFunction statusFunction, final OneArgFunction pathFunction,
        final OneArgFunction kindFunction, final State visibleIds,
        final MutableState hiddenFlag
    ) {

        super(1);
        this.scoreCache = scoreCache;
        this.config = config;
        this.statusFunction = statusFunction;
        this.pathFunction = pathFunction;
        this.kindFunction = kindFunction;
        this.visibleIds = visibleIds;
        this.hiddenFlag = hiddenFlag;
    }

    @Override
    public Object invoke(Object pairNode) {
        final TransitionScope pair = (TransitionScope) pairNode;
        final EnterSpec enter;
        final ExitSpec exit;
        final SizeSpec size;
        float fscore = 0.0f;

        // Membership is checked against the current value of visibleIds on every call, so changes
        // to that state apply from the next transition.
        if (((List) visibleIds.getValue()).contains(pair.initialState())) {
            final String pairNodeStr = ((Node) pair.initialState()).id;

            if ((scoreCache.get(pairNodeStr)) != null) {
                fscore = ((Float) scoreCache.get(pairNodeStr)).floatValue();
            } else {
                // A first visit stores 0 under the initial id, so later calls find an entry.
                scoreCache.put(((Node) pair.initialState()).id, fscore);
            }

            final String currentNodeId = ((Node) pair.targetState()).id;
            final String previousNodeId = ((Node) pair.initialState()).id;

            // The score changes only when the target id differs from the initial id, and goes down
            // when dark mode or the hidden flag is on. Example: a cached 2.0 for "a", a target of
            // "b" and both flags off give 3.0, which is stored under "b".
            if (!Equality.areEqual(currentNodeId, previousNodeId)) {
                if (((Boolean) config.darkMode.getValue()).booleanValue() || ((Boolean) hiddenFlag.getValue()).booleanValue()) {
                    fscore--;
                } else {
                    fscore++;
                }
            }

            // This also runs when the ids match, which copies the unchanged score onto the target
            // id.
            scoreCache.put(((Node) pair.targetState()).id, Float.valueOf(fscore));

            enter = (EnterSpec) statusFunction.invoke(pair);
            exit = (ExitSpec) pathFunction.invoke(pair);
            size = (SizeSpec) kindFunction.invoke(pair);
        } else {
            enter = EnterSpec.NONE;
            exit = ExitSpec.NONE;
            // Nodes that are not visible still get a SizeSpec, built from true and the default
            // curve.
            size = new SizeSpec(true, SizeCurves.DEFAULT);
        }

        return new TransitionSpec(enter, exit, fscore, size);
    }
}
