/*
 * Turns JavaParser type nodes into the index's type model: void and primitives become shared
 * singletons, class types keep a resolved name plus converted arguments, and arrays, type
 * variables and wildcards are rebuilt recursively. Class names pass through a caller-supplied
 * resolver that is handed down unchanged through recursion. convertParameters and
 * convertTypeParameters apply convertType across whole lists, creating a new SpanPredicateMapper
 * resolver for each type they convert.
 */
package classindex;

import collections.CollectionUtils;
import collections.EmptyList;
import errors.UnknownFileTypeException;
import functions.OneArgFunction;
import app.marker.SpanPredicateMapper;
import runtime.Equality;

import com.github.javaparser.ast.NodeList;
import com.github.javaparser.ast.body.Parameter;
import com.github.javaparser.ast.type.ArrayType;
import com.github.javaparser.ast.type.ClassOrInterfaceType;
import com.github.javaparser.ast.type.PrimitiveType;
import com.github.javaparser.ast.type.ReferenceType;
import com.github.javaparser.ast.type.Type;
import com.github.javaparser.ast.type.TypeParameter;
import com.github.javaparser.ast.type.VoidType;
import com.github.javaparser.ast.type.WildcardType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

public abstract class TypeConverter {
    /**
     * Produces one ParameterNode per declared parameter, in declaration order, into a list
     * presized from the input.
     */
    public static final ArrayList convertParameters(NodeList<Parameter> parameters) {
        ArrayList result = new ArrayList(CollectionUtils.initialCapacity(parameters, 10));
        for (Parameter parameter : parameters) {
            Type parameterType = parameter.getType();
            Equality.checkExpression("getType(...)", parameterType);
            ResolvedType2 parameterResolvedType = convertType(parameterType, new SpanPredicateMapper(28));
            String parameterName = parameter.getNameAsString();
            // For a varargs parameter JavaParser reports the element type, so one array level is
            // added here; "String... xs" becomes an array of String. The varargs flag is still
            // stored on the node.
            if (parameter.isVarArgs()) {
                parameterResolvedType = new ArrayType2(parameterResolvedType);
            }
            result.add(new ParameterNode(parameterName, parameterResolvedType, parameter.isVarArgs()));
        }
        return result;
    }

    /**
     * Each type parameter becomes a TypeParameter2 holding its name and its converted bounds. An
     * unbounded parameter such as T gets an empty bound list.
     */
    public static final ArrayList convertTypeParameters(NodeList nodeList) {
        ArrayList result = new ArrayList(CollectionUtils.initialCapacity(nodeList, 10));
        Iterator it = nodeList.iterator();
        while (it.hasNext()) {
            TypeParameter typeParameter = (TypeParameter) it.next();
            String parameterName = typeParameter.getNameAsString();
            Equality.checkExpression("getNameAsString(...)", parameterName);
            NodeList typeBound = typeParameter.getTypeBound();
            Equality.checkExpression("getTypeBound(...)", typeBound);
            ArrayList bounds = new ArrayList(CollectionUtils.initialCapacity(typeBound, 10));
            Iterator boundIterator = typeBound.iterator();
            while (boundIterator.hasNext()) {
                // Each bound is cast to ClassOrInterfaceType, so every bound must be a class or
                // interface type.
                ClassOrInterfaceType classOrInterfaceType = (ClassOrInterfaceType) boundIterator.next();
                Equality.checkNotNull(classOrInterfaceType);
                ResolvedType2 type = convertType(classOrInterfaceType, new SpanPredicateMapper(28));
                bounds.add(type);
            }
            result.add(new TypeParameter2(parameterName, bounds));
        }
        return result;
    }

    /**
     * Dispatches on the node's runtime class. Any kind not listed below, such as a union or
     * intersection type, ends in an AssertionError.
     */
    public static final ResolvedType2 convertType(Type javaParserType, kotlin.jvm.functions.Function1 resolver) {
        Equality.checkParameter("resolver", resolver);
        if (javaParserType instanceof VoidType) {
            return VoidType2.INSTANCE;
        } else if (javaParserType instanceof PrimitiveType) {
            PrimitiveType.Primitive primitiveKind = ((PrimitiveType) javaParserType).getType();
            Equality.checkNotNull(primitiveKind);
            switch (primitiveKind) {
                case BOOLEAN:
                    return BooleanTypeRef.INSTANCE;
                case CHAR:
                    return CharTypeRef.INSTANCE;
                case BYTE:
                    return ByteTypeRef.INSTANCE;
                case SHORT:
                    return ShortTypeRef.INSTANCE;
                case INT:
                    return IntTypeRef.INSTANCE;
                case LONG:
                    return LongTypeRef.INSTANCE;
                case FLOAT:
                    return FloatTypeRef.INSTANCE;
                case DOUBLE:
                    return DoubleTypeRef.INSTANCE;
                default:
                    // Reached only for a primitive kind outside the eight cases handled above.
                    throw new UnknownFileTypeException();
            }
        } else if (javaParserType instanceof ClassOrInterfaceType) {
            ClassOrInterfaceType classOrInterfaceType = (ClassOrInterfaceType) javaParserType;
            String nameWithScope = classOrInterfaceType.asClassOrInterfaceType().getNameWithScope();
            Equality.checkExpression("getNameWithScope(...)", nameWithScope);
            // The scoped name, such as "Map.Entry" for a nested reference, is mapped through
            // resolver, and the returned string becomes the class type's name.
            String nameAsString = (String) resolver.invoke(nameWithScope);
            Optional<NodeList<Type>> typeArguments = classOrInterfaceType.asClassOrInterfaceType().getTypeArguments();
            Equality.checkExpression("getTypeArguments(...)", typeArguments);
            // When there is no argument list, as for a raw or non-generic type, the shared
            // EmptyList is used. A present but empty list gives a new empty ArrayList.
            Iterable<Type> iterable = typeArguments.orElse(null);
            List list;
            if (iterable != null) {
                list = new ArrayList(CollectionUtils.initialCapacity(iterable, 10));

                for (Type typeArgument : iterable) {
                    Equality.checkNotNull(typeArgument);
                    ResolvedType2 convertedArgument = convertType(typeArgument, resolver);
                    list.add(convertedArgument);
                }
            } else {
                list = EmptyList.INSTANCE;
            }
            return new ClassType(nameAsString, list);
        } else if (javaParserType instanceof ArrayType) {
            // Each call peels one array level, so int[][] becomes an ArrayType2 wrapping an
            // ArrayType2 wrapping the int singleton.
            Type componentJavaParserType = ((ArrayType) javaParserType).asArrayType().getComponentType();
            Equality.checkExpression("getComponentType(...)", componentJavaParserType);
            ResolvedType2 component = convertType(componentJavaParserType, resolver);
            return new ArrayType2(component);
        } else if (javaParserType instanceof TypeParameter) {
            String name = ((TypeParameter) javaParserType).getNameAsString();
            Equality.checkExpression("getNameAsString(...)", name);
            NodeList bound = ((TypeParameter) javaParserType).getTypeBound();
            Equality.checkExpression("getTypeBound(...)", bound);
            ArrayList arrayList = new ArrayList(CollectionUtils.initialCapacity(bound, 10));
            Iterator<ClassOrInterfaceType> it = bound.iterator();
            while (it.hasNext()) {
                ClassOrInterfaceType classOrInterfaceType = it.next();
                Equality.checkNotNull(classOrInterfaceType);
                arrayList.add(convertType(classOrInterfaceType, resolver));
            }
            return new TypeParameter2(name, arrayList);
        } else if (javaParserType instanceof WildcardType) {
            // An extends bound is checked before a super bound. "? extends Number" yields
            // UPPER_BOUND, "? super Integer" yields LOWER_BOUND, and a bare "?" gives a wildcard
            // built with a null bound.
            Optional<ReferenceType> upper = ((WildcardType) javaParserType).getExtendedType();
            Equality.checkExpression("getExtendedType(...)", upper);
            ReferenceType upperBound = upper.orElse(null);

            if (upperBound != null) {
                ResolvedType2 upperType = convertType(upperBound, resolver);
                return new WildcardType2(upperType, BoundKind.UPPER_BOUND);

            } else {

                Optional<ReferenceType> lowerTypeSet = ((WildcardType) javaParserType).getSuperType();
                Equality.checkExpression("getSuperType(...)", lowerTypeSet);
                ReferenceType lowerBound = lowerTypeSet.orElse(null);

                if (lowerBound != null) {
                    ResolvedType2 lowerType = convertType(lowerBound, resolver);
                    return new WildcardType2(lowerType, BoundKind.LOWER_BOUND);

                } else {
                    WildcardType2 wildcardType = new WildcardType2(null);

                    return wildcardType;

                }
            }

        } else {
            throw new AssertionError("Unknown type " + javaParserType);
        }
    }
}
