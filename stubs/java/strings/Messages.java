// Stand-in for an R8 string-concatenation outline under a decompiled name (see formatting.StringFormatter).
package strings;

public class Messages extends formatting.StringFormatter {
}
