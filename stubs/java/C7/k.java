// Stand-in for the Kotlin file class that owns a referenced function (named by C7.j references), under its shrunk name.
package C7;

public final class k {
}
