// Stand-in for Compose UI's Modifier.Companion (the empty modifier) under the name app.flow2.ModifierCompanion.
package app.flow2;

public final class ModifierCompanion extends i0.o_2 {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
}
