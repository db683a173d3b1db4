// Stand-in for Compose UI's TextStyle under its decompiled name: a value the text fields pass on; nothing is drawn.
package Q0;

public class I_2 {
}
