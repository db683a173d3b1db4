// Stand-in for Compose UI's Modifier.Companion (the empty modifier) under the name modifier.EmptyModifier.
package modifier;

public final class EmptyModifier extends i0.o_2 {
    public static final EmptyModifier instance = new EmptyModifier();
}
