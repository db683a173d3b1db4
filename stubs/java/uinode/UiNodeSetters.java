// Stand-in for Compose UI's ComposeUiNode.Companion (constructor and setters) under the name uinode.UiNodeSetters.
package uinode;

import H0.i_2;

public final class UiNodeSetters {
    public static final NodeFactory nodeFactory = i_2.b::invoke;
    public static final NodeSetter setMeasurePolicy = i_2.f::set;
    public static final NodeSetter setLocalMap = i_2.e::set;
    public static final NodeSetter setKeyHash = i_2.i::set;
    public static final NodeSetter setModifier = i_2.c::set;
}
