// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under its shrunk name; a Lambda, since the real class's raw
// Function supertype clashes with Function1<Object, Object> in javac.
package C7;

public abstract class j extends m_2 {
    public j(int arity, Class owner, String name, String signature, int flags) {
        super(arity);
    }
}
