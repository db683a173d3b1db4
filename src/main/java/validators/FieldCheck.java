package validators;

import app.functions.OneArgFunction;

import Equalities.Equality;

/**
 * The checks of the new project, file and class forms, picked by kind; each answers true when the
 * field text passes. Kinds 9 and 11 want a number, 14 and 19 a Java name, the others any text.
 */
public class FieldCheck implements OneArgFunction {
    public final int kind;

    public FieldCheck(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        String text = (String) obj;
        Equality.checkParameter("it", text);
        switch (this.kind) {
            case 9:
            case 11:
                return K7.t_2.r0(text) != null;
            case 14:
            case 19:
                return isJavaName(text);
            default:
                return !K7.m_2.E0(text);
        }
    }

    public static boolean isJavaName(String text) {
        if (text.isEmpty() || !Character.isJavaIdentifierStart(text.charAt(0))) {
            return false;
        }
        for (int i = 1; i < text.length(); i++) {
            if (!Character.isJavaIdentifierPart(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
