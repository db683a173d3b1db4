/*
 * Editable span-carrying text that forwards reads and span edits to one SpanBuffer, the store,
 * which is created with this object as its owner. Queries over the whole text call the range
 * methods with 0 and length(), and subSequence builds a new buffer and copies the spans in range
 * into it. runBatch and transform raise the store's nesting level around a block and run the
 * store's pending callbacks once the level is back to zero. transform also checks the store's
 * notifying and transforming flags and requires a locked registry; after the block it collects the
 * changes and dispatches them to the registry's listeners.
 */
package app.editor.tasks;

import app.editor.ui3.EditorUiUtils;
import app.text.state.NestingRef;
import app.text.tree.SpanListener;
import app.text.tree.TextSpan;
import app.text.util.SpanUtils;
import app.ui.QuadCallback;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SpannableBuffer implements SpannableEditor {
    /**
     * Holds the text and spans; most methods here are single calls on it.
     */
    public final SpanBuffer store;

    public SpannableBuffer(CharSequence charSequence) {
        // The store starts with the plain string. Spans are carried over only when the source is a
        // SpanSource, and they are appended after construction, so markup on other CharSequence
        // types is not kept.
        this.store = new SpanBuffer(this, charSequence.toString());
        if (charSequence instanceof SpanSource) {
            this.store.appendText((SpanSource) charSequence);
        }
    }

    @Override
    public final Object getSpanObjects(Class cls) {
        // Passes the whole length as the bound, so getSpansAt reads spans from 0 to length()
        // before J7.m_2.b0 is applied.
        return getSpansAt(length(), cls);
    }

    @Override
    public final kotlin.sequences.Sequence getSpanSpans(Class cls) {
        return getSpans(0, length(), cls);
    }

    @Override
    public final int getSpanCount(int i, int i2) {
        return this.store.countSpans(i, i2);
    }

    @Override
    public final boolean hasSpan(TextSpan textSpan) {
        return this.store.hasSpan(textSpan);
    }

    @Override
    public final int length() {
        return this.store.length();
    }

    @Override
    public final boolean equals(Object obj) {
        SpanSource spanSource;
        // Null and any object that is not a SpanSource compare unequal; otherwise
        // SpanUtils.contentEquals decides equality.
        if (obj instanceof SpanSource) {
            spanSource = (SpanSource) obj;
        } else {
            spanSource = null;
        }
        if (spanSource == null) {
            return false;
        }
        return SpanUtils.contentEquals(this, spanSource);
    }

    @Override
    public final int hashCode() {
        return this.store.hashCode();
    }

    @Override
    public final String toString() {
        return this.store.text();
    }

    @Override
    public final kotlin.sequences.Sequence spans(Class cls) {
        return spansIn(0, length(), cls);
    }

    @Override
    public final J7.c_2 spansIn(int i, int i2, Class cls) {
        return this.store.spansIn(i, i2, cls);
    }

    @Override
    public final String substring(int i, int i2) {
        return this.store.substring(i, i2);
    }

    @Override
    public final char charAt(int i) {
        return this.store.charAt(i);
    }

    @Override
    public final int getSpanEnd(Object obj) {
        return this.store.spanEnd(obj);
    }

    @Override
    public final int getSpanStart(Object obj) {
        return this.store.spanStart(obj);
    }

    @Override
    public final CharSequence subSequence(int i, int i2) {
        // The copy's text is the substring from i to i2. Spans of every class in that range are
        // then copied into it at target offset 0, with a QuadCallback bound to the copy.
        SpannableBuffer spannableBuffer = new SpannableBuffer(this.store.substring(i, i2));
        SpanUtils.copySpans(this, i, i2, Object.class, spannableBuffer, 0, new QuadCallback(2, spannableBuffer));
        return spannableBuffer;
    }

    @Override
    public final J7.c_2 getSpans(int i, int i2, Class cls) {
        return this.store.getSpans(i, i2, cls);
    }

    /**
     * Reads the spans from 0 to i and returns what J7.m_2.b0 makes of them.
     */
    public final Object getSpansAt(int i, Class cls) {
        return J7.m_2.b0(this.store.getSpans(0, i, cls));
    }

    @Override
    public final int nextSpanChange(int i, int i2) {
        return this.store.nextSpanChange(i, i2);
    }

    @Override
    public final void addCallback(Function0 callback) {
        this.store.addCallback(callback);
    }

    @Override
    public final void attachSpan(TextSpan textSpan, int i) {
        // Attachment is delegated to EditorUiUtils, with this buffer, not the store, passed as the
        // text.
        EditorUiUtils.attach(this, textSpan, i);
    }

    @Override
    public final SpanEntry spanInfo(Object obj) {
        return this.store.spanInfo(obj);
    }

    @Override
    public final void removeSpan(TextSpan textSpan) {
        this.store.removeSpan(textSpan);
    }

    /**
     * Runs the block once and returns its result, holding back the store's pending callbacks until
     * the nesting level returns to zero.
     */
    @Override
    public final Object runBatch(Function0 block) {
        SpanBuffer store;
        NestingRef nesting = new NestingRef(store = this.store);
        ArrayList pending = store.pending;
        // The nesting level is raised while the block runs; pending callbacks run once it drops back to zero.
        nesting.setLevel(((Number) nesting.get()).intValue() + 2);
        Object result;
        try {
            result = block.invoke();
        } catch (Throwable e) {
            // On failure the level is still restored and pending callbacks still run when it
            // reaches zero. Any error from those callbacks is swallowed, so the block's own
            // exception propagates.
            try {
                throw e;
            } finally {
                nesting.setLevel(((Number) nesting.get()).intValue() - 2);
                if (((Number) nesting.get()).intValue() == 0) {
                    try {
                        SpanUtils.runPending(nesting, pending);
                    } catch (Throwable e1) {}
                }
            }
        }
        // A level of 0 becomes 2 for the block and returns to 0 here, which runs pending. Inside
        // an enclosing call that had set it to 2, it goes to 4 and then back to 2, leaving the
        // callbacks to the outer call. Errors from runPending on this path do propagate.
        nesting.setLevel(((Number) nesting.get()).intValue() - 2);
        if (((Number) nesting.get()).intValue() == 0) {
            SpanUtils.runPending(nesting, pending);
        }
        return result;
    }

    @Override
    public final void setSpan(TextSpan textSpan, int i, int i2, int i3) {
        this.store.setSpan(textSpan, i, i2, i3);
    }

    @Override
    public final Object transform(Function1 block) {
        try {
            SpanBuffer store = this.store;
            boolean notifying = store.notifying;
            // Changing the text while the store is notifying listeners is refused outright.
            if (notifying) {
                throw new IllegalStateException("the text can't be modified from this callback");
            }
            boolean transforming = store.transforming;
            SpannableEditor owner = store.owner;
            Object result;
            // A call made while a transform is already running skips all bookkeeping and goes to
            // the plain block.invoke at the end, leaving finishing and dispatch to the transform
            // already in progress.
            if (!transforming) {
                if (notifying) {
                    throw new IllegalStateException("the text can't be modified from this callback");
                }
                SpanRegistry registry = store.registry;
                // Precondition: the caller must already hold the registry lock. An unlocked
                // registry throws IllegalStateException before the nesting level or any flag
                // changes.
                if (!registry.locked) {
                    throw new IllegalStateException("the registry must be locked before this function is called");
                }
                NestingRef nesting = new NestingRef(store);
                ArrayList pending = store.pending;
                nesting.setLevel(((Number) nesting.get()).intValue() + 2);
                Throwable e1;
                l1: {
                    Throwable e2;
                    l2: {
                        try {
                            // A failure in lock() jumps to l1, which rethrows after restoring the
                            // nesting level. A failure while setting the flags jumps to l2, which
                            // still finishes and dispatches before rethrowing.
                            registry.lock();
                            try {
                                store.transforming = true;
                                // The transforming flag and the raised depth mark the block's run;
                                // both are undone whether the block returns or throws.
                                store.setDepth(store.depth + 1);
                            } catch (Throwable e3) {
                                e2 = e3;
                                break l2;
                            }
                        } catch (Throwable e3) {
                            e1 = e3;
                            break l1;
                        }
                        try {
                            result = block.invoke(owner);
                        } catch (Throwable e3) {
                            // If the block throws, depth and transforming are reset and the
                            // exception is carried to l2. Changes made before the failure are
                            // therefore still finished and dispatched before the exception is
                            // rethrown.
                            try {
                                store.setDepth(store.depth - 1);
                                store.transforming = false;
                                throw e3;
                            } catch (Throwable e4) {
                                e2 = e4;
                                break l2;
                            }
                        }
                        try {
                            store.setDepth(store.depth - 1);
                            store.transforming = false;
                        } catch (Throwable e3) {
                            e2 = e3;
                            break l2;
                        }
                        SpanRange[] changes;
                        try {
                            store.finishTransform(owner, false);
                            changes = store.takeChanges();
                        } catch (Throwable e3) {
                            e1 = e3;
                            break l1;
                        }
                        SpanListener[] listeners;
                        try {
                            // No changes means an empty listener array and no prepareListeners
                            // call, so dispatch has nobody to notify.
                            if (changes.length == 0) {
                                listeners = new SpanListener[0];
                            } else {
                                store.prepareListeners(false);
                                listeners = registry.listeners();
                            }
                        } catch (Throwable e3) {
                            // If gathering listeners fails, registry.discard() runs and the lock
                            // taken at the start is released before the error moves on.
                            try {
                                registry.discard();
                                throw e3;
                            } catch (Throwable e4) {
                                try {
                                    registry.unlock();
                                } catch (Throwable e5) {}
                                try {
                                    throw e4;
                                } catch (Throwable e5) {
                                    e1 = e5;
                                    break l1;
                                }
                            }
                        }
                        try {
                            // Releases the lock taken at the start of the transform, before any
                            // listener runs.
                            registry.unlock();
                        } catch (Throwable e3) {
                            try {
                                throw e3;
                            } catch (Throwable e4) {
                                e1 = e4;
                                break l1;
                            }
                        }
                        boolean wasLocked;
                        try {
                            // If the registry still reports locked after that unlock, dispatch
                            // runs under one more lock(), which is released afterwards, on failure
                            // as well.
                            wasLocked = registry.locked;
                        } catch (Throwable e3) {
                            e1 = e3;
                            break l1;
                        }
                        try {
                            if (wasLocked) {
                                registry.lock();
                            }
                            // Dispatch happens only after transforming is cleared and the
                            // transform's own lock is released.
                            store.dispatch(listeners, changes, false);
                        } catch (Throwable e3) {
                            try {
                                throw e3;
                            } catch (Throwable e4) {
                                if (wasLocked) {
                                    try {
                                        registry.unlock();
                                    } catch (Throwable e5) {}
                                }
                                try {
                                    throw e4;
                                } catch (Throwable e5) {
                                    e1 = e5;
                                    break l1;
                                }
                            }
                        }
                        if (wasLocked) {
                            try {
                                registry.unlock();
                            } catch (Throwable e3) {
                                try {
                                    throw e3;
                                } catch (Throwable e4) {
                                    e1 = e4;
                                    break l1;
                                }
                            }
                        }
                        // The nesting level is dropped as in runBatch, and pending callbacks run
                        // here only when it returns to zero.
                        nesting.setLevel(((Number) nesting.get()).intValue() - 2);
                        if (((Number) nesting.get()).intValue() == 0) {
                            SpanUtils.runPending(nesting, pending);
                        }
                        return result;
                    }
                    // The same finish, listener and dispatch steps as the normal path run first.
                    // Then the saved e2 is rethrown, or replaced by an exception raised during
                    // those steps.
                    SpanRange[] changes;
                    try {
                        store.finishTransform(owner, false);
                        changes = store.takeChanges();
                    } catch (Throwable e3) {
                        e1 = e3;
                        break l1;
                    }
                    SpanListener[] listeners;
                    try {
                        if (changes.length == 0) {
                            listeners = new SpanListener[0];
                        } else {
                            store.prepareListeners(false);
                            listeners = registry.listeners();
                        }
                    } catch (Throwable e3) {
                        try {
                            registry.discard();
                            throw e3;
                        } catch (Throwable e4) {
                            try {
                                registry.unlock();
                            } catch (Throwable e5) {}
                            try {
                                throw e4;
                            } catch (Throwable e5) {
                                e1 = e5;
                                break l1;
                            }
                        }
                    }
                    try {
                        registry.unlock();
                    } catch (Throwable e3) {
                        try {
                            throw e3;
                        } catch (Throwable e4) {
                            e1 = e4;
                            break l1;
                        }
                    }
                    boolean wasLocked;
                    try {
                        wasLocked = registry.locked;
                    } catch (Throwable e3) {
                        e1 = e3;
                        break l1;
                    }
                    try {
                        if (wasLocked) {
                            registry.lock();
                        }
                        store.dispatch(listeners, changes, false);
                    } catch (Throwable e3) {
                        try {
                            throw e3;
                        } catch (Throwable e4) {
                            if (wasLocked) {
                                try {
                                    registry.unlock();
                                } catch (Throwable e5) {}
                            }
                            try {
                                throw e4;
                            } catch (Throwable e5) {
                                e1 = e5;
                                break l1;
                            }
                        }
                    }
                    if (wasLocked) {
                        try {
                            registry.unlock();
                        } catch (Throwable e3) {
                            try {
                                throw e3;
                            } catch (Throwable e4) {
                                e1 = e4;
                                break l1;
                            }
                        }
                    }
                    try {
                        throw e2;
                    } catch (Throwable e3) {
                        e1 = e3;
                    }
                }
                // Every failure ends here: the nesting level is restored and pending callbacks run
                // when it reaches zero, with their own errors swallowed so e1 propagates.
                try {
                    throw e1;
                } finally {
                    nesting.setLevel(((Number) nesting.get()).intValue() - 2);
                    if (((Number) nesting.get()).intValue() == 0) {
                        try {
                            SpanUtils.runPending(nesting, pending);
                        } catch (Throwable e2) {}
                    }
                }
            }
            // Reached only for a nested call made while transforming is set.
            result = block.invoke(owner);
            return result;
        } catch (Throwable thrown) {
            // Passes the throwable on unchanged, checked or not, including the
            // IllegalStateExceptions thrown above.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so no cast happens at run time
        // and the original throwable is thrown as it is. Callers write throw rethrow(x) so the
        // compiler sees the statement end.
        throw (T) thrown;
    }
}
