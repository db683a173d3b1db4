// Stand-in for Compose foundation's text field modifier: keeps the shown value, onValueChange and the text style (null where none is given).
package androidx.compose.foundation.text;

import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.node.TextInputElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class TextFieldElement extends ModifierNodeElement implements TextInputElement {
    public final Object value;
    public final Function1<Object, Unit> onValueChange;
    public final Object keyboardOptions;
    public final Object keyboardActions;
    public final Object textStyle;

    @SuppressWarnings("unchecked")
    public TextFieldElement(Object value, Object onValueChange, Object keyboardOptions, Object keyboardActions,
            Object textStyle) {
        this.textStyle = textStyle;
        this.value = value;
        this.onValueChange = (Function1<Object, Unit>) onValueChange;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Function1<Object, Unit> getOnValueChange() {
        return onValueChange;
    }
}
