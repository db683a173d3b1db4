// Stand-in for Compose UI's ComposeUiNode.Companion (constructor and setters) under the name nodes.ComposeNodeFactory.
package nodes;

import H0.i_2;

public final class ComposeNodeFactory {
    public static final ComposeNodeConstructor constructor = i_2.b::invoke;
    public static final ReconcileBlock setMeasurePolicy = i_2.f::set;
    public static final ReconcileBlock setCompositionLocals = i_2.e::set;
    public static final ReconcileBlock reconcile = i_2.i::set;
    public static final ReconcileBlock setModifier = i_2.c::set;
}
