// Stand-in for Compose UI's ComposeUiNode.Companion (constructor and setters) under the name uinode.ComposeNodeFactory.
package uinode;

import H0.i_2;

public final class ComposeNodeFactory {
    public static final NodeConstructor CONSTRUCTOR = i_2.b::invoke;
    public static final NodeUpdate SET_MEASURE_POLICY = i_2.f::set;
    public static final NodeUpdate SET_LOCALS = i_2.e::set;
    public static final NodeUpdate SET_KEY_HASH = i_2.i::set;
    public static final NodeUpdate SET_MODIFIER = i_2.c::set;
}
