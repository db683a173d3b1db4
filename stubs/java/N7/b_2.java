// Stand-in for an unidentified library type under its decompiled name: the parent a route node is built under.
package N7;

public class b_2 {
}
