/*
 * Carries an InferenceContext and a kind number together so both can be passed wherever a
 * ResolvedTypeTransformer is expected.
 */
package app.resolution.dispatch;

import com.github.javaparser.resolution.logic.InferenceContext;
import com.github.javaparser.resolution.types.ResolvedType;
import com.github.javaparser.resolution.types.ResolvedTypeTransformer;

/**
 * Type transformer bound to an inference context; the kind selects the transformation.
 */
public final class InferenceTypeTransformer implements ResolvedTypeTransformer {

    public final int kind;
    public final InferenceContext ctx;

    /**
     * Takes the context first and the kind second, unlike the kind-first order of
     * NodeFilterPredicate.
     */
    public InferenceTypeTransformer(InferenceContext ctx, int kind) {

        this.kind = kind;
        this.ctx  = ctx;
    }

@Override
    public final ResolvedType transform(ResolvedType t) {

        throw new IllegalStateException("No transformer of kind " + kind);
    }

}
