// Stand-in for Compose UI's ComposeUiNode.Companion (constructor and setters) under the name app.nodes.ComposeNodeFactory.
package app.nodes;

import H0.i_2;

public final class ComposeNodeFactory {
    public static final NodeConstructor constructor = i_2.b::invoke;
    public static final NodeSetter setLocals = i_2.e::set;
    public static final NodeSetter setMeasurePolicy = i_2.f::set;
    public static final NodeSetter setModifier = i_2.c::set;
    public static final NodeSetter setKeyHash = i_2.i::set;
}
