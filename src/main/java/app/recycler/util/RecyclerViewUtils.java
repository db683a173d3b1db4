/*
 * Static helpers for the list widget and its tooling. The scrollbar helpers estimate extent,
 * offset and range from the first and last laid-out children, either as item counts or as pixels
 * averaged over the visible items. The tracing helpers shorten section names and check whether app
 * tracing is on, caching reflected platform members on older releases. The member resolver maps
 * parsed expressions to types: resolveExpression walks the expression, resolveScope resolves its
 * qualifier, collectMembers lists what a type exposes and substituteType fills in class type
 * parameters from the receiver's type arguments.
 */
package app.recycler.util;

import ui.PlatformLocals;

import app.marker.SpanPredicateMapper;

import android.content.Context;
import android.os.Build;
import android.os.Trace;
import android.util.Log;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.github.javaparser.ast.expr.ArrayAccessExpr;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.expr.FieldAccessExpr;
import com.github.javaparser.ast.expr.MethodCallExpr;
import com.github.javaparser.ast.expr.NameExpr;
import com.github.javaparser.ast.expr.SuperExpr;
import com.github.javaparser.ast.expr.ThisExpr;
import com.github.javaparser.ast.nodeTypes.NodeWithOptionalScope;
import com.github.javaparser.ast.nodeTypes.NodeWithScope;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Optional;

import overscroll.SpanBase;
import overscroll.OverscrollConfiguration;
import overscroll.OverscrollLocals;
import overscroll.FileOperation;
import overscroll.EdgeEffectOverscroll;
import overscroll.ScrollClip;

import gestures.MarkerSpan;
import gestures.Orientation;
import gestures.FlingBehavior;

import app.subscription.ComposableAction;
import app.sequence.SequenceUtils;
import app.sequence.FilteringSequence;
import app.sequence.FilteringIterator;
import app.flow2.Modifier2;
import builders.ListBuilder;
import classindex.ResolvedType2;
import classindex.ClassType;
import classindex.ClassNode;
import classindex.TypeParameter2;
import classindex.ArrayType2;
import classindex.FieldNode;
import classindex.MethodNode;
import classindex.ParameterNode;
import classindex.DeclarationNode;
import classindex.PackageNode;
import classindex.ConstructorNode;
import classindex.Resolution;
import classindex.SelectorFunction;
import classindex.SqlClassIndex;
import classindex.IntTypeRef;
import collections.CollectionUtils;
import collections.EmptyList;
import errors.UnknownFileTypeException;
import interaction.InteractionSource;
import orientation.OrientationHelper;
import kotlin.Result.Failure;
import runtime.Composer;
import runtime.ComposerEmpty;
import tracing.TraceApi29;
import unit.LayoutDirection;
import viewtree.ViewTreeOwner;
import viewtree.ViewTreeSteps;

public abstract class RecyclerViewUtils {

	/**
	 * Returns 0 when nothing is laid out or either edge child is missing. Without smooth scrolling
	 * the extent is the number of items spanned, so positions 3 and 7 give 5. With it, the extent
	 * is the pixel span from the start child's decorated start to the end child's decorated end,
	 * capped at the total space, so a span of 900 with 800 space gives 800.
	 */
	public static int computeScrollExtent(
	  RecyclerState state, OrientationHelper orientationHelper, View startChild, View endChild, LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
		if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0
		  || startChild == null || endChild == null) {
			return 0;
		}
		if (!smoothScrollbarEnabled) {
			return Math.abs(LayoutManager.getPosition(startChild) - LayoutManager.getPosition(endChild)) + 1;
		} else {
			final int minDistance =
			  orientationHelper.getDecoratedEnd(endChild) - orientationHelper.getDecoratedStart(startChild);
			return Math.min(orientationHelper.getTotalSpace(), minDistance);
		}
	}



	/**
	 * Has the same empty conditions as computeScrollExtent. For example, positions 10 to 14
	 * covering 500 pixels, with the start child's decorated start 30 pixels above the start
	 * padding, give 10 * 100 + 30 = 1030 in smooth mode and 10 otherwise.
	 */
	public static int computeScrollOffset(
	  RecyclerState state, OrientationHelper orientationHelper, View startChild, View endChild, LayoutManager layoutManager, boolean smoothScrollbarEnabled, boolean reverseLayout) {
		if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0
		  || startChild == null || endChild == null) {
			return 0;
		}
		final int firstVisibleChildIndex = Math.min(
		  LayoutManager.getPosition(startChild),
		  LayoutManager.getPosition(endChild));
		final int lastVisibleChildIndex = Math.max(
		  LayoutManager.getPosition(startChild),
		  LayoutManager.getPosition(endChild));
		// In a reversed layout the count is of items after the last visible one, so 50 items with
		// last visible position 14 give 35; Math.max keeps the count from going negative.
		final int itemsBefore = reverseLayout
		  ? Math.max(0, state.getItemCount() - lastVisibleChildIndex - 1)
		  : Math.max(0, firstVisibleChildIndex);
		if (!smoothScrollbarEnabled) {
			return itemsBefore;
		} else {
			final int laidOutArea = Math.abs(orientationHelper.getDecoratedEnd(endChild)
			  - orientationHelper.getDecoratedStart(startChild));

			final int laidOutRange = Math.abs(
			  LayoutManager.getPosition(startChild) - LayoutManager.getPosition(endChild)) + 1;
			// average item size times the items before, plus how far the first child is scrolled
			return Math.round(itemsBefore * ((float) laidOutArea / laidOutRange)
			  + (orientationHelper.getStartAfterPadding() - orientationHelper.getDecoratedStart(startChild)));
		}
	}



	/**
	 * The non-smooth range is the item count. The smooth range scales the average visible item
	 * size to all items, so 500 pixels over 5 visible items with 50 items gives 5000; the float is
	 * truncated toward zero.
	 */
	public static int computeScrollRange(
	  RecyclerState state, OrientationHelper orientationHelper, View startChild, View endChild, LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
		if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0
		  || startChild == null || endChild == null) {
			return 0;
		}
		if (!smoothScrollbarEnabled) {
			return state.getItemCount();
		} else {
			final int laidOutArea =
			  orientationHelper.getDecoratedEnd(endChild) - orientationHelper.getDecoratedStart(startChild);
			final int laidOutRange = Math.abs(LayoutManager.getPosition(startChild) - LayoutManager.getPosition(endChild)) + 1;
			// estimate a size for full list.
			return (int) ((float) laidOutArea / laidOutRange * state.getItemCount());
		}
	}



	/**
	 * Names longer than 127 characters are cut to their first 127, since the platform rejects
	 * longer section names. Each call must be paired with Trace.endSection on the same thread.
	 */
	public static void beginSection(String sectionName) {
		if (sectionName.length() > 127) {
			sectionName = sectionName.substring(0, 127);
		}
		Trace.beginSection(sectionName);
	}


	public static Method isTagEnabledMethod;
	public static long traceTagApp;


	/**
	 * From API 29 the check is delegated to TraceApi29. Older releases call the hidden
	 * isTagEnabled through reflection, with the app trace tag as argument.
	 */
	public static boolean isTraceTagEnabled() {
		if (Build.VERSION.SDK_INT >= 29) {
			return TraceApi29.isEnabled();
		} else {
			boolean enabled;
			try {
				// The tag value and the method are both fetched only while the method is unset, so
				// a failed lookup is retried on the next call.
				if (isTagEnabledMethod == null) {
					traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
					isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", long.class);
				}
				enabled = ((Boolean) isTagEnabledMethod.invoke(null, traceTagApp)).booleanValue();
			} catch (InvocationTargetException ie) {
				// An exception thrown inside isTagEnabled is rethrown. Runtime exceptions pass
				// through as they are; any other cause is wrapped in a RuntimeException.
				Throwable cause = ie.getCause();
				if (cause instanceof RuntimeException) {
					throw (RuntimeException) cause;
				} else {
					throw new RuntimeException(cause);}
			} catch (Exception e) {
				// Reflection failures, such as a missing field or method, are logged at verbose
				// level and reported as tracing disabled.
				Log.v(
				  "Trace",
				  "Unable to call isTagEnabled via reflection",
				  e
				);
				enabled = false;
			}

			return enabled;
		}
	}

	/**
	 * Skips offset bytes, then reads up to length bytes in chunks of at most 1024, or reads to the
	 * end of the stream when length is zero or negative. The bytes are decoded as UTF-8. The
	 * stream is closed after a successful read, and an IOException is rethrown unchecked.
	 */
	public static  String readTextFromStream(InputStream inputStream, long offset, int length) {
		byte[] buf = new byte[1024];
		ByteArrayOutputStream baos = new ByteArrayOutputStream();

		try {
			int remaining;
			inputStream.skip(offset);

			remaining = (length > 0) ? length : Integer.MAX_VALUE;

			while (remaining > 0) {
				int bytesRead = inputStream.read(buf, 0, Math.min(remaining, 1024));
				if (bytesRead == -1) {
					break;
				}
				baos.write(buf, 0, bytesRead);
				remaining -= bytesRead;
			}
			inputStream.close();
		} catch (IOException e) {
			throw new RuntimeException("Failed to read license or metadata text.", e);
		}

		try {
			return baos.toString("UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException("Unsupported encoding UTF8. This should always be supported.", e);
		}
	}

	/**
	 * Returns an immutable list containing only the specified object.
	 */
	public static  List singletonListOf(Object it) {
		return Collections.singletonList(it);
	}

	public static final Failure createFailure(Throwable exception) {
		return new Failure(exception);
	}

	/**
	 * A result that is not a Failure passes silently. A Failure's stored exception is thrown as it
	 * is, whether checked or not.
	 */
	public static final void throwOnFailure(Object result) {
		if (result instanceof Failure) {
			throw (rethrow(((Failure) result).exception));}}



	/**
	 * The cast to T is erased, so any Throwable, checked ones included, leaves here without being
	 * declared. The RuntimeException return type only lets callers write throw rethrow(...); the
	 * method never returns normally.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable it) throws T {
		throw (T) it;
	}

	/**
	 * Stores the owner in the view's tag, where findViewTreeOwner looks for it.
	 */
	public static final void setViewTreeOwner(View view, ViewTreeOwner owner) {
		view.setTag(2131362298, owner);
	}

	/**
	 * Builds a lazy sequence that starts at view and steps with ViewTreeSteps.PARENT, maps each
	 * element with ViewTreeSteps.OWNER and drops nulls. Returns the first owner, or null if the
	 * sequence ends without one.
	 */
	public static final ViewTreeOwner findViewTreeOwner(View view) {
		return (ViewTreeOwner) SequenceUtils.firstOrNull(SequenceUtils.mapNotNull(SequenceUtils.generateSequence(view, ViewTreeSteps.PARENT), ViewTreeSteps.OWNER));
	}
	/**
	 * Returns the members visible on [receiver]: its own declarations with type arguments
	 * substituted, followed by the non-constructor members of its supertypes.
	 */
	public static final List collectMembers(ResolvedType2 receiver, SqlClassIndex index) {
		// This empty list is returned for unknown classes and for receivers of any other kind. It
		// is also reused below as java.lang.Object's empty type-argument list.
		List results = EmptyList.INSTANCE;

		if (receiver instanceof ClassType) {
			ClassType classType = (ClassType) receiver;
			ClassNode classNode = index.findClass(classType.qualifiedName);
			if (classNode == null) {
				return results;
			}

			// Packages, nested classes and constructors are kept as they are. Fields and methods
			// are copied with their types substituted against the receiver.
			ListBuilder declared = (ListBuilder) index.listChildren(classType.qualifiedName);
			List one = new ArrayList();
			ListIterator declaredIterator = declared.listIterator(0);
			while (declaredIterator.hasNext()) {
				DeclarationNode child = (DeclarationNode) declaredIterator.next();
				if (!(child instanceof PackageNode) && !(child instanceof ClassNode)) {
					if (child instanceof FieldNode) {
						FieldNode fieldMember = (FieldNode) child;
						child = FieldNode.copy(fieldMember, substituteType(fieldMember.type, receiver, index), false, 55);
					} else if (!(child instanceof ConstructorNode)) {
						if (!(child instanceof MethodNode)) {
							throw new UnknownFileTypeException();
						}
						MethodNode methodMember = (MethodNode) child;
						ArrayList parameters = new ArrayList();
						for (Object param : (Iterable) methodMember.parameters) {
							ParameterNode parameter = (ParameterNode) param;
							// Each parameter is copied with its type substituted, so a parameter
							// of type T on Box<String> becomes String.
							parameters.add(ParameterNode.copy(parameter, substituteType(parameter.type, receiver, index), false, 5));
						}
						child = MethodNode.copy(methodMember, parameters, substituteType(methodMember.returnType, receiver, index), false, 207);
					}
				}
				one.add(child);
			}

			ListBuilder members = createList();
			members.addAll(one);

			// Supertype members come after the class's own, with constructors dropped, and nothing
			// is deduplicated. Lookups that take the first match therefore prefer the most derived
			// declaration.
			ClassType superType = classNode.superClass;
			if (superType != null) {
				Iterable iterator = collectMembers(superType, index);
				List newList = new ArrayList();
				for (Object elem : iterator) {
					if (!((DeclarationNode) elem instanceof ConstructorNode)) {
						newList.add(elem);
					}
				}

				members.addAll(newList);
			} else if (!Equalities.Equality.areEqual(classNode.getQualifiedName(), "java.lang.Object")) {

				// A class with no recorded superclass gets java.lang.Object's members. Object
				// itself is excluded, which ends the recursion.
				ClassType objectType = new ClassType("java.lang.Object", results);
				for (Object elem : collectMembers(objectType, index)) {
					if (!(elem instanceof ConstructorNode)) {
						members.add(elem);
					}
				}
			}


			// Each interface is collected recursively with constructors dropped, and the results
			// are appended after the superclass members.
			List interfaceResults = new ArrayList();
			for (Object it : (Iterable) classNode.interfaces) {
				Iterable iterator = collectMembers((ClassType) it, index);
				List newList = new ArrayList();
				for (Object elem : iterator) {

					if (!((DeclarationNode) elem instanceof ConstructorNode)) {
						newList.add(elem);
					}
				}

				interfaceResults.addAll(newList);
			}
			members.addAll(interfaceResults);
			return finalizeList(members);

		} else if (receiver instanceof ArrayType2) {
			ListBuilder members = createList();

			members.add(new FieldNode("Array", "length", 1, IntTypeRef.INSTANCE, null, false));

			ClassType objectType = new ClassType("java.lang.Object", results);
			members.addAll(collectMembers(objectType, index));
			results = finalizeList(members);


		} else if (receiver instanceof TypeParameter2) {
			ListBuilder members = createList();

			// A type parameter exposes the members of all its bounds, joined in order. With no
			// bounds the result is the shared empty list.
			for (Object bound : (List) ((TypeParameter2) receiver).bounds) {
				members.addAll(collectMembers((ResolvedType2) bound, index));
			}
			results = finalizeList(members);}

		return results;
	}

	/**
	 * Calls checkIsMutable first, then marks the builder read-only. Returns the shared
	 * ListBuilder.Empty instead when the builder holds no elements.
	 */
	public static ListBuilder finalizeList(ListBuilder list) {
		list.checkIsMutable();
		list.isReadOnly = true;return list.length > 0 ? list : ListBuilder.Empty;
	}

	public static ListBuilder createList() {
		return new ListBuilder(10);
	}

	/**
	 * Only a ClassType receiver supplies type arguments; for any other receiver the type is
	 * returned unchanged.
	 */
	public static final ResolvedType2 substituteType(ResolvedType2 underlying, ResolvedType2 receiver, SqlClassIndex index) {
		if (!(receiver instanceof ClassType)) {
			return underlying;
		}

		// A type parameter is replaced by the receiver's argument at the same position. For a
		// receiver Pair<String, Integer> whose class declares <A, B>, B has index 1 and becomes
		// Integer.
		if (underlying instanceof TypeParameter2) {
			ClassType resolvedReceiver = (ClassType) receiver;
			ClassNode classDecl = index.findClass(resolvedReceiver.qualifiedName);
			if (classDecl == null) {
				return underlying;
			}

			// position of the type parameter among the class's declared type parameters
			int idx = 0;
			Iterator iterator = classDecl.typeParameters.iterator();
			while (true) {
				if (!iterator.hasNext()) {
					idx = -1;
					break;
				}
				if (Equalities.Equality.areEqual(((TypeParameter2) iterator.next()).name,
				  ((TypeParameter2) underlying).name)) {
					break;
				}
				idx++;
			}

			// A name the class does not declare keeps the parameter itself. So does a receiver
			// with fewer arguments than that index, such as a raw type.
			if (idx == -1) {
				return underlying;}

			ResolvedType2 arg = (ResolvedType2) CollectionUtils.getOrNull(idx, resolvedReceiver.typeArgs);
			if (arg == null) {
				return underlying;}

			return arg;
		}

		// Types other than type parameters and class types, arrays among them, are returned as
		// they are; class types are rebuilt with each argument substituted recursively.
		if (!(underlying instanceof ClassType)) {
			return underlying;
		}

		ClassType classResolver = (ClassType) underlying;

		Iterable underlyingArgs = (Iterable) classResolver.typeArgs;

		List substitutedArgs = new ArrayList();
		for (Object it : underlyingArgs) {
			substitutedArgs.add(substituteType((ResolvedType2) it, receiver, index));
		}

		return new ClassType(classResolver.qualifiedName, substitutedArgs);
	}

	/**
	 * Returns null when the expression has no qualifier, cannot have one, or has a qualifier that
	 * cannot be resolved.
	 */
	public static final ResolvedType2 resolveScope(Expression expression, SqlClassIndex index, ComposableAction action) {
		Expression expr = null;
		if (expression instanceof NodeWithScope) {
			expr = ((NodeWithScope) expression).getScope();
		} else if (expression instanceof NodeWithOptionalScope) {
			Optional optScope = ((NodeWithOptionalScope) expression).getScope();
			Equalities.Equality.checkNotNullExpressionValue("getScope(...)", optScope);
			expr = (Expression) optScope.orElse(null);
			if (expr == null) {
				return null;
			}
		} else {
			return null;
		}


		Equalities.Equality.checkNotNull(expr);
		Resolution expressionResult = resolveExpression(expr, index, action);
		return expressionResult == null ? null : expressionResult.type;
	}

	/**
	 * Names, unqualified calls, this and super are resolved through action. It receives the name
	 * and an arity: -1 for a plain name, or the argument count for a call. Qualified fields and
	 * calls resolve their qualifier first and then search its members. The boolean in the
	 * Resolution is true only when a dotted expression names an indexed class.
	 */
	public static final Resolution resolveExpression(Expression expression, SqlClassIndex index, ComposableAction action) {
		if (expression instanceof NameExpr) {
			String name = ((NameExpr) expression).getNameAsString();
			Equalities.Equality.checkNotNullExpressionValue("getNameAsString(...)", name);
			return (Resolution) action.invoke(name, -1);
		} else if (expression instanceof FieldAccessExpr) {

			FieldAccessExpr fieldAccess = (FieldAccessExpr) expression;
			ListBuilder parts = createList();
			String fullyQualified;
			Expression scope = fieldAccess;
			// Collect the dotted name from the outermost access inwards; any other scope means it is no plain name
			while (true) {
				if (scope != null) {
					if (scope instanceof FieldAccessExpr) {
						FieldAccessExpr fa = (FieldAccessExpr) scope;
						String name = fa.getNameAsString();
						Equalities.Equality.checkNotNullExpressionValue("getNameAsString(...)", name);
						parts.add(name);
						scope = fa.getScope();
						continue;
					}
					if (!(scope instanceof NameExpr)) {
						fullyQualified = null;
						break;
					}
					String name = ((NameExpr) scope).getNameAsString();
					Equalities.Equality.checkNotNullExpressionValue("getNameAsString(...)", name);
					parts.add(name);
				}
				// Names were gathered from the outermost inwards, so they are joined in reverse.
				// For example, java.util.Map collects Map, util, java and rebuilds the string
				// java.util.Map.
				ListBuilder built = finalizeList(parts);
				StringBuilder sb = new StringBuilder();
				for (int i = built.size() - 1; -1 < i; i--) {
					sb.append((String) built.get(i));
					if (i > 0) {
						sb.append('.');
					}
				}
				fullyQualified = sb.toString();
				break;
			}
			DeclarationNode decl;
			// A dotted chain that names a known class resolves to that class as a type reference.
			// Any other chain falls back to being resolved as a field of its qualifier.
			if (fullyQualified != null) {
				decl = index.findClass(fullyQualified);
			} else {
				decl = null;
			}
			if (decl != null) {
				ClassType type = new ClassType(decl.getQualifiedName());
				return new Resolution(type, true);
			}

			ResolvedType2 scopeType = resolveScope(expression, index, action);
			if (scopeType == null) {
				return null;
			}

			String fieldName = fieldAccess.getNameAsString();
			// Members pass through the mapper and the first one with the field's name is taken.
			// Given the ordering of collectMembers, a class's own field hides a supertype field of
			// the same name.
			FilteringSequence fields = SequenceUtils.mapNotNull(
			  CollectionUtils.asSequence(collectMembers(scopeType, index)),
			  new SpanPredicateMapper(29));
			FilteringIterator fieldIterator = new FilteringIterator(fields);
			Object resolvedField;
			do {
				if (!fieldIterator.hasNext()) {
					resolvedField = null;
					break;
				}
				resolvedField = fieldIterator.next();
			} while (!Equalities.Equality.areEqual(((FieldNode) resolvedField).name, fieldName));


			FieldNode field = (FieldNode) resolvedField;
			if (field != null) {
				// The field's declared type is substituted against the qualifier's type. When no
				// field matches, control falls through to the final null.
				ResolvedType2 fieldTypeRef = substituteType(field.type, scopeType, index);
				if (fieldTypeRef != null) {
					return new Resolution(fieldTypeRef, false);
				}
			}
		} else if (expression instanceof MethodCallExpr) {

			MethodCallExpr methodCall = (MethodCallExpr) expression;
			if (!methodCall.getScope().isPresent()) {
				String name = methodCall.getNameAsString();
				Equalities.Equality.checkNotNullExpressionValue("getNameAsString(...)", name);
				return (Resolution) action.invoke(name, methodCall.getArguments().size());

			} else {
				ResolvedType2 scopeType = resolveScope(expression, index, action);
				if (scopeType == null) {
					return null;
				}

				String methodName = methodCall.getNameAsString();
				FilteringSequence methods = SequenceUtils.mapNotNull(
				  CollectionUtils.asSequence(collectMembers(scopeType, index)),
				  new SelectorFunction(0));
				FilteringIterator methodIterator = new FilteringIterator(methods);
				Object resolvedMethod;
				MethodNode candidate;
				// Overloads are told apart only by name and parameter count, so the first member
				// of matching arity wins whatever the argument types are.
				do {
					if (!methodIterator.hasNext()) {
						resolvedMethod = null;
						break;
					}
					resolvedMethod = methodIterator.next();
					candidate = (MethodNode) resolvedMethod;
				} while (!Equalities.Equality.areEqual(candidate.name, methodName) || candidate.parameters.size() != methodCall.getArguments().size());


				MethodNode function = (MethodNode) resolvedMethod;
				if (function != null) {
					ResolvedType2 methodTypeRef = substituteType(function.returnType, scopeType, index);
					if (methodTypeRef != null) {
						return new Resolution(methodTypeRef, false);
					}
				}
			}

		} else if (expression instanceof ArrayAccessExpr) {

			// The indexed expression is resolved first. Only an array type gives a result, its
			// element type, so String[] gives String.
			Expression name = ((ArrayAccessExpr) expression).getName();
			Equalities.Equality.checkNotNullExpressionValue("getName(...)", name);
			Resolution baseResolution = resolveExpression(name, index, action);
			ResolvedType2 baseTypeRef = baseResolution == null ? null : baseResolution.type;
			if (!(baseTypeRef instanceof ArrayType2)) {
				baseTypeRef = null;
			}
			ArrayType2 arrayType = (ArrayType2) baseTypeRef;

			return arrayType == null ? null : new Resolution(arrayType.elementType, false);
		} else if (expression instanceof ThisExpr) {
			return (Resolution) action.invoke("this", -1);
		} else if (expression instanceof SuperExpr) {
			return (Resolution) action.invoke("super", -1);
		}
		return null;
	}

	/**
	 * Builds a scrollable modifier. The content is clipped along the scroll axis, the overscroll
	 * effect's modifier is appended, and the chain is passed with the other arguments to the
	 * foundation scrollable builder.
	 */
	public static final Modifier2 createScrollable(Modifier2 $this$createScrollable, MarkerSpan wheelScrollConfig, Orientation orientation, boolean enabled, boolean reverseScrolling, FlingBehavior flingConfig, InteractionSource fancyLog, Composer $composer) {
		FileOperation overscrollEffect;

		Context context = ((Context) $composer.consume(AndroidCompositionLocals_androidKt.b));
		OverscrollConfiguration density = ((OverscrollConfiguration) $composer.consume(OverscrollLocals.LocalOverscrollConfiguration));
		// With a configuration, an EdgeEffectOverscroll is remembered across recompositions. It is
		// rebuilt only when the context or configuration changes, or when nothing is stored yet.
		// Without a configuration, the shared SpanBase.INSTANCE is used.
		if (density != null) {
			$composer.startReplaceGroup(1586021609);
			boolean invalid$iv = $composer.changed(context) | $composer.changed(density);
			Object value = $composer.rememberedValue();
			if (invalid$iv || value == ComposerEmpty.EMPTY) {
				value = new EdgeEffectOverscroll(context, density);
				$composer.updateRememberedValue(value);
			}
			overscrollEffect = (EdgeEffectOverscroll) value;
			$composer.end(false);
		} else {
			$composer.startReplaceGroup(1586120933);
			$composer.end(false);
			overscrollEffect = SpanBase.INSTANCE;
		}

		// horizontal scrolling in a right-to-left layout keeps the given direction, everything else is flipped
		return androidx.compose.foundation.gestures.a_2.b($this$createScrollable
		  .then(orientation == Orientation.Vertical
		  ? ScrollClip.VERTICAL : ScrollClip.HORIZONTAL)
		  .then(overscrollEffect.effectModifier()), wheelScrollConfig, orientation, overscrollEffect,
		  enabled,
		  ((LayoutDirection) $composer.consume(PlatformLocals.LocalLayoutDirection) == LayoutDirection.Rtl) && (orientation != Orientation.Vertical) ? reverseScrolling : !reverseScrolling, flingConfig, fancyLog, null);
	}

}
