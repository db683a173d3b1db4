// Stand-in for Compose UI's AnnotatedString under the name richtext.RichText.
package richtext;

public interface RichText extends CharSequence {
}
