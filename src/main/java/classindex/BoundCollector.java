package classindex;

import java.util.ArrayList;

/**
 * Routes a finished type of a method signature into a TypeDeclarationBuilder. Kind 0 adds a
 * parameter type to interfaces, kind 1 sets the return type in superClass, kinds 2 and 3 add a
 * bound to the last type parameter.
 */
public final class BoundCollector implements B7.c_2 {
    public final TypeDeclarationBuilder target;
    public final int kind;

    public BoundCollector(TypeDeclarationBuilder target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object k(Object o) {
        ResolvedType2 type = (ResolvedType2) o;
        C7.l_2.f("type", type);
        switch (kind) {
            case 0:
                target.interfaces.add(type);
                break;
            case 1:
                target.superClass = type;
                break;
            default:
                ArrayList parameters = target.typeParameters;
                TypeParameter2 last = (TypeParameter2) parameters.get(parameters.size() - 1);
                ArrayList bounds = new ArrayList(last.bounds);
                bounds.add(type);
                parameters.set(parameters.size() - 1, new TypeParameter2(last.name, bounds));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
