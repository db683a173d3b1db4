// Stand-in for Compose UI's AnnotatedString(text) constructor call under a decompiled name (see textutil.TextFactories).
package styling;

public class TextStyling extends textutil.TextFactories {
    public static androidx.compose.ui.text.AnnotatedString toStyledText(String text) { return toAnnotatedString(text); }
}
