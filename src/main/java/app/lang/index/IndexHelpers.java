/*
 * Groups static helpers for three areas: a crossfade that composes one child per remembered target
 * state, a descriptor codec backed by a SQLite store for indexed classes and members, and small
 * utilities such as a byte-keyed trie writer and editor preference reads. crossfade builds a
 * transition and hands it to animatedStateList. animatedStateList keeps a remembered history of
 * states and a remembered map from each state to its composable content, and it rebuilds the map
 * whenever the current target is missing from it. toDescriptor, formatParameters and
 * formatTypeVariables write strings that parseType, parseTypeParameters and parseTypeVariables
 * read back. insertEntry stores those strings in the tables that openIndexDatabase creates, so a
 * database must come from openIndexDatabase before clearTables or insertEntry can find the schema.
 */
package app.lang.index;

import layout.MeasurePolicy;

import node.ComposeNodeFactory;
import node.ComposeNodeFactory2;
import node.ImportEntry;
import node.NodeSetter;

import errors.UnknownFileTypeException;

import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.MutableState2;
import runtime.ScopeUpdater;

import android.content.ContentValues;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import box.ParseTask;

import app.flow2.Alignment;
import app.flow2.Modifier2;
import app.flow2.ModifierCompanion;
import ui.Palette;

import app.recycler.util.RecyclerViewUtils;

import functions.AsyncFunction;
import functions.OneArgFunction;

import intrinsics.Equality;

import state.TargetState;

import classindex.ShortTypeRef;
import classindex.ArrayType2;
import classindex.BooleanTypeRef;
import classindex.ByteTypeRef;
import classindex.CharTypeRef;
import classindex.ClassNode;
import classindex.ClassType;
import classindex.ConstructorNode;
import classindex.DeclarationNode;
import classindex.DoubleTypeRef;
import classindex.FieldNode;
import classindex.FloatTypeRef;
import classindex.IntTypeRef;
import classindex.LongTypeRef;
import classindex.MethodNode;
import classindex.PackageNode;
import classindex.ParameterNode;
import classindex.ResolvedType2;
import classindex.TypeBound;
import classindex.BoundKind;
import classindex.TypeParameter2;
import classindex.VoidType2;
import classindex.WildcardType2;

import lambda.ComposableLambdaFactory;
import lambda.ContentLambda;

import callbacks.PriceStore;

import snapshot.HistoryStack;

import format.StringFormatter;

import geometry.PackedInts;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import helpers.ComposeNodeUpdater;

import parsing.Cursors;

import cursor.StringCursor;

import lists.EmptyList;
import lists.Telemetry;

import builders.ListBuilder;

import bytes.ByteBuffer;
import bytes.TrieKey;

import items.CrossfadeItem;

import maps.MapMetadata;
import maps.StateMap;

import crossfade.ItemRemover;
import crossfade.NoOp;

import transition.AnimationSpec;
import transition.AnimationSpecs;
import transition.SpanTree;
import transition.Transition;
import transition.TweenSpec;

import platform.PlatformVersion;

import reflect.ReflectiveSuppression;

import text.StringBuilderUtils;

public abstract class IndexHelpers {
    // Always uses the default modifier, tween spec and "Crossfade" label unless the group is skipped
    public static final void crossfade(final Boolean targetState, Modifier2 modifier, AnimationSpec animationSpec, String label, final ContentLambda content, Composer composer, final int i) {
        // The restart group opened here is closed by endRestartGroup at the end of the method on
        // both the skip path and the compose path.
        composer.startRestartGroup(-310686752);
        int i2;
        int i4;
        // When the caller left the two bits at 6 clear, targetState is compared here and 4
        // (changed) or 2 (unchanged) is recorded; the 8 bit switches the comparison from equality
        // to instance identity.
        if ((i & 6) == 0) {
            if ((i & 8) == 0 ? composer.changed(targetState) : composer.changedInstance(targetState)) {
                i4 = 4;
            } else {
                i4 = 2;
            }
            i2 = i4 | i;
        } else {
            i2 = i;
        }
        // 3504 is 48 + 384 + 3072, which sets both low bits of the slots for modifier,
        // animationSpec and label without comparing those arguments.
        i2 |= 3504;
        // The content slot occupies the bits at 24576; 16384 records a changed instance and 8192
        // an unchanged one.
        if ((i & 24576) == 0) {
            i2 |= composer.changedInstance(content) ? 16384 : 8192;
        }
        Modifier2 usedModifier;
        AnimationSpec usedSpec;
        String usedLabel;
        // 9363 selects bit 0 and the low bit of every slot, so equality with 9362 means each slot
        // carries its unchanged marker and bit 0 is clear. Even then the group is skipped only if
        // the composer allows it, and the caller's own modifier, spec and label are kept for the
        // restart block.
        if ((i2 & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
            usedSpec = animationSpec;
            usedLabel = label;
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            TweenSpec tween = AnimationSpecs.tween(0, 0, null, 7);
            // The transition is keyed to targetState. The flags are masked with 58352, which keeps
            // bits 4-9 and 13-15, so the callee receives the spec and content change results
            // computed here, while its transition slot is left clear for it to compare itself.
            animatedStateList(SpanTree.updateTransition(targetState, "Crossfade", composer, (i2 & 14) | ((i2 >> 6) & 112), 0), companion, tween, null, content, composer, i2 & 58352);
            usedModifier = companion;
            usedSpec = tween;
            usedLabel = "Crossfade";
        }
        // endRestartGroup returns null when the scope cannot restart; otherwise the block receives
        // a PriceStore built from the arguments actually used together with the caller's original
        // flags i.
        ScopeUpdater r = composer.endRestartGroup();
        if (r != null) {
            r.block = new PriceStore(targetState, usedModifier, usedSpec, usedLabel, content, i, 2);
        }
    }

    public static final void animatedStateList(Transition transition, Modifier2 modifier, AnimationSpec animationSpec, OneArgFunction oneArgFunction, ContentLambda content, Composer composer, int i) {
        int i2;
        int i3;
        int i4;
        composer.startRestartGroup(679005231);
        int flags = i;
        // Uses the same slot scheme as crossfade: transition, modifier, animationSpec and content
        // each get a changed or unchanged marker unless the caller already set one, and the slot
        // for oneArgFunction is forced with 3072 without any comparison.
        if ((i & 6) == 0) {
            if (composer.changed(transition)) {
                i4 = 4;
            } else {
                i4 = 2;
            }
            flags |= i4;
        }
        if ((i & 48) == 0) {
            if (composer.changed(modifier)) {
                i3 = 32;
            } else {
                i3 = 16;
            }
            flags |= i3;
        }
        if ((i & 384) == 0) {
            if (composer.changedInstance(animationSpec)) {
                i2 = 256;
            } else {
                i2 = 128;
            }
            flags |= i2;
        }
        int i5 = flags | 3072;
        if ((i & 24576) == 0) {
            i5 |= composer.changedInstance(content) ? 16384 : 8192;
        }
        OneArgFunction transform;
        // On the skip path the caller's oneArgFunction is kept for the restart block; on the
        // compose path NoOp.INSTANCE takes its place.
        if ((i5 & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            transform = oneArgFunction;
        } else {
            NoOp defaultTransform = NoOp.INSTANCE;
            TargetState transitionState = transition.transitionState;
            // Remembered values are read in a fixed order, the history first and then the map,
            // because each read returns the next stored slot. Swapping the two reads would hand
            // each variable the other's value on recomposition. The history starts with the
            // transition's current state.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerEmpty.EMPTY) {
                HistoryStack historyStack = new HistoryStack();
                historyStack.add(transitionState.getCurrent());
                composer.updateRememberedValue(historyStack);
                remembered = historyStack;
            }
            HistoryStack historyStack2 = (HistoryStack) remembered;
            // Maps each state key to its composable content; it starts empty and is filled by the
            // rebuild further down.
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == ComposerEmpty.EMPTY) {
                long[] emptyMetadata = MapMetadata.EMPTY;
                remembered2 = new StateMap();
                composer.updateRememberedValue(remembered2);
            }
            StateMap stateMap = (StateMap) remembered2;
            // The transition counts as settled when its current state equals its target.
            boolean equals = Equality.areEqual(transitionState.getCurrent(), transition.targetState.getValue());
            MutableState2 mutableState = transition.targetState;
            if (equals) {
                composer.startReplaceGroup(860660313);
                // When the transition has settled and the history already holds only the target,
                // there is nothing to prune. Otherwise old entries are removed and the map is
                // cleared.
                if (historyStack2.size() == 1 && Equality.areEqual(historyStack2.get(0), mutableState.getValue())) {
                    composer.startReplaceGroup(860984945);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(860794667);
                    // (i5 & 14) == 4 means the transition slot reported a change, so a new
                    // ItemRemover is built for the new transition; otherwise the remembered one is
                    // reused.
                    boolean z = (i5 & 14) == 4;
                    Object remembered3 = composer.rememberedValue();
                    if (z || remembered3 == ComposerEmpty.EMPTY) {
                        remembered3 = new ItemRemover(transition, 0);
                        composer.updateRememberedValue(remembered3);
                    }
                    // Entries for which the remover returns true leave the history. Clearing
                    // stateMap afterwards makes the lookup below miss, so lambdas are rebuilt for
                    // whatever entries remain.
                    Telemetry.removeWhere(historyStack2, (OneArgFunction) remembered3);
                    stateMap.clear();
                    composer.end(false);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(860990897);
                composer.end(false);
            }
            // Open-addressing lookup of the current target state among the map's keys
            Object value = mutableState.getValue();
            // A null state hashes to 0. Multiplying and then XORing the value with itself shifted
            // left by 16 spreads the hash bits before they are split.
            int hashCode = value != null ? value.hashCode() : 0;
            int scrambled = hashCode * -862048943;
            int hash = scrambled ^ (scrambled << 16);
            // The low 7 bits are compared against the per-slot metadata bytes, and the remaining
            // high bits choose the first probe position.
            int hashLow = hash & 127;
            // capacity serves directly as the bit mask that wraps every probe position.
            int mask = stateMap.capacity;
            int probe = (hash >>> 7) & mask;
            int probeOffset = 0;
            int slot;
            search:
            while (true) {
                long[] metadata = stateMap.metadata;
                // Reads 8 metadata bytes starting at byte probe, which can span two longs. For
                // probe = 13, index is 1 and shift is 40, so bytes 5-7 of long 1 are joined with
                // bytes 0-4 of long 2.
                int index = probe >> 3;
                int shift = (probe & 7) << 3;
                // The mask is all ones when shift > 0 and zero when shift is 0. Without it, a Java
                // shift of 64 would act as a shift of 0 and OR the whole next long into the group.
                long group = (metadata[index] >>> shift) | ((metadata[index + 1] << (64 - shift)) & (-((long) shift) >> 63));
                // Multiplying the 7-bit hash by the constant copies it into every byte lane, so
                // the XOR leaves a zero byte wherever a slot's byte equals hashLow.
                long matchBits = (hashLow * 72340172838076673L) ^ group;
                // The subtract-and-mask step sets the high bit of each zero byte. Borrows can also
                // flag a neighbouring byte, so every candidate is confirmed by comparing the key
                // itself.
                long matches = ((matchBits - 72340172838076673L) & ~matchBits) & 0x8080808080808080L;
                while (matches != 0L) {
                    // Each flagged byte's trailing-zero count divided by 8 gives its offset within
                    // the group, wrapped by the mask.
                    int candidate = (probe + (Long.numberOfTrailingZeros(matches) >> 3)) & mask;
                    if (Equality.areEqual(stateMap.keys[candidate], value)) {
                        slot = candidate;
                        break search;
                    }
                    // Clears the lowest flagged byte to move on to the next candidate.
                    matches &= matches - 1L;
                }
                // A byte whose high bit is set and bit 1 is clear marks a free slot, so the key
                // cannot lie further along the probe chain and the search ends as a miss.
                if ((group & (~group << 6) & 0x8080808080808080L) != 0L) {
                    slot = -1;
                    break;
                }
                // The step grows by 8 on each round (8, 16, 24, …), so successive groups are
                // probed at triangular offsets.
                probeOffset += 8;
                probe = (probe + probeOffset) & mask;
            }
            // A miss means the target has no content yet. The target replaces its equal entry in
            // the history, or is appended when absent, and a lambda is recreated for every entry
            // in history order; for example history [A, B] with a cleared map and target B keeps
            // position 1 and rebuilds both A and B.
            if (slot < 0) {
                composer.startReplaceGroup(861052122);
                ListIterator iterator = historyStack2.listIterator();
                int position = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        position = -1;
                        break;
                    }
                    if (Equality.areEqual(iterator.next(), mutableState.getValue())) {
                        break;
                    }
                    position++;
                }
                if (position == -1) {
                    historyStack2.add(mutableState.getValue());
                } else {
                    historyStack2.set(position, mutableState.getValue());
                }
                stateMap.clear();
                int count = historyStack2.size();
                for (int i8 = 0; i8 < count; i8++) {
                    Object key = historyStack2.get(i8);
                    // Every entry shares one lambda key and wraps a CrossfadeItem for its own
                    // state together with the transition, spec and content; entries are told apart
                    // only by their map key.
                    stateMap.set(key, ComposableLambdaFactory.composableLambda(-1426421288, new CrossfadeItem(transition, animationSpec, key, content, 1), composer));
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(861812273);
                composer.end(false);
            }
            // A single layout node holds every child, measured with a policy aligned to
            // Alignment.topStart.
            MeasurePolicy measurePolicy = ParseTask.boxMeasurePolicy(Alignment.topStart, false);
            int i6 = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier2 d = Palette.materialize(composer, modifier);
            ComposeNodeFactory2.Companion.getClass();
            ImportEntry importEntry = ComposeNodeFactory.constructor;
            // The existing node is reused on recomposition and a new one is created only while
            // inserting. All setters below must run between startReusableNode and the end(true)
            // that closes the node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(importEntry);
            } else {
                composer.useNode();
            }
            ComposerUtils.setNodeValue(ComposeNodeFactory.setMeasurePolicy, composer, measurePolicy);
            ComposerUtils.setNodeValue(ComposeNodeFactory.setLocalMap, composer, localMap);
            NodeSetter hashSetter = ComposeNodeFactory.setCompositeKeyHash;
            // The composite key hash is written only when inserting or when it differs from the
            // remembered value, which avoids redundant node updates.
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), i6)) {
                ComposeNodeUpdater.updateCompositeKeyHash(i6, composer, i6, hashSetter);
            }
            ComposerUtils.setNodeValue(ComposeNodeFactory.setModifier, composer, d);
            composer.startReplaceGroup(-187482432);
            int size = historyStack2.size();
            // Children are emitted in history order, each inside a movable group keyed by its
            // state object, so a child's slots follow its key when earlier entries are removed. A
            // key with no lambda in the map still opens and closes an empty replace group so the
            // group structure stays balanced.
            for (int i7 = 0; i7 < size; i7++) {
                Object obj = historyStack2.get(i7);
                composer.startMovableGroup(-1081873445, obj);
                AsyncFunction asyncFunction = (AsyncFunction) stateMap.get(obj);
                if (asyncFunction == null) {
                    composer.startReplaceGroup(821713034);
                } else {
                    composer.startReplaceGroup(-1081871785);
                    asyncFunction.invoke(composer, 0);
                }
                composer.end(false);
                composer.end(false);
            }
            // Closes the children's replace group first and then, with true, the layout node.
            composer.end(false);
            composer.end(true);
            transform = defaultTransform;
        }
        ScopeUpdater r = composer.endRestartGroup();
        if (r != null) {
            r.block = new PriceStore(transition, modifier, animationSpec, transform, content, i);
        }
    }

    // Packs the value into the high 32 bits; the low 32 bits stay zero
    public static final long packIntPair(int i) {
        int lowBits = PackedInts.lowBits;
        // & binds tighter than |, so the expression reduces to (long) i << 32. For i = 3 the
        // result is 12884901888; for i = -1 the cast sign-extends first, giving
        // 0xFFFFFFFF00000000.
        return (long) i << 32 | 0 & 0xffffffffL;
    }

    /**
     * Skips the case where both throwables are the same object, because Throwable.addSuppressed
     * rejects self-suppression with IllegalArgumentException.
     */
    public static void addSuppressed(Throwable th, Throwable th2) {
        try {
            if (th != th2) {
                // A null API level skips the reflective branch and falls through to the direct
                // addSuppressed call.
                Integer num = PlatformVersion.apiLevel;
                // Below API 19 the suppression method is called through reflection
                if (num != null && num.intValue() < 19) {
                    Method method = ReflectiveSuppression.addSuppressedMethod;
                    // When no reflective method is available, nothing is attached and the method
                    // returns silently.
                    if (method != null) {
                        method.invoke(th, th2);
                        return;
                    }
                    return;
                }
                th.addSuppressed(th2);
            }
        } catch (Throwable th3) {
            // Whatever is thrown, including exceptions raised through reflection, is rethrown as
            // is through sneakyThrow, so checked throwables escape without a throws clause.
            throw sneakyThrow(th3);
        }
    }

    public static final Modifier2 applyAlpha(Modifier2 modifier2, float f) {
        // An alpha of exactly 1.0f returns the same modifier object; any other value is passed to
        // a_2.b with fixed extra arguments, and that result is returned.
        if (f != 1.0f) {
            return androidx.compose.ui.graphics.a_2.b(modifier2, f, 0.0f, null, true, 126971);
        }
        return modifier2;
    }

    // Writes the keys in [i2, i3) as a trie node, recursing into child nodes at depth i
    public static void writeTrieNode(long j, ByteBuffer byteBuffer, int i, ArrayList arrayList, int i2, int i3, ArrayList arrayList2) {
        int intValue;
        int i4 = i2;
        int i5 = 0;
        // The range [i2, i3) must be non-empty and every key in it must be at least i bytes long.
        // Keys are expected in sorted order, so keys that share byte i sit next to each other and
        // the first and last keys bound the whole range.
        if (i4 >= i3) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int i6 = i4;
        while (i6 < i3) {
            if (((TrieKey) arrayList.get(i6)).length() >= i) {
                i6++;
            } else {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        TrieKey trieKey = (TrieKey) arrayList.get(i4);
        TrieKey trieKey2 = (TrieKey) arrayList.get(i3 - 1);
        // If the first key ends exactly at depth i, its value becomes this node's value and that
        // key leaves the range; otherwise the node value is -1.
        if (i == trieKey.length()) {
            intValue = ((Number) arrayList2.get(i4)).intValue();
            i4++;
            trieKey = (TrieKey) arrayList.get(i4);
        } else {
            intValue = -1;
        }
        // Differing first and last bytes produce a branch node laid out as count, value, count
        // distinct bytes (each masked to 0-255), then count entries, where each entry is either a
        // leaf value or a negated child offset.
        if (trieKey.byteAt(i) != trieKey2.byteAt(i)) {
            int i7 = 1;
            // Counts the distinct bytes at depth i by counting changes between neighbours, which
            // relies on the sorted order.
            for (int i8 = i4 + 1; i8 < i3; i8++) {
                if (((TrieKey) arrayList.get(i8 - 1)).byteAt(i) != ((TrieKey) arrayList.get(i8)).byteAt(i)) {
                    i7++;
                }
            }
            // Offsets are counted in 4-byte ints, with j giving where byteBuffer starts in the
            // final output. j4 is the first int after the 2-int header, the count bytes and the
            // count entries, and that is where children begin. For keys "ab"→1 and "ac"→2 reached
            // at depth 1 with j = 4, count is 2 and j4 = 4 + 2 + 4 = 10.
            long j2 = (byteBuffer.size / 4) + j;
            long j3 = i7 * 2;
            long j4 = j2 + 2 + j3;
            byteBuffer.writeInt(i7);
            byteBuffer.writeInt(intValue);
            for (int i9 = i4; i9 < i3; i9++) {
                byte i10 = ((TrieKey) arrayList.get(i9)).byteAt(i);
                if (i9 == i4 || i10 != ((TrieKey) arrayList.get(i9 - 1)).byteAt(i)) {
                    byteBuffer.writeInt(i10 & 0xff);
                }
            }
            // Children are written to a separate buffer that is appended after all of this node's
            // entries, so each child's offset is j4 plus the ints written by earlier siblings.
            ByteBuffer byteBuffer2 = new ByteBuffer();
            while (i4 < i3) {
                byte i11 = ((TrieKey) arrayList.get(i4)).byteAt(i);
                int i12 = i4 + 1;
                while (true) {
                    if (i12 >= i3) {
                        i12 = i3;
                        break;
                    } else if (i11 != ((TrieKey) arrayList.get(i12)).byteAt(i)) {
                        break;
                    } else {
                        i12++;
                    }
                }
                int i13 = i12;
                // A group of exactly one key that ends right after byte i stores its value inline;
                // any other group recurses one byte deeper. In the example, both groups hold one
                // key of length 2, so the entries are 1 and 2 and no child is written.
                if (i4 + 1 == i13 && i + 1 == ((TrieKey) arrayList.get(i4)).length()) {
                    byteBuffer.writeInt(((Number) arrayList2.get(i4)).intValue());
                } else {
                    // The child's absolute offset is written negated, matching the negative
                    // offsets that chain nodes store.
                    byteBuffer.writeInt((int) ((byteBuffer2.size / 4) + j4) * -1);
                    writeTrieNode(j4, byteBuffer2, i + 1, arrayList, i4, i13, arrayList2);
                }
                i4 = i13;
            }
            byteBuffer.writeAll(byteBuffer2);
            return;
        }
        // All keys share byte i, so a chain node (-n, value, n bytes, then one entry) stores the
        // common prefix of the first and last key, which in sorted order every key between them
        // also shares. n is at least 1, so its negative never matches a branch count. For "ab"→1
        // and "ac"→2 at depth 0 with j = 0, n is 1 and the node is -1, -1, 97, -4, with the child
        // starting at 0 + 2 + 1 + 1 = 4.
        int min2 = Math.min(trieKey.length(), trieKey2.length());
        for (int i14 = i; i14 < min2 && trieKey.byteAt(i14) == trieKey2.byteAt(i14); i14++) {
            i5++;
        }
        long j5 = (byteBuffer.size / 4) + j;
        long j6 = i5;
        long j7 = j5 + 2 + j6 + 1;
        byteBuffer.writeInt(-i5);
        byteBuffer.writeInt(intValue);
        int i15 = i5 + i;
        while (i < i15) {
            byteBuffer.writeInt(trieKey.byteAt(i) & 0xff);
            i++;
        }
        // If one key remains, it must end exactly after the prefix; its value is then stored as
        // the entry, and any other length fails the check.
        if (i4 + 1 == i3) {
            if (i15 == ((TrieKey) arrayList.get(i4)).length()) {
                byteBuffer.writeInt(((Number) arrayList2.get(i4)).intValue());
                return;
            } else {
                throw new IllegalStateException("Check failed.");
            }
        }
        ByteBuffer byteBuffer3 = new ByteBuffer();
        // Otherwise the entry points to a single child at j7, which continues at the depth just
        // past the prefix.
        byteBuffer.writeInt((int) ((byteBuffer3.size / 4) + j7) * -1);
        writeTrieNode(j7, byteBuffer3, i15, arrayList, i4, i3, arrayList2);
        byteBuffer.writeAll(byteBuffer3);
    }

    public static void checkRange(int i, int i2, int i3) {
        // Bounds are checked before order, so checkRange(5, 3, 2) throws IndexOutOfBoundsException
        // rather than IllegalArgumentException; checkRange(2, 2, 2) passes, since an empty range
        // at the end is allowed.
        if (i < 0 || i2 > i3) {
            throw new IndexOutOfBoundsException(StringFormatter.buildPrefix("fromIndex: ", i, ", toIndex: ", i2, ", size: ").append(i3).toString());
        }
        if (i > i2) {
            throw new IllegalArgumentException(StringFormatter.concat("fromIndex: ", i, " > toIndex: ", i2));
        }
    }

    public static final List parseClassTypes(String str) {
        // An empty string yields the shared EmptyList.INSTANCE instead of a new list.
        if (str.length() == 0) {
            return EmptyList.INSTANCE;
        }
        ListBuilder createList = RecyclerViewUtils.createList();
        StringCursor cursor = Cursors.create(0, str);
        while (cursor.hasMore()) {
            // Reads back-to-back descriptors such as "Ljava/lang/Object;Ljava/io/Serializable;".
            // Any descriptor that does not parse to a ClassType fails this cast with
            // ClassCastException.
            createList.add((ClassType) parseType(cursor));
        }
        return RecyclerViewUtils.finalizeList(createList);
    }

    public static final List parseTypeParameters(String str) {
        if (str.length() == 0) {
            return EmptyList.INSTANCE;
        }
        StringCursor cursor = Cursors.create(0, str);
        ArrayList arrayList = new ArrayList();
        while (cursor.hasMore()) {
            ResolvedType2 parseType = parseType(cursor);
            // After the type, the character is peeked at: a '.' is consumed as the varargs marker,
            // and anything else is stepped back over so the name check below sees it.
            boolean j = cursor.hasMore();
            if (j) {
                char m = cursor.next();
                if (m == '.') {
                    j = true;
                } else {
                    cursor.previous();
                    j = false;
                }
            } else {
                j = false;
            }
            String str2 = null;
            // A name runs until the next comma or the end of input, so names cannot contain
            // commas. A comma straight after the type means the parameter has no name.
            if (cursor.hasMore()) {
                char m2 = cursor.next();
                if (m2 == ' ') {
                    StringBuilder sb = new StringBuilder();
                    while (cursor.hasMore()) {
                        char m3 = cursor.next();
                        if (m3 == ',') {
                            break;
                        }
                        sb.append(m3);
                    }
                    str2 = sb.toString();
                } else if (m2 != ',') {
                    throw new IllegalStateException("Unknown char " + m2);
                }
            }
            arrayList.add(new ParameterNode(str2, parseType, j));
        }
        return arrayList;
    }

    public static final ResolvedType2 parseType(StringCursor stringCursor) {
        ResolvedType2 boundType;
        TypeBound typeBound = null;
        // Dispatches on the first character. '?' starts a wildcard, 'L' a class, 'T' a type
        // variable and '[' an array; V, Z, B, C, S, I, J, F and D are the primitive and void
        // types, and any other character raises AssertionError.
        char m = stringCursor.next();
        if (m != '?') {
            if (m != 'F') {
                if (m == 'L') {
                    StringBuilder sb = new StringBuilder();
                    ArrayList arrayList = new ArrayList();
                    while (true) {
                        char m2 = stringCursor.next();
                        // ':' starts a list of type arguments. Each one is parsed, and then the
                        // next character is peeked with next and previous; the list ends at ';',
                        // which the outer loop then consumes to finish the class. Names therefore
                        // cannot contain ':' or ';'.
                        if (m2 == ':') {
                            char m3;
                            do {
                                arrayList.add(parseType(stringCursor));
                                m3 = stringCursor.next();
                                stringCursor.previous();
                            } while (m3 != ';');
                        } else if (m2 != ';') {
                            sb.append(m2);
                        } else {
                            String sb2 = sb.toString();
                            return new ClassType(sb2, arrayList);
                        }
                    }
                } else if (m != 'V') {
                    if (m != 'I') {
                        if (m != 'J') {
                            if (m != 'S') {
                                // Type variables use the same layout as classes, with the list
                                // after ':' holding the variable's bounds.
                                if (m == 'T') {
                                    StringBuilder sb3 = new StringBuilder();
                                    ArrayList arrayList2 = new ArrayList();
                                    while (true) {
                                        char m4 = stringCursor.next();
                                        if (m4 == ':') {
                                            char m5;
                                            do {
                                                arrayList2.add(parseType(stringCursor));
                                                m5 = stringCursor.next();
                                                stringCursor.previous();
                                            } while (m5 != ';');
                                        } else if (m4 != ';') {
                                            sb3.append(m4);
                                        } else {
                                            String sb4 = sb3.toString();
                                            return new TypeParameter2(sb4, arrayList2);
                                        }
                                    }
                                } else if (m != 'Z') {
                                    if (m != '[') {
                                        switch (m) {
                                            case 'B':
                                                return ByteTypeRef.INSTANCE;
                                            case 'C':
                                                return CharTypeRef.INSTANCE;
                                            case 'D':
                                                return DoubleTypeRef.INSTANCE;
                                            default:
                                                char n = stringCursor.previous();
                                                throw new AssertionError("Unknown char '" + n + "'");
                                        }
                                    }
                                    // An array descriptor is '[' followed by its element type, so
                                    // "[[I" gives an array of arrays of int.
                                    return new ArrayType2(parseType(stringCursor));
                                } else {
                                    return BooleanTypeRef.INSTANCE;
                                }
                            }
                            return ShortTypeRef.INSTANCE;
                        }
                        return LongTypeRef.INSTANCE;
                    }
                    return IntTypeRef.INSTANCE;
                } else {
                    return VoidType2.INSTANCE;
                }
            }
            return FloatTypeRef.INSTANCE;
        } else if (stringCursor.hasMore()) {
            char m6 = stringCursor.next();
            switch (m6) {
                case 43:
                    boundType = parseType(stringCursor);
                    BoundKind boundKind = BoundKind.UPPER_BOUND;
                    typeBound = new TypeBound(boundType, boundKind);
                    char m7 = stringCursor.next();
                    if (m7 != ';') {
                        throw new AssertionError("Unknown char '" + stringCursor.previous() + "'");
                    }
                    break;
                case 45:
                    boundType = parseType(stringCursor);
                    BoundKind boundKind2 = BoundKind.LOWER_BOUND;
                    typeBound = new TypeBound(boundType, boundKind2);
                    char m8 = stringCursor.next();
                    if (m8 != ';') {
                        throw new AssertionError("Unknown char '" + stringCursor.previous() + "'");
                    }
                    break;
                case 59:
                    break;
                default:
                    throw new AssertionError("Unknown char '" + stringCursor.previous() + "'");
            }
        }
        return new WildcardType2(typeBound);
    }

    public static final List parseTypeVariables(String str) {
        if (str.length() == 0) {
            return EmptyList.INSTANCE;
        }
        ListBuilder createList = RecyclerViewUtils.createList();
        StringCursor cursor = Cursors.create(0, str);
        while (cursor.hasMore()) {
            createList.add((TypeParameter2) parseType(cursor));
        }
        return RecyclerViewUtils.finalizeList(createList);
    }

    public static final String formatParameters(List list) {
        StringBuilder sb = new StringBuilder();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ParameterNode parameterNode = (ParameterNode) it.next();
            sb.append(toDescriptor(parameterNode.type));
            if (parameterNode.varargs) {
                sb.append(".");
            }
            String str = parameterNode.name;
            if (str != null) {
                sb.append(' ');
                sb.append(str);
            }
            sb.append(",");
        }
        if (sb.length() > 0) {
            StringBuilderUtils.deleteLast(sb, 1);
        }
        return sb.toString();
    }

    public static final String toDescriptor(ResolvedType2 resolvedType2) {
        // Produces exactly the strings parseType reads back, so any change to one format must be
        // mirrored in the other.
        if (resolvedType2 instanceof BooleanTypeRef) {
            return "Z";
        }
        if (resolvedType2 instanceof ByteTypeRef) {
            return "B";
        }
        if (resolvedType2 instanceof ShortTypeRef) {
            return "S";
        }
        if (resolvedType2 instanceof IntTypeRef) {
            return "I";
        }
        if (resolvedType2 instanceof LongTypeRef) {
            return "J";
        }
        if (resolvedType2 instanceof FloatTypeRef) {
            return "F";
        }
        if (resolvedType2 instanceof DoubleTypeRef) {
            return "D";
        }
        if (resolvedType2 instanceof CharTypeRef) {
            return "C";
        }
        if (resolvedType2 instanceof VoidType2) {
            return "V";
        }
        if (resolvedType2 instanceof ArrayType2) {
            return "[".concat(toDescriptor(((ArrayType2) resolvedType2).elementType));
        }
        if (resolvedType2 instanceof ClassType) {
            StringBuilder sb = new StringBuilder("L");
            ClassType classType = (ClassType) resolvedType2;
            sb.append(classType.qualifiedName);
            // Type arguments follow ':' with no separators, since each argument's descriptor is
            // self-terminating.
            if (!classType.typeArgs.isEmpty()) {
                sb.append(':');
                Iterator it = classType.typeArgs.iterator();
                while (it.hasNext()) {
                    sb.append(toDescriptor((ResolvedType2) it.next()));
                }
            }
            sb.append(';');
            String sb2 = sb.toString();
            return sb2;
        } else if (resolvedType2 instanceof TypeParameter2) {
            StringBuilder sb3 = new StringBuilder("T");
            TypeParameter2 typeParameter2 = (TypeParameter2) resolvedType2;
            sb3.append(typeParameter2.name);
            if (!typeParameter2.bounds.isEmpty()) {
                sb3.append(':');
                Iterator it2 = typeParameter2.bounds.iterator();
                while (it2.hasNext()) {
                    sb3.append(toDescriptor((ResolvedType2) it2.next()));
                }
            }
            sb3.append(';');
            String sb4 = sb3.toString();
            return sb4;
        } else if (!(resolvedType2 instanceof WildcardType2)) {
            // Any ResolvedType2 subtype not handled above raises UnknownFileTypeException.
            throw new UnknownFileTypeException();
        } else {
            StringBuilder sb5 = new StringBuilder("?");
            WildcardType2 wildcardType2 = (WildcardType2) resolvedType2;
            TypeBound typeBound = wildcardType2.bound;
            if (typeBound != null) {
                // Ordinal 0 is written as '+' and ordinal 1 as '-', which ties this output to the
                // declaration order of BoundKind; parseType reads '+' back as UPPER_BOUND and '-'
                // as LOWER_BOUND.
                int iOrdinal = typeBound.kind.ordinal();
                if (iOrdinal == 0) {
                    sb5.append('+');
                } else if (iOrdinal != 1) {
                    throw new UnknownFileTypeException();
                } else {
                    sb5.append('-');
                }
                sb5.append(toDescriptor(wildcardType2.bound.bound));
            }
            sb5.append(';');
            String sb6 = sb5.toString();
            return sb6;
        }
    }

    public static final String formatTypeVariables(List list) {
        // Variables are concatenated without separators, which parseTypeVariables can still split
        // because every 'T' descriptor ends with ';'.
        StringBuilder sb = new StringBuilder();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            sb.append(toDescriptor((TypeParameter2) it.next()));
        }
        return sb.toString();
    }

    public static boolean isAutoDeleteIndent(Composer composer) {
        // Reads a stored boolean preference, defaulting to true, inside its own fixed replace
        // group; the same wrapping is used by the three readers below.
        composer.startReplaceGroup(2110939650);
        boolean booleanValue = ((Boolean) ComposeNodeUpdater.booleanPreference(composer, "com.daltalin.lang.c#.pref.auto_delete_indent", true, composer)).booleanValue();
        composer.end(false);
        return booleanValue;
    }

    public static int getIndentSize(Composer composer) {
        composer.startReplaceGroup(1321474625);
        // The indent size defaults to 4 when no value is stored.
        int intValue = ((Number) ComposeNodeUpdater.intPreference(composer, "com.daltalin.lang.c#.pref.indent", 4, composer)).intValue();
        composer.end(false);
        return intValue;
    }

    public static boolean isSyntaxHighlighting(Composer composer) {
        composer.startReplaceGroup(-1655870995);
        boolean booleanValue = ((Boolean) ComposeNodeUpdater.booleanPreference(composer, "com.daltalin.lang.c#.pref.syntax_highlighting", true, composer)).booleanValue();
        composer.end(false);
        return booleanValue;
    }

    public static boolean isUseTabsForIndenting(Composer composer) {
        composer.startReplaceGroup(-1338824866);
        // Tabs default to off, unlike the other two boolean preferences, which default to true.
        boolean booleanValue = ((Boolean) ComposeNodeUpdater.booleanPreference(composer, "com.daltalin.lang.c#.pref.use_tabs_for_indenting", false, composer)).booleanValue();
        composer.end(false);
        return booleanValue;
    }

    public static final boolean isDarkMode(Composer composer) {
        // Masking uiMode with Configuration.UI_MODE_NIGHT_MASK (48) and comparing with
        // UI_MODE_NIGHT_YES (32) reports dark mode; an undefined night mode counts as light.
        if ((((Configuration) composer.consume(AndroidCompositionLocals_androidKt.a)).uiMode & 48) == 32) {
            return true;
        }
        return false;
    }

    public static final SQLiteDatabase openIndexDatabase(File file, int i) {
        // Parent directories are created first because opening with the create flag does not
        // create missing directories.
        File parentFile = file.getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
        }
        // Existence is recorded before opening, because the open call creates the file and would
        // hide whether the schema still needs to be built.
        boolean zExists = file.exists();
        // SQLiteDatabase.CREATE_IF_NECESSARY (268435456) is ORed into the caller's flags.
        SQLiteDatabase sQLiteDatabaseOpenDatabase = SQLiteDatabase.openDatabase(file.getPath(), null, i | 268435456);
        sQLiteDatabaseOpenDatabase.execSQL("PRAGMA case_sensitive_like = true");
        if (!zExists) {
            // A new file gets schema version 6 and all five tables, each keyed by parent and
            // indexed on parent, with timestamps keyed by file.
            sQLiteDatabaseOpenDatabase.setVersion(6);
            sQLiteDatabaseOpenDatabase.execSQL("CREATE TABLE classes (\n    parent VARCHAR(255),\n    name VARCHAR(255),\n    modifiers INTEGER,\n    type_parameters VARCHAR(255),\n    super_class VARCHAR(255),\n    interfaces VARCHAR(255),\n    doc TEXT,\n    deprecated INTEGER,\n    file TEXT,\n    PRIMARY KEY(parent, name)\n)");
            sQLiteDatabaseOpenDatabase.execSQL("CREATE INDEX class_index ON classes(parent)");
            sQLiteDatabaseOpenDatabase.execSQL("CREATE TABLE fields (\n    parent VARCHAR(255),\n    name VARCHAR(255),\n    modifiers INTEGER,\n    type VARCHAR(255),\n    doc TEXT,\n    deprecated INTEGER,\n    file TEXT,\n    PRIMARY KEY(parent, name)\n)");
            sQLiteDatabaseOpenDatabase.execSQL("CREATE INDEX field_index ON fields(parent)");
            sQLiteDatabaseOpenDatabase.execSQL("CREATE TABLE constructors (\n    parent VARCHAR(255),\n    modifiers INTEGER,\n    type_parameters VARCHAR(255),\n    parameters VARCHAR(255),\n    doc TEXT,\n    deprecated INTEGER,\n    file TEXT,\n    PRIMARY KEY(parent, parameters)\n)");
            sQLiteDatabaseOpenDatabase.execSQL("CREATE INDEX constructor_index ON constructors(parent)");
            sQLiteDatabaseOpenDatabase.execSQL("CREATE TABLE methods (\n    parent VARCHAR(255),\n    name VARCHAR(255),\n    modifiers INTEGER,\n    type_parameters VARCHAR(255),\n    parameters VARCHAR(255),\n    return_type VARCHAR(255),\n    doc TEXT,\n    deprecated INTEGER,\n    file TEXT,\n    PRIMARY KEY(parent, name, parameters)\n)");
            sQLiteDatabaseOpenDatabase.execSQL("CREATE INDEX method_index ON methods(parent)");
            sQLiteDatabaseOpenDatabase.execSQL("CREATE TABLE timestamps (\n    file TEXT PRIMARY KEY,\n    time INTEGER\n)");
            sQLiteDatabaseOpenDatabase.execSQL("CREATE INDEX timestamp_index ON timestamps(file)");
        } else if (sQLiteDatabaseOpenDatabase.getVersion() != 6) {
            // Outdated schema: drop the file and create a fresh database
            sQLiteDatabaseOpenDatabase.close();
            SQLiteDatabase.deleteDatabase(file);
            // After deletion the file no longer exists, so the recursive call takes the create
            // branch and returns a fresh version-6 database.
            return openIndexDatabase(file, i);
        }
        return sQLiteDatabaseOpenDatabase;
    }

    public static final void clearTables(SQLiteDatabase sQLiteDatabase) {
        // Runs all five deletes in one transaction; if any of them throws, endTransaction in the
        // finally block rolls the whole set back, because setTransactionSuccessful was never
        // reached.
        sQLiteDatabase.beginTransaction();
        try {
            sQLiteDatabase.delete("classes", null, null);
            sQLiteDatabase.delete("fields", null, null);
            sQLiteDatabase.delete("constructors", null, null);
            sQLiteDatabase.delete("methods", null, null);
            sQLiteDatabase.delete("timestamps", null, null);
            sQLiteDatabase.setTransactionSuccessful();
        } finally {
            sQLiteDatabase.endTransaction();
        }
    }

    public static final void insertEntry(SQLiteDatabase sQLiteDatabase, DeclarationNode declarationNode, File file) {
        // Dispatches on the node type; package nodes are rejected with IllegalArgumentException
        // and unknown types raise UnknownFileTypeException.
        if (declarationNode instanceof PackageNode) {
            throw new IllegalArgumentException("Packages can't be stored in a database");
        }
        if (declarationNode instanceof ClassNode) {
            ClassNode classNode = (ClassNode) declarationNode;
            ContentValues contentValues = new ContentValues();
            String str = classNode.parent;
            // A class with no parent is stored under "<default>", because parent is part of the
            // primary key.
            if (str == null) {
                str = "<default>";
            }
            contentValues.put("parent", str);
            contentValues.put("name", classNode.name);
            contentValues.put("modifiers", Integer.valueOf(classNode.modifiers));
            contentValues.put("type_parameters", formatTypeVariables(classNode.typeParameters));
            ClassType classType = classNode.superClass;
            // A class without a superclass stores null, and its interfaces are stored as
            // concatenated class descriptors with no separators.
            contentValues.put("super_class", classType != null ? toDescriptor(classType) : null);
            contentValues.put("doc", classNode.doc);
            contentValues.put("deprecated", Integer.valueOf(classNode.deprecated ? 1 : 0));
            contentValues.put("file", file.getAbsolutePath());
            StringBuilder sb = new StringBuilder();
            Iterator it = classNode.interfaces.iterator();
            while (it.hasNext()) {
                sb.append(toDescriptor((ClassType) it.next()));
            }
            contentValues.put("interfaces", sb.toString());
            sQLiteDatabase.insert("classes", null, contentValues);
            return;
        }
        if (declarationNode instanceof ConstructorNode) {
            ConstructorNode constructorNode = (ConstructorNode) declarationNode;
            ContentValues contentValues2 = new ContentValues();
            contentValues2.put("parent", constructorNode.owner);
            contentValues2.put("modifiers", Integer.valueOf(constructorNode.modifiers));
            contentValues2.put("type_parameters", formatTypeVariables(constructorNode.typeParameters));
            contentValues2.put("parameters", formatParameters(constructorNode.parameters));
            contentValues2.put("doc", constructorNode.doc);
            contentValues2.put("deprecated", Integer.valueOf(constructorNode.deprecated ? 1 : 0));
            contentValues2.put("file", file.getAbsolutePath());
            // Conflict code 5 is SQLiteDatabase.CONFLICT_REPLACE, so a constructor with the same
            // parent and parameters replaces the earlier row. Fields and methods below are stored
            // the same way.
            sQLiteDatabase.insertWithOnConflict("constructors", null, contentValues2, 5);
            return;
        }
        if (declarationNode instanceof FieldNode) {
            FieldNode fieldNode = (FieldNode) declarationNode;
            ContentValues contentValues3 = new ContentValues();
            contentValues3.put("parent", fieldNode.parent);
            contentValues3.put("name", fieldNode.name);
            contentValues3.put("modifiers", Integer.valueOf(fieldNode.modifiers));
            contentValues3.put("type", toDescriptor(fieldNode.type));
            contentValues3.put("doc", fieldNode.doc);
            contentValues3.put("deprecated", Integer.valueOf(fieldNode.deprecated ? 1 : 0));
            contentValues3.put("file", file.getAbsolutePath());
            sQLiteDatabase.insertWithOnConflict("fields", null, contentValues3, 5);
            return;
        }
        if (!(declarationNode instanceof MethodNode)) {
            throw new UnknownFileTypeException();
        }
        MethodNode methodNode = (MethodNode) declarationNode;
        ContentValues contentValues4 = new ContentValues();
        contentValues4.put("parent", methodNode.parent);
        contentValues4.put("name", methodNode.name);
        contentValues4.put("modifiers", Integer.valueOf(methodNode.modifiers));
        contentValues4.put("type_parameters", formatTypeVariables(methodNode.typeParameters));
        contentValues4.put("return_type", toDescriptor(methodNode.returnType));
        contentValues4.put("parameters", formatParameters(methodNode.parameters));
        contentValues4.put("doc", methodNode.doc);
        contentValues4.put("deprecated", Integer.valueOf(methodNode.deprecated ? 1 : 0));
        contentValues4.put("file", file.getAbsolutePath());
        sQLiteDatabase.insertWithOnConflict("methods", null, contentValues4, 5);
    }

    /**
     * T is inferred at the call site as an unchecked type, so the erased cast lets any throwable,
     * including a checked one, propagate unchanged. The RuntimeException return type exists only
     * so that callers can write throw sneakyThrow(...); the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
