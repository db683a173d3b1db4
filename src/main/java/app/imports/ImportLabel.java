package app.imports;

import androidx.compose.ui.text.AnnotatedString;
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
                label.append(i == 0 ? "" : ", ")
                        .append(parameter.type instanceof ClassType ? ((ClassType) parameter.type).simpleName : String.valueOf(parameter.type))
                        .append(parameter.varargs ? "..." : "");
            }
            label.append(')');
        }
        return new AnnotatedString(label.toString(), List.of());
    }
}
