// Stand-in for kotlin.text.StringsKt (indexOf) under a hand-given name.
package text;

public class SingleImport extends app.text.search.TextKt {
}
