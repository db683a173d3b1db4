// Stand-in for Compose UI's VisualTransformation under its decompiled name: the text field shows its text as is.
package A1;

public interface a_2 {
}
