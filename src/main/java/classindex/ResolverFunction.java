/*
 * Wraps ReferenceFinder.qualifyName as a one-argument function for TypeConverter; ReferenceFinder
 * passes kind 0 for type parameters and 1 for other types, and both switch branches make the same
 * qualifyName call.
 */
package classindex;

import functions.OneArgFunction;

import Equalities.Equality;

public final class ResolverFunction implements OneArgFunction {

    public final int kind;

    public final ReferenceFinder resolver;

    public ResolverFunction(ReferenceFinder javaReferenceFinder, int i) {
        this.kind = i;
        this.resolver = javaReferenceFinder;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        String str = (String) obj;
        switch (i) {
            case 0:
                Equality.checkParameter("it", str);
                return this.resolver.qualifyName(str);
            default:
                Equality.checkParameter("it", str);
                return this.resolver.qualifyName(str);
        }
    }
}
