// Stand-in for kotlin.text.StringsKt under a hand-given name.
package strings;

public class StringUtils extends app.text.search.StringUtils {
}
