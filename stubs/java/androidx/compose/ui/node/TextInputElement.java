// Stand-in for Compose UI: a modifier element that the tree can type into (value is a String or a TextFieldValue).
package androidx.compose.ui.node;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface TextInputElement extends Modifier.Element {
    Object getValue();

    Function1<Object, Unit> getOnValueChange();
}
