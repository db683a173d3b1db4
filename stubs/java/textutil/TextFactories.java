// Stand-in for Compose UI's AnnotatedString(text) constructor call under a decompiled name.
package textutil;

import androidx.compose.ui.text.AnnotatedString;

public class TextFactories {
    public static AnnotatedString toAnnotatedString(String text) { return new AnnotatedString(text, java.util.List.of()); }
}
