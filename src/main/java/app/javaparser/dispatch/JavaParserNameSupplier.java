/*
 * Supplier that builds, but does not throw, a lookup-failure exception whose message contains
 * name. The kind selects the exception type: 0 for IllegalStateException, 1 for
 * IllegalArgumentException, and any other value for UnsolvedSymbolException. This fits
 * Optional.orElseThrow, which throws whatever get returns.
 */
package app.javaparser.dispatch;

import com.github.javaparser.resolution.Navigator;
import com.github.javaparser.resolution.UnsolvedSymbolException;
import com.github.javaparser.resolution.declarations.ResolvedEnumDeclaration;
import com.github.javaparser.resolution.declarations.ResolvedTypeDeclaration;

import java.util.function.Supplier;

public final class JavaParserNameSupplier implements Supplier {
    public final String name;
    public final int kind;

    public JavaParserNameSupplier(String name, int kind) {
        this.kind = kind;
        this.name = name;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new IllegalStateException("No type named '" + name + "'found");
            case 1:
                return new IllegalArgumentException("No constant named " + name);
            default:
                return new UnsolvedSymbolException("Internal type not found: " + name);

        }
    }
}
