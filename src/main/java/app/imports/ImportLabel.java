package app.imports;

import androidx.compose.ui.text.AnnotatedString;
import classindex.ArrayType2;
import classindex.ClassType;
import classindex.ConstructorNode;
import classindex.DeclarationNode;
import classindex.MethodNode;
import classindex.ParameterNode;
import com.daltalin.core.CoreContext;
import java.util.List;

/** The label of a declaration in a file's outline: its name, and for a method or constructor the simple parameter types. */
public final class ImportLabel {
    public final CoreContext context;
    public final DeclarationNode declaration;

    public ImportLabel(CoreContext context, DeclarationNode declaration) {
        this.context = context;
        this.declaration = declaration;
    }

    public AnnotatedString build() {
        StringBuilder label = new StringBuilder(declaration.getName());
        List parameters = declaration instanceof MethodNode ? ((MethodNode) declaration).parameters
                : declaration instanceof ConstructorNode ? ((ConstructorNode) declaration).parameters : null;
        if (parameters != null) {
            label.append('(');
            for (int i = 0; i < parameters.size(); i++) {
                ParameterNode parameter = (ParameterNode) parameters.get(i);
                Object type = parameter.varargs ? ((ArrayType2) parameter.type).elementType : parameter.type;
                label.append(i == 0 ? "" : ", ").append(simpleName(type)).append(parameter.varargs ? "..." : "");
            }
            label.append(')');
        }
        return new AnnotatedString(label.toString(), List.of());
    }

    /** A type as the source names it: a class by its simple name, an array with its brackets. */
    private static String simpleName(Object type) {
        return type instanceof ClassType ? ((ClassType) type).simpleName
                : type instanceof ArrayType2 ? simpleName(((ArrayType2) type).elementType) + "[]" : String.valueOf(type);
    }
}
