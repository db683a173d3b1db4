// Stand-in for an R8 outline under a decompiled name: a data class's hash step (see compose.ComposeErrorFactory).
package hashing;

public class HashCombiner extends StringFormatter {
}
