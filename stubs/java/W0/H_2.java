// Stand-in for Compose UI's VisualTransformation.None under its decompiled name (a = the instance).
package W0;

public final class H_2 implements A1.a_2 {
    public static final H_2 a = new H_2();
}
