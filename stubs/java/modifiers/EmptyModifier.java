// Stand-in for Compose UI's Modifier.Companion (the empty modifier) under the name modifiers.EmptyModifier.
package modifiers;

public final class EmptyModifier extends i0.o_2 {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
}
