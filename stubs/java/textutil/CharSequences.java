// Stand-in for kotlin.text.StringsKt under a hand-given name.
package textutil;

public class CharSequences extends app.text.search.TextKt {
}
