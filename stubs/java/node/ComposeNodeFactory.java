// Stand-in for Compose UI's ComposeUiNode.Companion (constructor and setters) under the name node.ComposeNodeFactory.
package node;

import H0.i_2;

public final class ComposeNodeFactory {
    public static final NodeConstructor constructor = i_2.b::invoke;
    public static final NodeConstructor CONSTRUCTOR = constructor;
    public static final NodeSetter setMeasurePolicy = i_2.f::set;
    public static final NodeSetter SET_MEASURE_POLICY = setMeasurePolicy;
    public static final NodeSetter setLocalMap = i_2.e::set;
    public static final NodeSetter SET_LOCALS = setLocalMap;
    public static final NodeSetter setKeyHash = i_2.i::set;
    public static final NodeSetter setCompositeKeyHash = setKeyHash;
    public static final NodeSetter SET_KEY_HASH = setKeyHash;
    public static final NodeSetter setModifier = i_2.c::set;
    public static final NodeSetter SET_MODIFIER = setModifier;
}
