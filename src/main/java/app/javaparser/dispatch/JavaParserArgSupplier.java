/*
 * Supplier that, chosen by kind, returns either a new exception describing arg or arg itself cast
 * to an expected type. Kinds 0 and 1 build an exception that names the runtime class of arg. Kinds
 * 2, 3 and any other kind hand back arg unchanged after a cast, which fails with
 * ClassCastException on a wrong type.
 */
package app.javaparser.dispatch;

import com.github.javaparser.ast.body.TypeDeclaration;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.expr.NameExpr;
import com.github.javaparser.ast.expr.TypeExpr;
import com.github.javaparser.resolution.Navigator;
import com.github.javaparser.symbolsolver.javaparsermodel.JavaParserFacade;
import com.github.javaparser.symbolsolver.javaparsermodel.TypeExtractor;

import java.util.Optional;
import java.util.function.Supplier;

public final class JavaParserArgSupplier implements Supplier {
    public final Object arg;
    public final int kind;

    public JavaParserArgSupplier(int kind, Object arg) {
        super();
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object get() {
        // Nothing is thrown here; an exception is only returned, as Optional.orElseThrow expects,
        // and the caller throws it.
        switch (this.kind) {
            case 0:
                // JavaParserFunction kind 0 uses this case when a TypeDeclaration has no
                // class-or-interface view.
                return new IllegalStateException("Type is not a class or an interface, it is " + arg.getClass().getCanonicalName());
            case 1:
                return new IllegalArgumentException(((Expression) arg).getClass().getCanonicalName());
            case 2:
                return (Optional) arg;
            case 3:
                return (TypeExpr) arg;
            default:
                return (NameExpr) arg;
        }
    }
}
