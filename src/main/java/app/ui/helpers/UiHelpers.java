/*
 * Collects static helpers for a file browser, a text editor and a terminal screen, plus one set of
 * future hooks at the end. The pure helpers keep no state: focus-search geometry on Rects, binary
 * searches over paragraph infos, character classes and packed text ranges. Every composable
 * function here has the same shape. It opens a restart group, folds each argument's change status
 * into a dirty mask, and skips when all arguments are unchanged and the composer allows it;
 * otherwise it emits content with callbacks cached through rememberedValue, then installs a
 * restart block. Vector icons are built on first use and cached in static fields. The new-project
 * fields are validated by createProjectFromInput, which calls createProjectFiles to write a
 * starter project to disk.
 */
package app.ui.helpers;

import actionlambdas.SelectionAction;

import activityutil.ActivityHelpers;

import appactions.AppActions;

import appprefs.Preferences;

import browser.ActionRestart;
import app.files2.FileConfiguration;
import browser.BrowserState;
import browser.Entry;
import browser.FileEntry;
import browser.HelpAction;
import app.files2.StateAction;
import browser.MenuEntries;
import browser.MenuRestart;
import browser.OptionsContent;
import app.files2.StorageInfo;

import browserstate.ListingState;

import app.ui.ActionTask;
import callbacks.DismissButtonContent;
import callbacks.TerminalRestart;

import checks.AppChecks;

import collections.CollectionUtils;
import collections.CollectionsKt;
import collections.ParseTask;

import common.SharedBehavior;

import components.Components;

import composeext.ComposeNodeUpdater;

import composeutil.ComposeHelpers;

import continuations.ReadSourceTask;

import coords.LayoutPosition;

import coroutines.DeferredJob;
import coroutines.SuspendedContinuation;

import coroutineutil.ContinuationUtils;

import dialogs.SharedUi;

import dismiss.DismissAction;

import editicons.EditIcons;

import engines.TextEngine;

import errors.NoBranchException;

import executors.DirectExecutor;

import fileio.FileText;

import flags.FlagReset;

import functions.Callback0;
import functions.Callback1;
import functions.Callback2;
import functions.Callback3;

import futures.Completer;
import futures.ResolvableFuture;
import futures.SafeFuture;

import futurestate.FutureState;
import futurestate.ListenerNode;
import futurestate.WaiterNode;

import geometry.Bounds;
import geometry.Offsets;

import graphics.Color;
import graphics.SolidColorBrush;

import app.marker.DirtyMark;
import app.marker.Priority;
import highlight.PrioritySpan;

import immutable.ImmutableItems;

import input.Keys;
import input.Scrolling;

import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;

import lang.Pair;
import kotlin.Unit;

import layout.Arrangements;
import app.cleanup.BoxLayoutHelper;
import layout.BoxMeasurePolicy;
import app.cleanup.ColumnLayouts;
import app.cleanup.ColumnMeasurePolicy;
import layout.Spacers;

import listing.ListItem;
import listing.Listing;

import loading.LoadError;
import loading.LoadState;
import loading.Loaded;
import loading.Loading;

import material.ButtonSupport;
import material.ContentColors;
import material.DividerRenderer;
import material.TextRenderer;

import modifiers.Alignments;
import modifiers.EmptyModifier;
import modifiers.ModifierMaterializer;
import modifiers.UiModifier;

import paths.PathCommands;

import platform.TouchConfig;

import prefstate.PreferenceStates;

import projectdialogs.ConfirmButtonContent;
import projectdialogs.CreateAction;
import projectdialogs.DialogRestart;
import projectdialogs.FileCheck;
import projectdialogs.PathUpdate;
import projectdialogs.ProjectDialogParts;
import projectdialogs.ProjectFormContent;
import projectdialogs.ProjectMenuContent;
import projectdialogs.ProjectMenuRestart;

import resources.UiResources;

import restart.OptionsDialogRestart;

import runtime.CompletionHandler;
import runtime.ComposeErrorFactory;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.ComposerUtils;
import runtime.CompositionLocalMap;
import runtime.EmptyComposeState;
import runtime.MutableState;
import runtime.MutableState2;
import runtime.ScopeUpdater;

import sequences.MappedSequence;
import app.sequence.SpanSequence;

import snapshots.StateList;

import app.editor.tasks.SourceEdits;
import spans.SpanCallback;
import app.editor.tasks.SpannableEditor;
import app.editor.tasks.SpannableText;

import storageicons.StorageIcons;

import streams.Closeables;
import streams.StreamCopy;

import termicons.TerminalIcons;

import terminalui.KeyLabel;
import terminalui.TerminalKeyAction;

import app.text.search.StringUtils;

import textfield.LayoutResultHolder;
import textfield.TextFieldState;

import textlayout.InclusionStrategies;
import textlayout.ParagraphInfo;
import textlayout.Paragraphs;
import textlayout.TextLayout;
import textlayout.TextRanges;

import textselect.InclusionStrategy;

import textstyle.TextAlignment;

import textutil.RangeSupport;

import uicallbacks.LoadStateRestart;
import uicallbacks.RootIcon;
import uicallbacks.RootLabel;

import uinode.NodeFactory;
import uinode.NodeSetter;
import uinode.StateListIterator;
import uinode.UiNodeSetters;

import validators.FieldCheck;

import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;

import app.recycler.util.RecyclerViewUtils;

import widgets.LoaderEffect;
import widgets.LoaderRestart;
import widgets.LoaderState;
import widgets.ProgressIndicatorStyle;
import widgets.ProgressRestart;
import widgets.SectionScope;
import app.menu.StorageItem;
import widgets.ValidationRule;
import widgets.languageBase;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.view.KeyEvent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.daltalin.core.CoreContext;
import com.daltalin.core.DarkMode;
import com.daltalin.filemanager.ConfigurationKt;
import com.daltalin.util.terminal.ShellTermSession;
import com.daltalin.util.terminal.TerminalView;
import com.google.android.gms.internal.measurement.I1_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.concurrent.CancellationException;

/**
 * The static helpers need no instance. The only instance members are the future hooks at the end,
 * and each of them throws AbstractMethodError unless a subclass overrides it.
 */
public abstract class UiHelpers implements SharedBehavior {
    public static ImageVector CopyIcon;
    /**
     * Filled lazily by getDeleteIcon: it stays null until the first call, then holds the built
     * vector that every later call returns.
     */
    public static ImageVector DeleteIcon;
    public static ImageVector extraIcon;
    public static ImageVector auxIcon;
    /**
     * Filled lazily by getSubdirectoryArrowIcon: it stays null until the first call, then holds
     * the vector returned from then on.
     */
    public static ImageVector SubdirectoryArrowIcon;
    /**
     * Fallback for the dark-mode preference in getDarkModePref. Because it is neither "on" nor
     * "off", it resolves to DarkMode.AUTO there.
     */
    public static final String DEFAULT_DARK_MODE;

    static {
        DEFAULT_DARK_MODE = "auto";
    }

    /**
     * Measures the character range under each rectangle with measureTextRange and joins them into
     * one range, from the smaller start to the larger end. Ranges are longs holding the start in
     * the high 32 bits and the end in the low 32 bits. If either rectangle covers no text, the
     * result is TextRanges.ZERO rather than the other range alone. Example: ranges (3, 7) and (10,
     * 15) give (3, 15), and the same pair in the other order gives the same result.
     */
    public static final long getTextRangeBounds(TextFieldState fieldState, Bounds startRect, Bounds endRect, int granularity) {
        long startRange = measureTextRange(fieldState, startRect, granularity);
        // A collapsed first range returns at once, so the second rectangle is never measured in
        // that case.
        if (TextRanges.isCollapsed(startRange)) {
            return TextRanges.ZERO;
        }
        long endRange = measureTextRange(fieldState, endRect, granularity);
        if (TextRanges.isCollapsed(endRange)) {
            return TextRanges.ZERO;
        }
        // (int)(x >> 32) gives the start. The end is x masked with 4294967295 (0xFFFFFFFF), then
        // cast. The joined range takes the minimum start and the maximum end, so neither input
        // needs to come first.
        int min = Math.min((int) (startRange >> 32), (int) (endRange >> 32));
        return RangeSupport.packRange(min, Math.max((int) (startRange & 4294967295L), (int) (endRange & 4294967295L)));
    }

    /**
     * Returns true where the writing direction changes at offset. Inside a line, it compares the
     * run direction at offset with that of the preceding character. At a line's start or end, it
     * compares the run direction with the paragraph's direction instead. offset - 1 is read only
     * when offset is not the line start, so offset 0 never reads index -1.
     */
    public static final boolean isAtWordBoundary(TextLayout layout, int offset) {
        int line = layout.lineForOffset(offset);
        return (offset != layout.lineStart(line) && offset != layout.lineEnd(line, false)) ? layout.runDirection(offset) != layout.runDirection(offset - 1) : layout.paragraphDirection(offset) != layout.runDirection(offset);
    }

    /**
     * Keeps at most one TextEngine span on the editor. Attaching while another engine is present
     * throws IllegalStateException. Replacing an engine therefore takes two calls: first with null
     * to detach, then with the new engine.
     */
    public static final void setTextEngine(SpannableEditor editor, TextEngine engine) {
        // Null means detach. Only the first TextEngine span found is removed, and when there is
        // none the call does nothing.
        if (engine == null) {
            TextEngine existing = (TextEngine) editor.firstSpanOf(TextEngine.class);
            if (existing != null) {
                editor.removeSpan(existing);
                return;
            }
            return;
        }
        // Checked before attaching, so a second engine is refused instead of stacking on the
        // first.
        if (editor.firstSpanOf(TextEngine.class) != null) {
            throw new IllegalStateException("the text already has an engine");
        }
        editor.attachSpan(engine, 0);
    }

    /**
     * Highlights start..end in one of two ways. After SourceEdits.ensureRange validates the
     * bounds, the method scans every DirtyMark span over the whole text, not just the given range.
     * If any mark has HIGH priority, one PrioritySpan wrapping callback covers start..end and the
     * method returns. Otherwise the work goes to SharedUi.applySpans with a SpanCallback built
     * from 4 and callback. A single high-priority mark anywhere in the text switches the whole
     * call to the first path.
     */
    public static final void highlightHighPrioritySpans(SpannableText text, int start, int end, int layer, Callback2 callback) {
        SourceEdits.ensureRange(start, end, text);
        MappedSequence spans = (MappedSequence) text.getSpans(0, text.length(), DirtyMark.class);
        // The mapped sequence is walked by hand. Its source iterator supplies the raw spans, and
        // its transform is applied to each one to get the DirtyMark whose priority is checked.
        Iterator iterator = ((SpanSequence) spans.source).iterator();
        while (iterator.hasNext()) {
            if (((DirtyMark) ((Callback1) spans.transform).invoke(iterator.next())).getPriority() == Priority.HIGH) {
                // layer is shifted into the flags' upper bits; for example, layer 2 gives 2 << 16
                // = 131072. The loop stops at the first HIGH mark, so one call adds at most one
                // PrioritySpan.
                text.setSpan(new PrioritySpan(callback), start, end, layer << 16);
                return;
            }
        }
        SharedUi.applySpans(text, start, end, 0, new SpanCallback(4, callback));
    }

    /**
     * Exposes a DeferredJob as a SafeFuture. The completer, its cancellation future and the
     * SafeFuture are linked both ways before any handler is registered: the future wraps the
     * completer, and the completer points back at the future. A CompletionHandler built from the
     * completer, 7 and the job is then registered with invokeOnCompletion.
     */
    public static SafeFuture deferredToListenableFuture(DeferredJob deferred) {
        Completer completer = new Completer();
        completer.cancellationFuture = new ResolvableFuture();
        SafeFuture future = new SafeFuture(completer);
        completer.future = future;
        // The tag starts as the ComposeHelpers class. It becomes the "Deferred.asListenableFuture"
        // label only after registration returns without throwing.
        completer.tag = ComposeHelpers.class;
        try {
            deferred.invokeOnCompletion(new CompletionHandler(completer, 7, deferred));
            completer.tag = "Deferred.asListenableFuture";
        } catch (Exception exception) {
            // If registering the handler throws, that exception is set on the future's delegate,
            // and the future is returned already failed instead of the exception propagating.
            future.delegate.setException(exception);
        }
        return future;
    }

    /**
     * Returns a task's outcome, suspending the given continuation while the task is still running.
     * For a completed task, the checks run in a fixed order: a stored exception is rethrown first,
     * then cancellation becomes a CancellationException, and only then is the result returned. So
     * an exception takes precedence over a cancelled flag. Every throwable, checked or not, leaves
     * through sneakyThrow without being wrapped.
     */
    public static final Object awaitTask(TaskImpl task, ReadSourceTask continuation) {
        try {
            if (task.isComplete()) {
                Exception exception = task.getException();
                if (exception != null) {
                    throw exception;
                }
                if (task.canceled) {
                    throw new CancellationException("Task " + task + " was cancelled normally.");
                }
                return task.getResult();
            }
            // Pending path: a cancellable SuspendedContinuation wraps the intercepted
            // continuation. A CompletionListener pairing DirectExecutor with a callback over that
            // continuation is queued on the task. The method then returns whatever
            // suspended.getResult() gives.
            SuspendedContinuation suspended = new SuspendedContinuation(1, ContinuationUtils.intercepted(continuation));
            suspended.initCancellability();
            DirectExecutor executor = DirectExecutor.INSTANCE;
            androidx.lifecycle.I_2 onComplete = new androidx.lifecycle.I_2(1, suspended);
            CompletionListener listener = new CompletionListener(executor, onComplete);
            task.listeners.enqueue(listener);
            task.flushListeners();
            return suspended.getResult();
        } catch (Throwable thrown) {
            // sneakyThrow itself throws. The throw keyword is only there so the compiler accepts
            // that this branch does not fall through.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decides whether rect2 beats rect3 as the next focus target from rect, moving in direction.
     * Directions follow Android's focus constants as the code checks them: 17 left, 33 up, 66
     * right, 130 down; any other value throws. rect2 must lie in rect's beam (overlap it across
     * the axis of travel) and rect3 must not, or the answer is false.
     */
    public static boolean isBetterFocusCandidate(int direction, Rect rect, Rect rect2, Rect rect3) {
        if (isOverlappingInDirection(direction, rect, rect3) || !isOverlappingInDirection(direction, rect, rect2)) {
            return false;
        }
        // Next, if rect3 is not entirely past rect's leading edge (for example, moving down with
        // rect.bottom > rect3.top), rect2 is preferred at once.
        if (direction != 17) {
            if (direction != 33) {
                if (direction != 66) {
                    if (direction != 130) {
                        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    }
                    if (rect.bottom > rect3.top) {
                        return true;
                    }
                } else if (rect.right > rect3.left) {
                    return true;
                }
            } else if (rect.top < rect3.bottom) {
                return true;
            }
        } else if (rect.left < rect3.right) {
            return true;
        }
        // Left and right end here: an in-beam rect2 beats an out-of-beam rect3 outright, whatever
        // the distances.
        if (direction == 17 || direction == 66) {
            return true;
        }
        // Worked example moving down (130): rect is (0,0,10,10), rect2 (0,20,10,30) is in the
        // beam, and rect3 (20,40,30,50) is outside it. rect.bottom 10 is not past rect3.top 40, so
        // execution reaches this point. The gap to rect2 is 20 - 10 = 10, rect3's far edge gives
        // 50 - 10 = 40, and 10 < 40 returns true.
        int distanceInDirection = getDistanceInDirection(direction, rect, rect2);
        int outerEdge;
        int innerEdge;
        if (direction == 17) {
            outerEdge = rect.left;
            innerEdge = rect3.left;
        } else if (direction != 33) {
            if (direction == 66) {
                outerEdge = rect3.right;
                innerEdge = rect.right;
            } else {
                if (direction != 130) {
                    throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                }
                outerEdge = rect3.bottom;
                innerEdge = rect.bottom;
            }
        } else {
            outerEdge = rect.top;
            innerEdge = rect3.top;
        }
        // Math.max(1, ...) keeps the threshold at least 1, so when the far-edge distance is zero
        // or negative, an adjacent rect2 at distance 0 still wins.
        return distanceInDirection < Math.max(1, outerEdge - innerEdge);
    }

    /**
     * Tests whether rect2 overlaps rect across the axis of travel: vertical spans for left and
     * right (17, 66), horizontal spans for up and down (33, 130). The comparisons are strict, so
     * edges that merely touch still count. For example, rect with top 0 and bottom 10 overlaps
     * rect2 with top 10 and bottom 20. Any other direction throws IllegalArgumentException.
     */
    public static boolean isOverlappingInDirection(int direction, Rect rect, Rect rect2) {
        if (direction != 17) {
            if (direction != 33) {
                if (direction != 66) {
                    if (direction != 130) {
                        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    }
                    if (rect2.right < rect.left || rect2.left > rect.right) {
                        return false;
                    }
                } else {
                    if (rect2.bottom < rect.top || rect2.top > rect.bottom) {
                        return false;
                    }
                }
            } else if (rect2.right < rect.left || rect2.left > rect.right) {
                return false;
            }
        } else if (rect2.bottom < rect.top || rect2.top > rect.bottom) {
            return false;
        }
        return true;
    }

    /**
     * Appends a short identity label: the class's simple name, '{', then the identity hash in hex;
     * a null obj appends "null" instead. Anonymous classes have an empty simple name, so the full
     * class name is cut after its last '.' (code point 46). Example: an anonymous class named
     * a.b.Outer$1 produces "Outer$1{" followed by the hex hash. No closing brace is written.
     */
    public static void appendInstanceLabel(Object obj, StringBuilder sb) {
        if (obj == null) {
            sb.append("null");
            return;
        }
        String simpleName = obj.getClass().getSimpleName();
        if (simpleName.length() <= 0) {
            simpleName = obj.getClass().getName();
            int lastDot = simpleName.lastIndexOf(46);
            if (lastDot > 0) {
                simpleName = simpleName.substring(lastDot + 1);
            }
        }
        sb.append(simpleName);
        sb.append('{');
        sb.append(Integer.toHexString(System.identityHashCode(obj)));
    }

    /**
     * Simulates one press of keyCode: a KeyEvent with action 0 (ACTION_DOWN) goes to onKeyDown,
     * then one with action 1 (ACTION_UP) goes to onKeyUp, in the order a real press arrives.
     */
    public static final void sendKeyPress(TerminalView terminalView, int keyCode) {
        terminalView.onKeyDown(keyCode, new KeyEvent(0, keyCode));
        terminalView.onKeyUp(keyCode, new KeyEvent(1, keyCode));
    }

    /**
     * Creates a state holding Unit under the neverEqual policy. Since Unit has only one value, the
     * state carries information only through its writes, and how those writes are compared is left
     * to that policy.
     */
    public static MutableState createUnitState() {
        return ComposerUtils.mutableStateOf(Unit.INSTANCE, EmptyComposeState.neverEqual);
    }

    /**
     * Writes a minimal Android project into projectDir and opens it. The order is: indentation
     * units from preferences, then directories, then MainActivity.java, AndroidManifest.xml,
     * strings.xml, styles.xml, layout_main.xml, and finally four launcher icons. A failed mkdir
     * returns false at once, and any Exception while writing also returns false; in both cases
     * whatever was already created stays on disk. Only full success opens the project, passing a
     * one-element list holding MainActivity.java, and returns true.
     */
    public static final boolean createProjectFiles(CoreContext context, File projectDir, String appName, String packageName, int targetSdk, int minSdk) {
        int javaIndentSize = Preferences.get(context).getInt("com.daltalin.lang.java.pref.indent", 4);
        SharedPreferences javaPrefs = Preferences.get(context);
        // One Java indentation unit is the preferred size repeated of a tab or a space. For
        // example, size 4 without tabs gives four spaces, and with tabs gives four tabs. When the
        // preferences are unset, the defaults are 4 and spaces.
        final String javaIndent = StringUtils.repeat(javaIndentSize, String.valueOf(javaPrefs.getBoolean("com.daltalin.lang.java.pref.use_tabs_for_indenting", false) ? '\t' : ' '));
        int xmlIndentSize = Preferences.get(context).getInt("com.daltalin.xml.pref.indent", 4);
        SharedPreferences xmlPrefs = Preferences.get(context);
        // The XML unit is built the same way from its own pair of preferences, so generated Java
        // and XML can indent differently.
        final String xmlIndent = StringUtils.repeat(xmlIndentSize, String.valueOf(xmlPrefs.getBoolean("com.daltalin.xml.pref.use_tabs_for_indenting", false) ? '\t' : ' '));
        // mkdirs also returns false when projectDir already exists. An existing folder therefore
        // stops creation before anything is written into it.
        if (!projectDir.mkdirs()) {
            return false;
        }
        // Each directory below needs its parent from an earlier step. That is why they run in this
        // order and stop at the first failure.
        if (!new File(projectDir, "assets").mkdir()) {
            return false;
        }
        if (!new File(projectDir, "libs").mkdir()) {
            return false;
        }
        final File srcDir = new File(projectDir, "src");
        if (!srcDir.mkdir()) {
            return false;
        }
        // Dots become path separators: package com.example.app gives src/com/example/app. mkdirs
        // is used because several levels are new at once.
        File packageDir = new File(srcDir, StringUtils.replace(packageName, '.', '/'));
        if (!packageDir.mkdirs()) {
            return false;
        }
        final File mainActivity = new File(packageDir, "MainActivity.java");
        final File resDir = new File(projectDir, "res");
        if (!resDir.mkdir()) {
            return false;
        }
        // Resource folders are made ahead of the writes. values, layout and the ldpi-to-xhdpi
        // drawable folders must exist before the files and icons below go into them; the remaining
        // folders are created empty.
        Iterator it = ParseTask.listOf(new String[]{"color", "drawable", "drawable-ldpi", "drawable-mdpi", "drawable-hdpi", "drawable-xhdpi", "drawable-xxhdpi", "layout", "menu", "raw", "values", "xml"}).iterator();
        while (it.hasNext()) {
            if (!new File(resDir, (String) it.next()).mkdir()) {
                return false;
            }
        }
        try {
            // Nesting in MainActivity is shown by repeating the Java unit. With a four-space unit,
            // the @Override and onCreate lines sit at 4 spaces and the super call at 8.
            FileText.write(mainActivity, new StringBuilder().append("package " + packageName + ";\n").append("\n").append("import android.app.Activity;\n").append("import android.os.Bundle;\n").append("\n").append("public class MainActivity extends Activity {\n").append(StringUtils.repeat(1, javaIndent) + "\n").append(StringUtils.repeat(1, javaIndent) + "@Override\n").append(StringUtils.repeat(1, javaIndent) + "protected void onCreate(Bundle savedInstanceState) {\n").append(StringUtils.repeat(2, javaIndent) + "super.onCreate(savedInstanceState);\n").append(StringUtils.repeat(1, javaIndent) + "}\n").append(StringUtils.repeat(1, javaIndent) + "\n").append("}").toString());
            final File manifest = new File(projectDir, "AndroidManifest.xml");
            // The manifest uses packageName both for the package attribute and to qualify the
            // activity name. minSdk and targetSdk are written into uses-sdk as decimal text.
            // indentLines yields the same text StringUtils.repeat would.
            FileText.write(manifest, "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\"" + (StringUtils.repeat(1, xmlIndent) + "package=\"" + packageName + "\"\n") + (StringUtils.repeat(1, xmlIndent) + "android:versionCode=\"1\"\n") + (StringUtils.repeat(1, xmlIndent) + "android:versionName=\"1.0\">\n") + (StringUtils.repeat(1, xmlIndent) + "\n") + (StringUtils.repeat(1, xmlIndent) + "<uses-sdk android:minSdkVersion=\"" + minSdk + "\" android:targetSdkVersion=\"" + targetSdk + "\"/>\n") + (StringUtils.repeat(1, xmlIndent) + "<application\n") + (StringUtils.repeat(2, xmlIndent) + "android:icon=\"@drawable/ic_launcher\"\n") + (StringUtils.repeat(2, xmlIndent) + "android:label=\"@string/app_name\"\n") + (StringUtils.repeat(2, xmlIndent) + "android:theme=\"@style/AppTheme\">\n") + (StringUtils.repeat(2, xmlIndent) + "<activity\n") + (StringUtils.repeat(3, xmlIndent) + "android:name=\"" + packageName + ".MainActivity\"\n") + (StringUtils.repeat(3, xmlIndent) + "android:label=\"@string/app_name\"\n") + (StringUtils.repeat(3, xmlIndent) + "android:exported=\"true\">\n") + (StringUtils.repeat(3, xmlIndent) + "<intent-filter>\n") + (StringUtils.repeat(4, xmlIndent) + "<action android:name=\"android.intent.action.MAIN\" />\n") + (StringUtils.repeat(4, xmlIndent) + "<category android:name=\"android.intent.category.LAUNCHER\" />\n") + (indentLines(3, xmlIndent) + "</intent-filter>\n") + (indentLines(2, xmlIndent) + "</activity>\n") + (indentLines(1, xmlIndent) + "</application>\n") + (indentLines(1, xmlIndent) + "\n") + "</manifest>\n");
            final File stringsFile = new File(resDir, "values/strings.xml");
            // strings.xml defines app_name from appName; the manifest's @string/app_name labels
            // resolve to it.
            FileText.write(stringsFile, "<resources>\n" + (indentLines(1, xmlIndent) + "<string name=\"app_name\">" + appName + "</string>\n") + "</resources>");
            final File stylesFile = new File(resDir, "values/styles.xml");
            // styles.xml defines AppTheme on Theme.Holo; the manifest's application element names
            // it as its theme.
            FileText.write(stylesFile, "<resources>\n" + (indentLines(1, xmlIndent) + "\n") + (indentLines(1, xmlIndent) + "<!-- Base application theme. -->\n") + (indentLines(1, xmlIndent) + "<style name=\"AppTheme\" parent=\"@android:style/Theme.Holo\">\n") + (indentLines(2, xmlIndent) + "\n") + (indentLines(1, xmlIndent) + "</style>\n") + (indentLines(1, xmlIndent) + "\n") + "</resources>\n");
            final File layoutFile = new File(resDir, "layout/layout_main.xml");
            // layout_main.xml is indented with indentBlock, which returns the same repeated unit
            // as indentLines and StringUtils.repeat.
            FileText.write(layoutFile, "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n\n<LinearLayout xmlns:android=\"http://schemas.android.com/apk/res/android\"\n" + (indentBlock(1, xmlIndent) + "android:layout_width=\"match_parent\"\n") + (indentBlock(1, xmlIndent) + "android:layout_height=\"wrap_content\"\n") + (indentBlock(1, xmlIndent) + "android:orientation=\"vertical\">\n") + (indentBlock(1, xmlIndent) + "\n") + (indentBlock(1, xmlIndent) + "<TextView\n") + (indentBlock(2, xmlIndent) + "android:layout_width=\"wrap_content\"\n") + (indentBlock(2, xmlIndent) + "android:layout_height=\"wrap_content\"\n") + (indentBlock(2, xmlIndent) + "android:text=\"Hello, World!\" />\n") + (indentBlock(1, xmlIndent) + "\n") + "</LinearLayout>");
            // Each pair maps a raw resource id to the drawable path its copy goes to. Only ldpi,
            // mdpi, hdpi and xhdpi receive an icon; drawable-xxhdpi stays empty.
            for (Pair pair : (List<Pair>) ParseTask.listOf(new Pair[]{new Pair(Integer.valueOf(2131820552), "drawable-ldpi/ic_launcher.png"), new Pair(Integer.valueOf(2131820553), "drawable-mdpi/ic_launcher.png"), new Pair(Integer.valueOf(2131820551), "drawable-hdpi/ic_launcher.png"), new Pair(Integer.valueOf(2131820554), "drawable-xhdpi/ic_launcher.png")})) {
                int resId = ((Number) pair.first).intValue();
                String iconPath = (String) pair.second;
                // Streams close innermost first: the output right after the copy, then the input.
                // closeFinally gets the escaping error, or null on success, and that error is
                // rethrown after closing, so a copy failure also closes the input.
                InputStream input = context.getResources().openRawResource(resId);
                try {
                    FileOutputStream output = new FileOutputStream(new File(resDir, iconPath));
                    try {
                        // Copies the resource into the new file with an 8192-byte buffer.
                        StreamCopy.copy(input, output, 8192);
                    } catch (Throwable copyError) {
                        Closeables.closeFinally(output, copyError);
                        throw copyError;
                    }
                    Closeables.closeFinally(output, null);
                } catch (Throwable streamError) {
                    Closeables.closeFinally(input, streamError);
                    throw streamError;
                }
                Closeables.closeFinally(input, null);
            }
        } catch (Exception exception) {
            return false;
        }
        // Reached only when every directory and every file has been written.
        AppActions.openProject(context, projectDir, RecyclerViewUtils.singletonListOf(mainActivity));
        return true;
    }

    /**
     * Returns indent repeated level times, exactly as indentLines and StringUtils.repeat do. For
     * example, level 3 with a two-space unit gives six spaces.
     */
    public static final String indentBlock(int level, String indent) {
        return StringUtils.repeat(level, indent);
    }

    /**
     * Gives the same result as indentBlock for the same arguments.
     */
    public static final String indentLines(int level, String indent) {
        return StringUtils.repeat(level, indent);
    }

    /**
     * Validates the subrange [start, end) against length, in a fixed order. A negative start is
     * reported first (ArrayIndexOutOfBoundsException), then start > end
     * (IllegalArgumentException), then end > length (ArrayIndexOutOfBoundsException). Empty ranges
     * such as start == end == length pass. Example: length 5, start 2, end 6 fails only the last
     * check.
     */
    public static void checkRange(int length, int start, int end) {
        if (start < 0) {
            throw new ArrayIndexOutOfBoundsException(ComposeErrorFactory.prefixedMessage(start, "Start index (", ") is negative"));
        }
        if (start > end) {
            throw new IllegalArgumentException(ComposeHelpers.joinMessage("Start index (", start, ") is greater than end index (", end, ")"));
        }
        if (end <= length) {
            return;
        }
        throw new ArrayIndexOutOfBoundsException(ComposeHelpers.joinMessage("End index (", end, ") is greater than array length (", length, ")"));
    }

    public static final boolean areEqual(int first, int second) {
        return first == second;
    }

    /**
     * Binary search for the paragraph containing character offset. Paragraphs must be sorted, each
     * covering [startIndex, endIndex). Returns that index, or -(insertionPoint + 1) when no
     * paragraph contains the offset. Example with [0,5), [5,9), [9,12): offset 7 lands on mid 1,
     * where 5 <= 7 < 9, and returns 1. Offset 12 runs past the end and returns -4.
     */
    public static final int findRunIndexByChar(int offset, List list) {
        int comparison;
        int high = list.size() - 1;
        int low = 0;
        while (true) {
            if (low > high) {
                return -(low + 1);
            }
            // >>> 1 halves the sum as unsigned, so the midpoint stays non-negative even if low +
            // high overflows int.
            int mid = (low + high) >>> 1;
            ParagraphInfo info = (ParagraphInfo) list.get(mid);
            if (info.startIndex > offset) {
                comparison = 1;
            } else {
                // 1 means the paragraph lies after offset, -1 means offset is at or past its end,
                // and 0 means the paragraph contains offset.
                comparison = info.endIndex <= offset ? -1 : 0;
            }
            if (comparison < 0) {
                low = mid + 1;
            } else {
                if (comparison <= 0) {
                    return mid;
                }
                high = mid - 1;
            }
        }
    }

    /**
     * Same search as findRunIndexByChar, keyed on line indices covering [startLineIndex,
     * endLineIndex) instead of character offsets. It returns the same negative encoding on a miss.
     */
    public static final int findRunIndexByCharList(int lineIndex, ArrayList arrayList) {
        int comparison;
        int high = arrayList.size() - 1;
        int low = 0;
        while (true) {
            if (low > high) {
                return -(low + 1);
            }
            int mid = (low + high) >>> 1;
            ParagraphInfo info = (ParagraphInfo) arrayList.get(mid);
            if (info.startLineIndex > lineIndex) {
                comparison = 1;
            } else {
                comparison = info.endLineIndex <= lineIndex ? -1 : 0;
            }
            if (comparison < 0) {
                low = mid + 1;
            } else {
                if (comparison <= 0) {
                    return mid;
                }
                high = mid - 1;
            }
        }
    }

    /**
     * Finds the paragraph at a vertical position, comparing against each paragraph's [top,
     * bottom). Positions of 0 or less map to the first paragraph, and positions at or below the
     * last bottom map to the last one. Between those bounds it searches like the other two and
     * returns a negative value only for a gap. Example: with paragraphs [0,20) and [20,50),
     * position 30 returns 1, position 60 returns 1, and position -5 returns 0.
     */
    public static final int findRunIndexByX(ArrayList arrayList, float position) {
        int comparison;
        if (position <= 0.0f) {
            return 0;
        }
        // CollectionsKt.last reads the final paragraph's bottom, so this clamp happens before any
        // search.
        if (position >= ((ParagraphInfo) CollectionsKt.last(arrayList)).bottom) {
            return ParseTask.lastIndex(arrayList);
        }
        int high = arrayList.size() - 1;
        int low = 0;
        while (true) {
            if (low > high) {
                return -(low + 1);
            }
            int mid = (low + high) >>> 1;
            ParagraphInfo info = (ParagraphInfo) arrayList.get(mid);
            if (info.top > position) {
                comparison = 1;
            } else {
                comparison = info.bottom <= position ? -1 : 0;
            }
            if (comparison < 0) {
                low = mid + 1;
            } else {
                if (comparison <= 0) {
                    return mid;
                }
                high = mid - 1;
            }
        }
    }

    /**
     * Calls action for each non-empty paragraph overlapping range. It starts from the paragraph
     * holding the range's start and stops at the first paragraph that starts at or after the
     * range's end. Example: paragraphs [0,5), [5,5), [5,9), [9,12) with range 3..10 visit [0,5),
     * skip the empty [5,5), then visit [5,9) and [9,12), and stop at the list's end.
     */
    public static final void forEachRunInRange(ArrayList arrayList, long range, Callback1 action) {
        int index = findRunIndexByChar(TextRanges.min(range), arrayList);
        int size = arrayList.size();
        while (index < size) {
            ParagraphInfo info = (ParagraphInfo) arrayList.get(index);
            if (info.startIndex >= TextRanges.max(range)) {
                return;
            }
            // Paragraphs with no characters are passed over without stopping the walk.
            if (info.startIndex != info.endIndex) {
                action.invoke(info);
            }
            index++;
        }
    }

    /**
     * Reads the compact-bar preference inside its own replace group. It defaults to true when
     * unset.
     */
    public static boolean isCompactBarEnabled(Composer composer) {
        composer.startReplaceGroup(522311058);
        boolean enabled = ((Boolean) ComposeNodeUpdater.preferenceValue(composer, "com.daltalin.core.pref.compact_bar", true, composer)).booleanValue();
        composer.end(false);
        return enabled;
    }

    /**
     * Menu item that runs the browser's current file action; it is emitted only while
     * state.canRunAction() is true. It shares the structure of every menu function here: dirty
     * bits for scope and state, a skip check, a StateAction cached until state changes, and a
     * MenuRestart block. Here the action is StateAction 5.
     */
    public static final void ShowFileActionButton(languageBase scope, BrowserState state, Composer composer, int changed) {
        composer.startRestartGroup(415809503);
        // Bits 1-3 of changed describe scope. If the caller left bits 1-2 clear, the composer is
        // asked and the result adds 4 if scope changed or 2 if not; otherwise the caller's bits
        // are kept.
        int dirty = (changed & 6) == 0 ? (composer.changedInstance(scope) ? 4 : 2) | changed : changed;
        // state's slot is bits 4-6. Bit 64 selects the identity check changedInstance instead of
        // changed, and the answer adds 32 if state changed or 16 if not.
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 32 : 16;
        }
        // 19 masks bit 0 plus the low bit of each slot; 18 means both arguments read unchanged and
        // bit 0 is clear. Example: changed 0, with scope unchanged and state changed, gives dirty
        // 2 | 32 = 34. Since 34 & 19 = 2, the item recomposes.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (state.canRunAction()) {
            ComposableLambda text = MenuEntries.fileActionText;
            composer.startReplaceGroup(-1799519735);
            // The cached action is rebuilt when state's slot reads 32, or when bit 64 is set and
            // an identity check sees a new instance. Otherwise the StateAction from an earlier
            // composition is reused.
            boolean invalid = (dirty & 112) == 32 || ((dirty & 64) != 0 && composer.changedInstance(state));
            Object remembered = composer.rememberedValue();
            // EMPTY marks a slot that was never written, so the first composition always builds
            // the action.
            if (invalid || remembered == ComposerDefaults.EMPTY) {
                remembered = new StateAction(state, 5);
                composer.updateRememberedValue(remembered);
            }
            composer.end(false);
            // (dirty & 14) forwards scope's change bits into MenuItem's first slot; 24624 and 52
            // are passed as given.
            Components.MenuItem(scope, text, (Callback0) remembered, null, MenuEntries.fileActionIcon, null, false, composer, (dirty & 14) | 24624, 52);
        }
        // When endRestartGroup returns an updater, its block gets a MenuRestart carrying the
        // original arguments and the caller's changed value (not dirty). The trailing 8 is a
        // number each menu function here gives differently.
        ScopeUpdater scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.block = new MenuRestart(scope, state, changed, 8);
        }
    }

    /**
     * Same read as isCompactBarEnabled, but for the confirm-before-exiting preference, which
     * defaults to false.
     */
    public static boolean isConfirmExitEnabled(Composer composer) {
        composer.startReplaceGroup(-362746858);
        boolean enabled = ((Boolean) ComposeNodeUpdater.preferenceValue(composer, "com.daltalin.core.pref.confirm_before_exiting_app", false, composer)).booleanValue();
        composer.end(false);
        return enabled;
    }

    /**
     * Copy menu item, always shown. Otherwise identical to ShowFileActionButton, with StateAction
     * 0 and MenuRestart 1.
     */
    public static final void ShowMenuCopyButton(languageBase scope, BrowserState state, Composer composer, int changed) {
        composer.startRestartGroup(-1512387965);
        int dirty = (changed & 6) == 0 ? (composer.changedInstance(scope) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposableLambda text = MenuEntries.copyText;
            composer.startReplaceGroup(-1244025935);
            boolean invalid = (dirty & 112) == 32 || ((dirty & 64) != 0 && composer.changedInstance(state));
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposerDefaults.EMPTY) {
                remembered = new StateAction(state, 0);
                composer.updateRememberedValue(remembered);
            }
            composer.end(false);
            Components.MenuItem(scope, text, (Callback0) remembered, null, MenuEntries.copyIcon, null, false, composer, (dirty & 14) | 24624, 52);
        }
        ScopeUpdater scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.block = new MenuRestart(scope, state, changed, 1);
        }
    }

    /**
     * Maps the stored dark-mode string to DarkMode: "on" gives ON, "off" gives OFF, and anything
     * else gives AUTO, including the "auto" default and unknown text. Objects.equals keeps a null
     * value on the AUTO path rather than throwing. The value comes from stringPreferenceState over
     * rememberPreferences, with 48 passed as given.
     */
    public static DarkMode getDarkModePref(Composer composer) {
        composer.startReplaceGroup(158627646);
        String value = (String) PreferenceStates.stringPreferenceState(PreferenceStates.rememberPreferences(composer), "com.daltalin.core.pref.dark_mode", DEFAULT_DARK_MODE, composer, 48).getValue();
        DarkMode mode = DarkMode.ON;
        if (!Objects.equals(value, "on")) {
            mode = DarkMode.OFF;
            if (!Objects.equals(value, "off")) {
                mode = DarkMode.AUTO;
            }
        }
        composer.end(false);
        return mode;
    }

    /**
     * Toolbar icon that copies through StateAction 9. With a single argument, bits 1-3 of the
     * dirty mask belong to state. 6 tests whether the caller reported it, 8 selects
     * changedInstance, and (dirty & 3) == 2, meaning unchanged with bit 0 clear, allows the skip.
     */
    public static final void CopyActionButton(BrowserState state, Composer composer, int changed) {
        composer.startRestartGroup(-137285230);
        int dirty = (changed & 6) == 0 ? (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed : changed;
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The copy vector is built once and stored in Components.copyIcon rather than in this
            // class's CopyIcon. Later compositions, and any other reader of that field, reuse the
            // stored vector.
            ImageVector imageVector = Components.copyIcon;
            if (imageVector == null) {
                // The builder receives the icon's name and 24 for each dimension. The path below
                // is filled with a black SolidColorBrush and added as the vector's only path.
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ContentCopy", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = VectorDefaults.fillType;
                SolidColorBrush brush = new SolidColorBrush(Color.black);
                PathCommands path = new PathCommands(3);
                path.moveTo(16.0f, 1.0f);
                path.lineTo(4.0f, 1.0f);
                path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                path.verticalLineToRelative(14.0f);
                path.horizontalLineToRelative(2.0f);
                path.lineTo(4.0f, 3.0f);
                path.horizontalLineToRelative(12.0f);
                path.lineTo(16.0f, 1.0f);
                path.close();
                path.moveTo(19.0f, 5.0f);
                path.lineTo(8.0f, 5.0f);
                path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                path.verticalLineToRelative(14.0f);
                path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                path.horizontalLineToRelative(11.0f);
                path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                path.lineTo(21.0f, 7.0f);
                path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                path.close();
                path.moveTo(19.0f, 21.0f);
                path.lineTo(8.0f, 21.0f);
                path.lineTo(8.0f, 7.0f);
                path.horizontalLineToRelative(11.0f);
                path.verticalLineToRelative(14.0f);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, brush);
                imageVector = builder.build();
                Components.copyIcon = imageVector;
            }
            String label = UiResources.stringResource(2131886129, composer);
            composer.startReplaceGroup(-1757652172);
            // (dirty & 14) == 4 means state's slot reads changed. Together with the identity check
            // under bit 8, this decides when the StateAction is rebuilt.
            boolean invalid = (dirty & 14) == 4 || ((dirty & 8) != 0 && composer.changedInstance(state));
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposerDefaults.EMPTY) {
                remembered = new StateAction(state, 9);
                composer.updateRememberedValue(remembered);
            }
            composer.end(false);
            Components.IconAction(imageVector, label, null, null, null, (Callback0) remembered, composer, 0, 28);
        }
        ScopeUpdater scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            // The restart block reuses the caller's original changed value. 2 is this function's
            // number within ActionRestart.
            scopeUpdater.block = new ActionRestart(state, changed, 2);
        }
    }

    /**
     * Builds the delete vector on the first call, stores it in DeleteIcon, and returns that same
     * instance on every later call.
     */
    public static final ImageVector getDeleteIcon() {
        ImageVector imageVector = DeleteIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = VectorDefaults.fillType;
        SolidColorBrush brush = new SolidColorBrush(Color.black);
        PathCommands path = new PathCommands(3);
        path.moveTo(6.0f, 19.0f);
        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.horizontalLineToRelative(8.0f);
        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.verticalLineTo(7.0f);
        path.horizontalLineTo(6.0f);
        path.verticalLineToRelative(12.0f);
        path.close();
        path.moveTo(19.0f, 4.0f);
        path.horizontalLineToRelative(-3.5f);
        path.lineToRelative(-1.0f, -1.0f);
        path.horizontalLineToRelative(-5.0f);
        path.lineToRelative(-1.0f, 1.0f);
        path.horizontalLineTo(5.0f);
        path.verticalLineToRelative(2.0f);
        path.horizontalLineToRelative(14.0f);
        path.verticalLineTo(4.0f);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, brush);
        return DeleteIcon = builder.build();
    }

    /**
     * Cut icon action. Same structure as CopyActionButton, with StateAction 10, its vector cached
     * in EditIcons.cutIcon, and ActionRestart 0.
     */
    public static final void CutActionButton(BrowserState state, Composer composer, int changed) {
        composer.startRestartGroup(106483395);
        int dirty = (changed & 6) == 0 ? (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed : changed;
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ImageVector imageVector = EditIcons.cutIcon;
            if (imageVector == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ContentCut", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = VectorDefaults.fillType;
                SolidColorBrush brush = new SolidColorBrush(Color.black);
                PathCommands path = new PathCommands(3);
                path.moveTo(9.64f, 7.64f);
                path.curveToRelative(0.23f, -0.5f, 0.36f, -1.05f, 0.36f, -1.64f);
                path.curveToRelative(0.0f, -2.21f, -1.79f, -4.0f, -4.0f, -4.0f);
                path.reflectiveCurveTo(2.0f, 3.79f, 2.0f, 6.0f);
                path.reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f);
                path.curveToRelative(0.59f, 0.0f, 1.14f, -0.13f, 1.64f, -0.36f);
                path.lineTo(10.0f, 12.0f);
                path.lineToRelative(-2.36f, 2.36f);
                path.curveTo(7.14f, 14.13f, 6.59f, 14.0f, 6.0f, 14.0f);
                path.curveToRelative(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f);
                path.reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f);
                path.reflectiveCurveToRelative(4.0f, -1.79f, 4.0f, -4.0f);
                path.curveToRelative(0.0f, -0.59f, -0.13f, -1.14f, -0.36f, -1.64f);
                path.lineTo(12.0f, 14.0f);
                path.lineToRelative(7.0f, 7.0f);
                path.horizontalLineToRelative(3.0f);
                path.verticalLineToRelative(-1.0f);
                path.lineTo(9.64f, 7.64f);
                path.close();
                path.moveTo(6.0f, 8.0f);
                path.curveToRelative(-1.1f, 0.0f, -2.0f, -0.89f, -2.0f, -2.0f);
                path.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f);
                path.reflectiveCurveToRelative(2.0f, 0.89f, 2.0f, 2.0f);
                path.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f);
                path.close();
                path.moveTo(6.0f, 20.0f);
                path.curveToRelative(-1.1f, 0.0f, -2.0f, -0.89f, -2.0f, -2.0f);
                path.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f);
                path.reflectiveCurveToRelative(2.0f, 0.89f, 2.0f, 2.0f);
                path.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f);
                path.close();
                path.moveTo(12.0f, 12.5f);
                path.curveToRelative(-0.28f, 0.0f, -0.5f, -0.22f, -0.5f, -0.5f);
                path.reflectiveCurveToRelative(0.22f, -0.5f, 0.5f, -0.5f);
                path.reflectiveCurveToRelative(0.5f, 0.22f, 0.5f, 0.5f);
                path.reflectiveCurveToRelative(-0.22f, 0.5f, -0.5f, 0.5f);
                path.close();
                path.moveTo(19.0f, 3.0f);
                path.lineToRelative(-6.0f, 6.0f);
                path.lineToRelative(2.0f, 2.0f);
                path.lineToRelative(7.0f, -7.0f);
                path.lineTo(22.0f, 3.0f);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, brush);
                imageVector = builder.build();
                EditIcons.cutIcon = imageVector;
            }
            String label = UiResources.stringResource(2131886134, composer);
            composer.startReplaceGroup(774887585);
            boolean invalid = (dirty & 14) == 4 || ((dirty & 8) != 0 && composer.changedInstance(state));
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposerDefaults.EMPTY) {
                remembered = new StateAction(state, 10);
                composer.updateRememberedValue(remembered);
            }
            composer.end(false);
            Components.IconAction(imageVector, label, null, null, null, (Callback0) remembered, composer, 0, 28);
        }
        ScopeUpdater scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.block = new ActionRestart(state, changed, 0);
        }
    }

    /**
     * Returns the first TextEngine span on editor, which is the one setTextEngine installs. It is
     * null when none is attached, the same lookup setTextEngine uses for its own check.
     */
    public static final TextEngine getStorageItemIcon(SpannableEditor editor) {
        return (TextEngine) editor.firstSpanOf(TextEngine.class);
    }

    /**
     * Paste menu item, always shown, using StateAction 2 and MenuRestart 5.
     */
    public static final void ShowPasteButton(languageBase scope, BrowserState state, Composer composer, int changed) {
        composer.startRestartGroup(-662790045);
        int dirty = (changed & 6) == 0 ? (composer.changedInstance(scope) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposableLambda text = MenuEntries.pasteText;
            composer.startReplaceGroup(33421392);
            boolean invalid = (dirty & 112) == 32 || ((dirty & 64) != 0 && composer.changedInstance(state));
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposerDefaults.EMPTY) {
                remembered = new StateAction(state, 2);
                composer.updateRememberedValue(remembered);
            }
            composer.end(false);
            Components.MenuItem(scope, text, (Callback0) remembered, null, MenuEntries.pasteIcon, null, false, composer, (dirty & 14) | 24624, 52);
        }
        ScopeUpdater scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.block = new MenuRestart(scope, state, changed, 5);
        }
    }

    /**
     * Converts the event's Android key code through Keys.keyOf into the long key value the UI
     * layer compares.
     */
    public static final long toComposeKeyCode(KeyEvent keyEvent) {
        return Keys.keyOf(keyEvent.getKeyCode());
    }

    /**
     * Shows one of three contents by load state: a default progress indicator while Loading,
     * ErrorContent for LoadError, or content applied to the loaded value. Each branch is its own
     * replace group with a distinct key, so moving between states replaces the previous branch's
     * content. Any other LoadState subtype yields an empty group.
     */
    public static final void ShowLoadingState(LoadState loadState, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(465822968);
        int dirty = (changed & 6) == 0 ? (composer.changedInstance(loadState) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (loadState instanceof Loading) {
            composer.startReplaceGroup(-1048802674);
            // All three defaults bits (7) are set, so the indicator is circular, has no message
            // and is indeterminate.
            ShowProgressIndicator(null, null, 0, composer, 0, 7);
            composer.end(false);
        } else if (loadState instanceof LoadError) {
            composer.startReplaceGroup(-1048747060);
            Components.ErrorContent((LoadError) loadState, null, composer, 0);
            composer.end(false);
        } else if (loadState instanceof Loaded) {
            composer.startReplaceGroup(-1048690237);
            // dirty & 112 forwards the bits recorded for content as the changed flags of this
            // call.
            content.invoke(((Loaded) loadState).value, composer, dirty & 112);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1048629911);
            composer.end(false);
        }
        ScopeUpdater scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.block = new LoadStateRestart(loadState, content, changed, 16);
        }
    }

    /**
     * Returns the index of the line under position, or -1 when position falls outside that line's
     * box widened by the touch slop on every side. Example: slop 8 and a line spanning y 100..140
     * in a width-300 layout accept y 145 and x -5, but reject y 150 or x 310. Without a touch
     * config the slop is 0 and the box is exact.
     */
    public static final int getOffsetForPosition(Paragraphs paragraphs, long position, TouchConfig touchConfig) {
        float slop = touchConfig != null ? touchConfig.touchSlop() : 0.0f;
        // lineForVertical always names some line; the bounds test below decides whether the point
        // is really on it.
        int line = paragraphs.lineForVertical(Offsets.y(position));
        if (Offsets.y(position) < paragraphs.lineTop(line) - slop || Offsets.y(position) > paragraphs.lineBottom(line) + slop || Offsets.x(position) < (-slop) || Offsets.x(position) > paragraphs.width + slop) {
            return -1;
        }
        return line;
    }

    /**
     * Select-all menu item, always shown, using StateAction 7 and MenuRestart 10.
     */
    public static final void ShowSelectAllButton(languageBase scope, BrowserState state, Composer composer, int changed) {
        composer.startRestartGroup(2058596427);
        int dirty = (changed & 6) == 0 ? (composer.changedInstance(scope) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposableLambda text = MenuEntries.selectAllText;
            composer.startReplaceGroup(224565627);
            boolean invalid = (dirty & 112) == 32 || ((dirty & 64) != 0 && composer.changedInstance(state));
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposerDefaults.EMPTY) {
                remembered = new StateAction(state, 7);
                composer.updateRememberedValue(remembered);
            }
            composer.end(false);
            Components.MenuItem(scope, text, (Callback0) remembered, null, MenuEntries.selectAllIcon, null, false, composer, (dirty & 14) | 24624, 52);
        }
        ScopeUpdater scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.block = new MenuRestart(scope, state, changed, 10);
        }
    }

    /**
     * Reads the multi-window preference, defaulting to false.
     */
    public static boolean isMultiWindowEnabled(Composer composer) {
        composer.startReplaceGroup(-1985230167);
        boolean enabled = ((Boolean) ComposeNodeUpdater.preferenceValue(composer, "com.daltalin.core.pref.multi_window", false, composer)).booleanValue();
        composer.end(false);
        return enabled;
    }

    /**
     * Help icon action. The cached HelpAction holds the current activity, so it is rebuilt when
     * state or the activity instance changes.
     */
    public static final void ShowHelpButton(BrowserState state, Composer composer, int changed) {
        composer.startRestartGroup(771485471);
        int dirty = (changed & 6) == 0 ? (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed : changed;
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Activity activity = ActivityHelpers.currentActivity(composer);
            ImageVector icon = AppActions.helpIcon();
            String label = UiResources.stringResource(2131886141, composer);
            composer.startReplaceGroup(-1729082888);
            // The non-short-circuit | evaluates changedInstance(activity) on every composition,
            // even when state has already marked the action invalid.
            boolean invalid = ((dirty & 14) == 4 || ((dirty & 8) != 0 && composer.changedInstance(state))) | composer.changedInstance(activity);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposerDefaults.EMPTY) {
                remembered = new HelpAction(state, 0, activity);
                composer.updateRememberedValue(remembered);
            }
            composer.end(false);
            Components.IconAction(icon, label, null, null, null, (Callback0) remembered, composer, 0, 28);
        }
        ScopeUpdater scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.block = new ActionRestart(state, changed, 1);
        }
    }

    /**
     * Asks the field's laid-out paragraphs which characters a rectangle covers. The rectangle is
     * first moved by the window position of the field's origin (coordinates.toWindow(0L)).
     * Characters count when they merely overlap it, and granularity is passed through. Returns
     * TextRanges.ZERO when the field has no layout result or no coordinates yet.
     */
    public static final long measureTextRange(TextFieldState fieldState, Bounds rect, int granularity) {
        Paragraphs paragraphs;
        LayoutResultHolder holder = fieldState.layoutResult();
        if (holder != null) {
            paragraphs = holder.result.paragraphs;
        } else {
            paragraphs = null;
        }
        LayoutPosition coordinates = fieldState.coordinates();
        InclusionStrategy strategy = InclusionStrategies.overlapping;
        return (paragraphs == null || coordinates == null) ? TextRanges.ZERO : paragraphs.rangeForRect(rect.translate(coordinates.toWindow(0L)), granularity, strategy);
    }

    /**
     * Pending-items menu item, shown only while the listing state's pending list is non-empty. It
     * uses StateAction 6 and MenuRestart 9.
     */
    public static final void ShowIfNotEmpty(languageBase scope, BrowserState state, Composer composer, int changed) {
        composer.startRestartGroup(531714315);
        int dirty = (changed & 6) == 0 ? (composer.changedInstance(scope) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (!((StateList) ((ListingState) state.store.b).pendingItems).isEmpty()) {
            ComposableLambda text = MenuEntries.pendingText;
            composer.startReplaceGroup(-811963990);
            boolean invalid = (dirty & 112) == 32 || ((dirty & 64) != 0 && composer.changedInstance(state));
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposerDefaults.EMPTY) {
                remembered = new StateAction(state, 6);
                composer.updateRememberedValue(remembered);
            }
            composer.end(false);
            Components.MenuItem(scope, text, (Callback0) remembered, null, MenuEntries.pendingIcon, null, false, composer, (dirty & 14) | 24624, 52);
        }
        ScopeUpdater scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.block = new MenuRestart(scope, state, changed, 9);
        }
    }

    /**
     * Extracts the value from a Loaded state and returns null for Loading or LoadError. Any other
     * subtype throws NoBranchException, and so does null, because null fails every instanceof.
     */
    public static final Object getLoadedValue(LoadState loadState) {
        if ((loadState instanceof Loading) || (loadState instanceof LoadError)) {
            return null;
        }
        if (loadState instanceof Loaded) {
            return ((Loaded) loadState).value;
        }
        throw new NoBranchException();
    }

    /**
     * Refresh menu item, always shown, using StateAction 8 and MenuRestart 11.
     */
    public static final void ShowRefreshButton(languageBase scope, BrowserState state, Composer composer, int changed) {
        composer.startRestartGroup(-2134726021);
        int dirty = (changed & 6) == 0 ? (composer.changedInstance(scope) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposableLambda text = MenuEntries.refreshText;
            composer.startReplaceGroup(-1643849262);
            boolean invalid = (dirty & 112) == 32 || ((dirty & 64) != 0 && composer.changedInstance(state));
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposerDefaults.EMPTY) {
                remembered = new StateAction(state, 8);
                composer.updateRememberedValue(remembered);
            }
            composer.end(false);
            Components.MenuItem(scope, text, (Callback0) remembered, null, MenuEntries.refreshIcon, null, false, composer, (dirty & 14) | 24624, 52);
        }
        ScopeUpdater scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.block = new MenuRestart(scope, state, changed, 11);
        }
    }

    /**
     * Turns the selected paths into Files in the selection's iteration order; an empty selection
     * gives an empty list. The capacity hint comes from collectionSizeOrDefault, with 10 as its
     * default.
     */
    public static final ArrayList toFileList(BrowserState state) {
        Iterable paths = state.selection();
        ArrayList files = new ArrayList(CollectionUtils.collectionSizeOrDefault(paths, 10));
        Iterator it = paths.iterator();
        while (it.hasNext()) {
            files.add(new File((String) it.next()));
        }
        return files;
    }

    /**
     * Terminal screen: a context header above a horizontally scrollable strip of controls. The
     * outer node uses top arrangement and start alignment; the strip uses start arrangement and
     * vertical centring. The strip holds five toolbar icons and six key buttons. Each one has a
     * TerminalKeyAction for terminalView, with the numbers 0 through 10 each used once, cached
     * until the view instance changes.
     */
    public static final void TerminalScreen(CoreContext coreContext, TerminalView terminalView, ShellTermSession shellTermSession, Composer composer, int changed) {
        composer.startRestartGroup(2087586449);
        // Only coreContext and terminalView get dirty bits, in slots 1-3 and 4-6, and the skip
        // requires both to read unchanged.
        int dirty = (changed & 6) == 0 ? (((changed & 8) == 0 ? composer.changed(coreContext) : composer.changedInstance(coreContext)) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(terminalView) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            BoxMeasurePolicy columnPolicy = BoxLayoutHelper.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
            NodeFactory nodeFactory = UiNodeSetters.nodeFactory;
            // On first insertion a node is created from nodeFactory; otherwise the existing node
            // is reused. The setters then apply the measure policy, the local map, the key hash
            // and the modifier, in that order.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            ComposerUtils.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
            ComposerUtils.set(setLocalMap, composer, localMap);
            NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
            // The key hash is written only on insertion or when the remembered hash differs, so an
            // unchanged hash costs no update.
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeNodeUpdater.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeSetters.setModifier;
            ComposerUtils.set(setModifier, composer, materialized);
            UiResources.ContextHeader(coreContext.headerState(composer), null, composer, 0, 2);
            // The strip scrolls horizontally with a remembered scroll state, so its scroll
            // position survives recomposition.
            UiModifier rowModifier = Scrolling.horizontalScroll(androidx.compose.foundation.layout.c_2.a, Scrolling.rememberScrollState(composer));
            ColumnMeasurePolicy rowPolicy = ColumnLayouts.measurePolicy(Arrangements.start, Alignments.centerVertically, composer, 0);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocalMap = composer.currentLocalMap();
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(setMeasurePolicy, composer, rowPolicy);
            ComposerUtils.set(setLocalMap, composer, rowLocalMap);
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                ComposeNodeUpdater.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposerUtils.set(setModifier, composer, rowMaterialized);
            ImageVector keyboardIcon = AppActions.keyboardIcon();
            String keyboardLabel = UiResources.stringResource(2131886174, composer);
            composer.startReplaceGroup(2014972689);
            // changedInstance compares by identity: a new TerminalView rebuilds the action, and
            // the same view reuses the cached one.
            boolean keyboardInvalid = composer.changedInstance(terminalView);
            Object keyboardAction = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            if (keyboardInvalid || keyboardAction == empty) {
                keyboardAction = new TerminalKeyAction(terminalView, 0);
                composer.updateRememberedValue(keyboardAction);
            }
            composer.end(false);
            Components.ToolbarIcon(keyboardIcon, keyboardLabel, (Callback0) keyboardAction, composer, 0);
            ImageVector pasteIcon = PreferenceStates.pasteIcon();
            String pasteLabel = UiResources.stringResource(2131886207, composer);
            composer.startReplaceGroup(2014978930);
            boolean pasteInvalid = composer.changedInstance(terminalView);
            Object pasteAction = composer.rememberedValue();
            if (pasteInvalid || pasteAction == empty) {
                pasteAction = new TerminalKeyAction(terminalView, 4);
                composer.updateRememberedValue(pasteAction);
            }
            composer.end(false);
            Components.ToolbarIcon(pasteIcon, pasteLabel, (Callback0) pasteAction, composer, 0);
            ImageVector specialKeysIcon = TerminalIcons.specialKeysIcon();
            String specialKeysLabel = UiResources.stringResource(2131886234, composer);
            composer.startReplaceGroup(2014985007);
            boolean specialKeysInvalid = composer.changedInstance(terminalView);
            Object specialKeysAction = composer.rememberedValue();
            if (specialKeysInvalid || specialKeysAction == empty) {
                specialKeysAction = new TerminalKeyAction(terminalView, 5);
                composer.updateRememberedValue(specialKeysAction);
            }
            composer.end(false);
            Components.ToolbarIcon(specialKeysIcon, specialKeysLabel, (Callback0) specialKeysAction, composer, 0);
            ImageVector arrowKeysIcon = RangeSupport.arrowKeysIcon();
            String arrowKeysLabel = UiResources.stringResource(2131886143, composer);
            composer.startReplaceGroup(2014991121);
            boolean arrowKeysInvalid = composer.changedInstance(terminalView);
            Object arrowKeysAction = composer.rememberedValue();
            if (arrowKeysInvalid || arrowKeysAction == empty) {
                arrowKeysAction = new TerminalKeyAction(terminalView, 6);
                composer.updateRememberedValue(arrowKeysAction);
            }
            composer.end(false);
            Components.ToolbarIcon(arrowKeysIcon, arrowKeysLabel, (Callback0) arrowKeysAction, composer, 0);
            ImageVector ctrlIcon = ActivityHelpers.ctrlIcon();
            String ctrlLabel = UiResources.stringResource(2131886226, composer);
            composer.startReplaceGroup(2014997067);
            boolean ctrlInvalid = composer.changedInstance(terminalView);
            Object ctrlAction = composer.rememberedValue();
            if (ctrlInvalid || ctrlAction == empty) {
                ctrlAction = new TerminalKeyAction(terminalView, 7);
                composer.updateRememberedValue(ctrlAction);
            }
            composer.end(false);
            Components.ToolbarIcon(ctrlIcon, ctrlLabel, (Callback0) ctrlAction, composer, 0);
            // The content color is read once from the composition local and passed to every
            // KeyLabel, so all six key labels share it.
            long contentColor = ((Color) composer.consume(ContentColors.local)).value;
            composer.startReplaceGroup(2015001807);
            boolean invalid6 = composer.changedInstance(terminalView);
            Object action6 = composer.rememberedValue();
            if (invalid6 || action6 == empty) {
                action6 = new TerminalKeyAction(terminalView, 8);
                composer.updateRememberedValue(action6);
            }
            composer.end(false);
            // Three keys use textButton and three use KeyButton. Each label is a composable lambda
            // built from a KeyLabel, numbered 0 to 5, with each number used once.
            ButtonSupport.textButton((Callback0) action6, null, false, null, null, null, null, null, null, ComposableLambdas.create(1230863898, new KeyLabel(contentColor, 4), composer), composer, 805306368, 510);
            composer.startReplaceGroup(2015006322);
            boolean invalid7 = composer.changedInstance(terminalView);
            Object action7 = composer.rememberedValue();
            if (invalid7 || action7 == empty) {
                action7 = new TerminalKeyAction(terminalView, 9);
                composer.updateRememberedValue(action7);
            }
            composer.end(false);
            Components.KeyButton(3072, (Callback0) action7, composer, ComposableLambdas.create(635035115, new KeyLabel(contentColor, 5), composer), null, false);
            composer.startReplaceGroup(2015010613);
            boolean invalid8 = composer.changedInstance(terminalView);
            Object action8 = composer.rememberedValue();
            if (invalid8 || action8 == empty) {
                action8 = new TerminalKeyAction(terminalView, 10);
                composer.updateRememberedValue(action8);
            }
            composer.end(false);
            ButtonSupport.textButton((Callback0) action8, null, false, null, null, null, null, null, null, ComposableLambdas.create(-1571490493, new KeyLabel(contentColor, 0), composer), composer, 805306368, 510);
            composer.startReplaceGroup(2015015028);
            boolean invalid9 = composer.changedInstance(terminalView);
            Object action9 = composer.rememberedValue();
            if (invalid9 || action9 == empty) {
                action9 = new TerminalKeyAction(terminalView, 1);
                composer.updateRememberedValue(action9);
            }
            composer.end(false);
            ButtonSupport.textButton((Callback0) action9, null, false, null, null, null, null, null, null, ComposableLambdas.create(-1808108318, new KeyLabel(contentColor, 1), composer), composer, 805306368, 510);
            composer.startReplaceGroup(2015019667);
            boolean invalid10 = composer.changedInstance(terminalView);
            Object action10 = composer.rememberedValue();
            if (invalid10 || action10 == empty) {
                action10 = new TerminalKeyAction(terminalView, 2);
                composer.updateRememberedValue(action10);
            }
            composer.end(false);
            Components.KeyButton(3072, (Callback0) action10, composer, ComposableLambdas.create(1362666708, new KeyLabel(contentColor, 2), composer), null, false);
            composer.startReplaceGroup(2015024309);
            boolean invalid11 = composer.changedInstance(terminalView);
            Object action11 = composer.rememberedValue();
            if (invalid11 || action11 == empty) {
                action11 = new TerminalKeyAction(terminalView, 3);
                composer.updateRememberedValue(action11);
            }
            composer.end(false);
            Components.KeyButton(3072, (Callback0) action11, composer, ComposableLambdas.create(1126048883, new KeyLabel(contentColor, 3), composer), null, false);
            // The two end(true) calls close the strip node and then the outer node, in reverse of
            // their opening order.
            composer.end(true);
            composer.end(true);
        }
        ScopeUpdater scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.block = new TerminalRestart(coreContext, terminalView, shellTermSession, changed, 2);
        }
    }

    /**
     * Builds the subdirectory-arrow vector on the first call, caches it in SubdirectoryArrowIcon,
     * and returns the cached one afterwards.
     */
    public static final ImageVector getSubdirectoryArrowIcon() {
        ImageVector imageVector = SubdirectoryArrowIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.SubdirectoryArrowRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = VectorDefaults.fillType;
        SolidColorBrush brush = new SolidColorBrush(Color.black);
        PathCommands path = new PathCommands(3);
        path.moveTo(19.0f, 15.0f);
        path.lineToRelative(-6.0f, 6.0f);
        path.lineToRelative(-1.42f, -1.42f);
        path.lineTo(15.17f, 16.0f);
        path.horizontalLineTo(4.0f);
        path.verticalLineTo(4.0f);
        path.horizontalLineToRelative(2.0f);
        path.verticalLineToRelative(10.0f);
        path.horizontalLineToRelative(9.17f);
        path.lineToRelative(-3.59f, -3.58f);
        path.lineTo(13.0f, 9.0f);
        path.lineToRelative(6.0f, 6.0f);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, brush);
        return SubdirectoryArrowIcon = builder.build();
    }

    /**
     * Centred progress indicator with an optional message. defaults marks omitted arguments: 1 for
     * message (default null), 2 for style (default CIRCULAR), and 4 for progress (default -1). The
     * first style draws a spinner with the message below it; the second draws the message above a
     * linear bar. Any other style throws from invalidBranch.
     */
    public static final void ShowProgressIndicator(String message, ProgressIndicatorStyle progressIndicatorStyle, int progress, Composer composer, int changed, int defaults) {
        int dirty;
        String currentMessage;
        ProgressIndicatorStyle currentStyle;
        composer.startRestartGroup(28453714);
        // A defaulted argument gets both low bits of its slot set (6, 48, 384), which reads as
        // unchanged in the skip check.
        int messageDefault = defaults & 1;
        if (messageDefault != 0) {
            dirty = changed | 6;
            currentMessage = message;
        } else if ((changed & 6) == 0) {
            currentMessage = message;
            dirty = (composer.changed(message) ? 4 : 2) | changed;
        } else {
            currentMessage = message;
            dirty = changed;
        }
        int styleDefault = defaults & 2;
        if (styleDefault != 0) {
            dirty |= 48;
            currentStyle = progressIndicatorStyle;
        } else if ((changed & 48) == 0) {
            currentStyle = progressIndicatorStyle;
            dirty |= composer.changed(progressIndicatorStyle) ? 32 : 16;
        } else {
            currentStyle = progressIndicatorStyle;
        }
        int progressDefault = defaults & 4;
        if (progressDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changedInt(progress) ? 256 : 128;
        }
        // 147 masks bit 0 plus bits 1, 4 and 7; 146 means all three arguments read unchanged and
        // bit 0 is clear.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are applied only when the body runs, so a skipped call keeps the values it
            // was given.
            if (messageDefault != 0) {
                currentMessage = null;
            }
            if (styleDefault != 0) {
                currentStyle = ProgressIndicatorStyle.CIRCULAR;
            }
            if (progressDefault != 0) {
                progress = -1;
            }
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            UiModifier fillModifier = androidx.compose.foundation.layout.c_2.a.then(androidx.compose.foundation.layout.c_2.b);
            // Content is centred using center arrangement and horizontal centring; 54 is passed as
            // given.
            BoxMeasurePolicy measurePolicy = BoxLayoutHelper.measurePolicy(Arrangements.center, Alignments.centerHorizontally, composer, 54);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, fillModifier);
            NodeFactory nodeFactory = UiNodeSetters.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(UiNodeSetters.setMeasurePolicy, composer, measurePolicy);
            ComposerUtils.set(UiNodeSetters.setLocalMap, composer, localMap);
            NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeNodeUpdater.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerUtils.set(UiNodeSetters.setModifier, composer, materialized);
            // Ordinal 0 draws DividerRenderer.circular, ordinal 1 the linear layout, and anything
            // else throws.
            int ordinal = currentStyle.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw ComposeErrorFactory.invalidBranch(1078604613, composer, false);
                }
                composer.startReplaceGroup(-922670855);
                composer.startReplaceGroup(1078615449);
                if (currentMessage != null) {
                    // (dirty & 14) | 3072 forwards message's change bits into the text call's
                    // first slot.
                    TextRenderer.text(currentMessage, null, 0L, UiResources.sp(20), null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, (dirty & 14) | 3072, 0, 130550);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.c(modifier, 30));
                }
                composer.end(false);
                // -1 keeps the bar indeterminate. Any other value is read as a percentage, so 45
                // becomes 0.45.
                if (progress == -1) {
                    composer.startReplaceGroup(1078622693);
                    DividerRenderer.linear(0.0f, 0, 0, 31, 0L, 0L, composer, null);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1078624863);
                    DividerRenderer.linearDeterminate(progress / 100.0f, null, 0L, 0L, 0, composer, 0);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(-922964952);
                // The spinner comes first, so any message appears below it after a spacer of 20.
                DividerRenderer.circular(0.0f, 0, 6, 30, 0L, 0L, composer, androidx.compose.foundation.layout.c_2.j(modifier, 50));
                if (currentMessage != null) {
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.c(modifier, 20));
                    TextRenderer.text(currentMessage, null, 0L, UiResources.sp(20), null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, (dirty & 14) | 3072, 0, 130550);
                }
                composer.end(false);
            }
            composer.end(true);
        }
        ScopeUpdater scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            // The restart block carries the resolved message and style but the original defaults
            // bits, so a restart resolves the defaults the same way.
            scopeUpdater.block = new ProgressRestart(currentMessage, currentStyle, progress, changed, defaults);
        }
    }

    /**
     * Maps a KeyEvent's action to 2 for ACTION_DOWN (0), 1 for ACTION_UP (1), and 0 for anything
     * else, such as ACTION_MULTIPLE.
     */
    public static final int getKeyEventType(KeyEvent keyEvent) {
        int action = keyEvent.getAction();
        if (action != 0) {
            return action != 1 ? 0 : 1;
        }
        return 2;
    }

    /**
     * Runs loader against a remembered LoaderState and shows either its progress or its error. The
     * LoaderState is created once per composition slot from the context, showProgress, the
     * CIRCULAR style and progress -1; later changes to showProgress do not recreate it. The
     * indicator reads its message, style and progress from that state, not from this method's
     * arguments.
     */
    public static final void ShowLoadingContent(String message, boolean showProgress, ProgressIndicatorStyle progressIndicatorStyle, int progress, Callback2 loader, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-649249637);
        // message is always treated as unchanged (6). When showProgress is omitted (defaults bit
        // 2), its slot is marked too, giving 54.
        int dirty = changed | 6;
        int showProgressDefault = defaults & 2;
        if (showProgressDefault != 0) {
            dirty = changed | 54;
        } else if ((changed & 48) == 0) {
            dirty |= composer.changedBoolean(showProgress) ? 32 : 16;
        }
        // 3456 sets both low bits in the style and progress slots (bits 7-8 and 10-11), so those
        // two arguments never cause recomposition.
        int dirtyWithDefaults = dirty | 3456;
        String currentMessage;
        ProgressIndicatorStyle currentStyle;
        // loader's slot is bits 13-15. Mask 9363 keeps bit 0 and bits 1, 4, 7, 10 and 13; equality
        // with 9362 means every slot reads unchanged and bit 0 is clear.
        if ((((changed & 24576) == 0 ? dirtyWithDefaults | (composer.changedInstance(loader) ? 16384 : 8192) : dirtyWithDefaults) & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            currentMessage = message;
            currentStyle = progressIndicatorStyle;
        } else {
            if (showProgressDefault != 0) {
                showProgress = true;
            }
            currentStyle = ProgressIndicatorStyle.CIRCULAR;
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            composer.startReplaceGroup(1532774776);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            if (remembered == empty) {
                remembered = new LoaderState(context, showProgress, null, currentStyle, -1);
                composer.updateRememberedValue(remembered);
            }
            LoaderState loaderState = (LoaderState) remembered;
            composer.end(false);
            // A null error selects the progress path; any error string switches to the error view
            // on the next composition.
            String error = (String) loaderState.error.getValue();
            if (error == null) {
                composer.startReplaceGroup(271508157);
                composer.startReplaceGroup(1532779217);
                // The indicator appears only while the state's visible flag is true, so the loader
                // can hide it without changing the error.
                if (((Boolean) loaderState.visible.getValue()).booleanValue()) {
                    ShowProgressIndicator((String) loaderState.message.getValue(), (ProgressIndicatorStyle) loaderState.style.getValue(), loaderState.progress.intValue(), composer, 0, 0);
                }
                composer.end(false);
                kotlin.Unit unit = Unit.INSTANCE;
                composer.startReplaceGroup(1532783346);
                // The effect object is rebuilt when loader or the state instance changes, and it
                // is launched with Unit as its key.
                boolean invalid = composer.changedInstance(loader) | composer.changedInstance(loaderState);
                Object effect = composer.rememberedValue();
                if (invalid || effect == empty) {
                    effect = new LoaderEffect(loader, loaderState, null);
                    composer.updateRememberedValue(effect);
                }
                composer.end(false);
                ComposerUtils.launchEffect((Callback2) effect, composer, unit);
                composer.end(false);
            } else {
                composer.startReplaceGroup(271697102);
                composer.startReplaceGroup(1532785783);
                boolean invalid = composer.changedInstance(loaderState);
                Object retry = composer.rememberedValue();
                if (invalid || retry == empty) {
                    // The retry button's action is an ActionTask built from 14 and the remembered
                    // state.
                    retry = new ActionTask(14, loaderState);
                    composer.updateRememberedValue(retry);
                }
                composer.end(false);
                Components.ErrorMessage(error, null, (Callback0) retry, composer, 0, 2);
                composer.end(false);
            }
            // After composing, the restart block receives null for message and -1 for progress.
            progress = -1;
            currentMessage = null;
        }
        ScopeUpdater scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.block = new LoaderRestart(currentMessage, showProgress, currentStyle, progress, loader, changed, defaults);
        }
    }

    /**
     * Reads the 5-bit field that starts at bit shift. Example: value 736 (binary 1011100000) with
     * shift 5 gives 736 >> 5 = 23, and 23 & 31 = 23. With shift 0 it gives 736 & 31 = 0.
     */
    public static final int extractBits(int value, int shift) {
        return (value >> shift) & 31;
    }

    /**
     * Name dialog via SharedUi.NameInputDialog for file. The typed text lives in a StorageItem
     * that starts empty and is remembered for as long as this call stays in the composition. The
     * onConfirm action is a CreateAction built from that item, coreContext and 1; onDismissRequest
     * is passed straight through.
     */
    public static final void ShowCreateProjectDialog(CoreContext coreContext, File file, Callback0 onDismissRequest, Composer composer, int changed) {
        composer.startRestartGroup(-511730440);
        int dirty = (changed & 6) == 0 ? (((changed & 8) == 0 ? composer.changed(coreContext) : composer.changedInstance(coreContext)) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(file) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onDismissRequest) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(2044169622);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            if (remembered == empty) {
                remembered = new StorageItem("");
                composer.updateRememberedValue(remembered);
            }
            StorageItem storageItem = (StorageItem) remembered;
            composer.end(false);
            String title = UiResources.stringResource(2131886738, composer);
            FileConfiguration config = ConfigurationKt.rememberFileManagerConfig((V.p_2) composer);
            composer.startReplaceGroup(2044176582);
            boolean itemChanged = composer.changedInstance(storageItem);
            // The confirm action is rebuilt when coreContext's slot reads changed, or when the
            // remembered item instance differs.
            boolean invalid = ((dirty & 14) == 4 || ((dirty & 8) != 0 && composer.changedInstance(coreContext))) | itemChanged;
            Object onConfirm = composer.rememberedValue();
            if (invalid || onConfirm == empty) {
                onConfirm = new CreateAction(storageItem, coreContext, 1);
                composer.updateRememberedValue(onConfirm);
            }
            composer.end(false);
            // dirty & 112 keeps file's bits in the second-argument slot (bits 4-6). (dirty << 9) &
            // 458752 moves onDismissRequest's bits from 7-9 to 16-18, its slot as the sixth
            // argument. 4096 is passed as given.
            SharedUi.NameInputDialog(title, file, storageItem, config, (Callback1) onConfirm, onDismissRequest, composer, (dirty & 112) | 4096 | ((dirty << 9) & 458752));
        }
        ScopeUpdater scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.block = new DialogRestart(coreContext, file, onDismissRequest, changed, 3);
        }
    }

    /**
     * Checks whether rect2 lies in direction from rect, allowing overlap. Moving down (130),
     * rect's top must be above rect2's top, or rect's bottom no lower than rect2's top; and rect2
     * must end below rect's bottom. Example: rect with top 0 and bottom 10 and rect2 with top 5
     * and bottom 15 qualify for down, since 0 < 5 and 10 < 15. The other directions mirror this
     * test on their own edges.
     */
    public static boolean isFullyInDirection(int direction, Rect rect, Rect rect2) {
        if (direction != 17) {
            if (direction != 33) {
                if (direction != 66) {
                    if (direction != 130) {
                        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    }
                    int top = rect.top;
                    int otherTop = rect2.top;
                    return (top < otherTop || rect.bottom <= otherTop) && rect.bottom < rect2.bottom;
                }
                int left = rect.left;
                int otherLeft = rect2.left;
                return (left < otherLeft || rect.right <= otherLeft) && rect.right < rect2.right;
            }
            int bottom = rect.bottom;
            int otherBottom = rect2.bottom;
            return (bottom > otherBottom || rect.top >= otherBottom) && rect.top > rect2.top;
        }
        int right = rect.right;
        int otherRight = rect2.right;
        return (right > otherRight || rect.left >= otherRight) && rect.left > rect2.left;
    }

    /**
     * New-project dialog. It remembers six text fields: project name, app name, package name,
     * target SDK starting at "29", minimum SDK starting at "21", and a location seeded from file's
     * path. It also remembers two flags, one for a package-info dialog and one for a folder
     * picker. The confirm content receives the fields and the info flag; the form content receives
     * all fields plus both flags.
     */
    public static final void ShowNewProjectDialog(CoreContext coreContext, File file, Callback0 onDismissRequest, Composer composer, int changed) {
        composer.startRestartGroup(1316932456);
        int dirty = (changed & 6) == 0 ? (((changed & 8) == 0 ? composer.changed(coreContext) : composer.changedInstance(coreContext)) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(file) ? 32 : 16;
        }
        int fullDirty = (changed & 384) == 0 ? dirty | (composer.changedInstance(onDismissRequest) ? 256 : 128) : dirty;
        if ((fullDirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1355412978);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            if (remembered == empty) {
                remembered = new StorageItem("");
                composer.updateRememberedValue(remembered);
            }
            StorageItem projectNameItem = (StorageItem) remembered;
            Object remembered2 = ComposeHelpers.nextRemembered(-1355411666, composer, false);
            if (remembered2 == empty) {
                remembered2 = new StorageItem("");
                composer.updateRememberedValue(remembered2);
            }
            StorageItem appNameItem = (StorageItem) remembered2;
            Object remembered3 = ComposeHelpers.nextRemembered(-1355410226, composer, false);
            if (remembered3 == empty) {
                remembered3 = new StorageItem("");
                composer.updateRememberedValue(remembered3);
            }
            StorageItem packageNameItem = (StorageItem) remembered3;
            Object remembered4 = ComposeHelpers.nextRemembered(-1355408848, composer, false);
            if (remembered4 == empty) {
                remembered4 = new StorageItem("29");
                composer.updateRememberedValue(remembered4);
            }
            StorageItem targetSdkItem = (StorageItem) remembered4;
            Object remembered5 = ComposeHelpers.nextRemembered(-1355407504, composer, false);
            if (remembered5 == empty) {
                remembered5 = new StorageItem("21");
                composer.updateRememberedValue(remembered5);
            }
            StorageItem minSdkItem = (StorageItem) remembered5;
            Object remembered6 = ComposeHelpers.nextRemembered(-1355406220, composer, false);
            if (remembered6 == empty) {
                remembered6 = new StorageItem(file.getPath());
                composer.updateRememberedValue(remembered6);
            }
            StorageItem locationItem = (StorageItem) remembered6;
            Object remembered7 = ComposeHelpers.nextRemembered(-1355404230, composer, false);
            EmptyComposeState structural = EmptyComposeState.structural;
            if (remembered7 == empty) {
                // Both flags start false, so neither extra dialog appears until the form content
                // sets one.
                remembered7 = ComposerUtils.mutableStateOf(Boolean.FALSE, structural);
                composer.updateRememberedValue(remembered7);
            }
            MutableState showPackageInfo = (MutableState) remembered7;
            Object remembered8 = ComposeHelpers.nextRemembered(-1355402278, composer, false);
            if (remembered8 == empty) {
                remembered8 = ComposerUtils.mutableStateOf(Boolean.FALSE, structural);
                composer.updateRememberedValue(remembered8);
            }
            MutableState showFolderPicker = (MutableState) remembered8;
            composer.end(false);
            // ((fullDirty >> 6) & 14) moves onDismissRequest's bits from 7-9 into the first slot,
            // matching its position as alertDialog's first argument. 1772592 and 16276 are passed
            // as given.
            ButtonSupport.alertDialog(onDismissRequest, ComposableLambdas.create(-34202080, new ConfirmButtonContent(onDismissRequest, showPackageInfo, coreContext, locationItem, projectNameItem, appNameItem, packageNameItem, targetSdkItem, minSdkItem), composer), null, ComposableLambdas.create(-2084610978, new DismissButtonContent(onDismissRequest, 2), composer), null, ProjectDialogParts.title, ComposableLambdas.create(1282226619, new ProjectFormContent(projectNameItem, appNameItem, packageNameItem, targetSdkItem, minSdkItem, locationItem, coreContext, onDismissRequest, showPackageInfo, showFolderPicker), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, ((fullDirty >> 6) & 14) | 1772592, 0, 16276);
            composer.startReplaceGroup(-1355279841);
            // While the info flag is true an InfoDialog shows; its close action, a FlagReset over
            // the same flag, hides it again.
            if (((Boolean) showPackageInfo.getValue()).booleanValue()) {
                String infoTitle = UiResources.stringResource(2131886313, composer);
                composer.startReplaceGroup(-1355274184);
                Object onClose = composer.rememberedValue();
                if (onClose == empty) {
                    onClose = new FlagReset(showPackageInfo, 13);
                    composer.updateRememberedValue(onClose);
                }
                composer.end(false);
                SharedUi.InfoDialog(null, infoTitle, (Callback0) onClose, composer, 384, 1);
            }
            composer.end(false);
            if (((Boolean) showFolderPicker.getValue()).booleanValue()) {
                Object location = locationItem.text.getValue();
                // The picker opens at the typed location when that text is non-empty; otherwise it
                // opens at coreContext's current directory.
                File startDir = ((CharSequence) location).length() > 0 ? new File((String) locationItem.text.getValue()) : coreContext.getCurrentDirectory();
                FileConfiguration config = ConfigurationKt.rememberFileManagerConfig((V.p_2) composer);
                composer.startReplaceGroup(-1355266064);
                boolean invalid = composer.changedInstance(locationItem);
                Object onPick = composer.rememberedValue();
                if (invalid || onPick == empty) {
                    // PathUpdate receives the picked folder for locationItem. It is rebuilt only
                    // if that item instance changes, while the FlagReset close action is built
                    // once.
                    onPick = new PathUpdate(locationItem, 0);
                    composer.updateRememberedValue(onPick);
                }
                Callback1 pickCallback = (Callback1) onPick;
                Object onClose = ComposeHelpers.nextRemembered(-1355264238, composer, false);
                if (onClose == empty) {
                    onClose = new FlagReset(showFolderPicker, 18);
                    composer.updateRememberedValue(onClose);
                }
                composer.end(false);
                SharedUi.FolderPickerDialog(null, startDir, config, pickCallback, (Callback0) onClose, composer, 25088);
            }
        }
        ScopeUpdater scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.block = new DialogRestart(coreContext, file, onDismissRequest, changed, 1);
        }
    }

    /**
     * Tests a code point's Unicode general category against the seven punctuation categories,
     * using the Character constants 20 dash, 21 start, 22 end, 23 connector, 24 other, 29 initial
     * quote and 30 final quote. Example: '(' (start) and '_' (connector) are true; '$' (currency
     * symbol) is false.
     */
    public static final boolean isPunctuation(int codePoint) {
        int type = Character.getType(codePoint);
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    /**
     * New-folder dialog with the same shape as ShowCreateProjectDialog, but with its own title,
     * CreateAction code 2, and DialogRestart 0.
     */
    public static final void ShowNewFolderDialog(CoreContext coreContext, File file, Callback0 onDismissRequest, Composer composer, int changed) {
        composer.startRestartGroup(-1450559484);
        int dirty = (changed & 6) == 0 ? (((changed & 8) == 0 ? composer.changed(coreContext) : composer.changedInstance(coreContext)) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(file) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onDismissRequest) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(267712490);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            if (remembered == empty) {
                remembered = new StorageItem("");
                composer.updateRememberedValue(remembered);
            }
            StorageItem storageItem = (StorageItem) remembered;
            composer.end(false);
            String title = UiResources.stringResource(2131886741, composer);
            FileConfiguration config = ConfigurationKt.rememberFileManagerConfig((V.p_2) composer);
            composer.startReplaceGroup(267719417);
            boolean itemChanged = composer.changedInstance(storageItem);
            boolean invalid = ((dirty & 14) == 4 || ((dirty & 8) != 0 && composer.changedInstance(coreContext))) | itemChanged;
            Object onConfirm = composer.rememberedValue();
            if (invalid || onConfirm == empty) {
                onConfirm = new CreateAction(storageItem, coreContext, 2);
                composer.updateRememberedValue(onConfirm);
            }
            composer.end(false);
            SharedUi.NameInputDialog(title, file, storageItem, config, (Callback1) onConfirm, onDismissRequest, composer, (dirty & 112) | 4096 | ((dirty << 9) & 458752));
        }
        ScopeUpdater scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.block = new DialogRestart(coreContext, file, onDismissRequest, changed, 0);
        }
    }

    /**
     * Whitespace as Character.isWhitespace defines it, plus U+00A0 (160), the no-break space that
     * isWhitespace rejects.
     */
    public static final boolean isSpaceChar(int codePoint) {
        return Character.isWhitespace(codePoint) || codePoint == 160;
    }

    /**
     * File options dialog for the browser's current entry, shown only when that entry is an
     * editable FileEntry. Otherwise nothing is emitted, but the restart block is still installed.
     * Two remembered flags, handed to OptionsContent, decide whether PrimaryFileDialog and
     * SecondaryFileDialog appear for the same file. Each dialog's close action clears its own
     * flag.
     */
    public static final void ShowFileOptionsDialog(BrowserState state, boolean showActions, Callback3 callback, Composer composer, int changed) {
        composer.startRestartGroup(1888012352);
        int dirty = (changed & 6) == 0 ? (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changedBoolean(showActions) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(callback) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Entry current = state.current();
            // Directories, non-editable files and any other Entry kind skip the whole body.
            if ((current instanceof FileEntry) && ((FileEntry) current).editable) {
                File file = ((FileEntry) current).file();
                composer.startReplaceGroup(406830734);
                Object remembered = composer.rememberedValue();
                Object empty = ComposerDefaults.EMPTY;
                EmptyComposeState structural = EmptyComposeState.structural;
                if (remembered == empty) {
                    remembered = ComposerUtils.mutableStateOf(Boolean.FALSE, structural);
                    composer.updateRememberedValue(remembered);
                }
                MutableState showFirstDialog = (MutableState) remembered;
                Object remembered2 = ComposeHelpers.nextRemembered(406832910, composer, false);
                if (remembered2 == empty) {
                    remembered2 = ComposerUtils.mutableStateOf(Boolean.FALSE, structural);
                    composer.updateRememberedValue(remembered2);
                }
                MutableState showSecondDialog = (MutableState) remembered2;
                composer.end(false);
                OptionsContent optionsContent = new OptionsContent(showActions, callback, file, showFirstDialog, showSecondDialog);
                SharedUi.OptionsDialog(SharedUi.optionsIcon(), UiResources.stringResource(2131886109, composer), ComposableLambdas.create(1663892240, optionsContent, composer), composer, 384);
                composer.startReplaceGroup(406855113);
                // Each dialog's remembered DismissAction is built once and captures only its own
                // flag, so closing one dialog leaves the other open.
                if (((Boolean) showFirstDialog.getValue()).booleanValue()) {
                    composer.startReplaceGroup(406856808);
                    Object onClose = composer.rememberedValue();
                    if (onClose == empty) {
                        onClose = new DismissAction(showFirstDialog, 6);
                        composer.updateRememberedValue(onClose);
                    }
                    composer.end(false);
                    SharedUi.PrimaryFileDialog(file, (Callback0) onClose, composer, 48);
                }
                composer.end(false);
                if (((Boolean) showSecondDialog.getValue()).booleanValue()) {
                    composer.startReplaceGroup(406860169);
                    Object onClose = composer.rememberedValue();
                    if (onClose == empty) {
                        onClose = new DismissAction(showSecondDialog, 7);
                        composer.updateRememberedValue(onClose);
                    }
                    composer.end(false);
                    SharedUi.SecondaryFileDialog(file, (Callback0) onClose, composer, 48);
                }
            }
        }
        ScopeUpdater scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.block = new OptionsDialogRestart(state, showActions, callback, changed, 5);
        }
    }

    /**
     * Whitespace from isSpaceChar that does not end a line. Line separators (type 13), paragraph
     * separators (type 14) and '\n' (10) are excluded. Example: space, tab and U+00A0 return true;
     * '\n' and U+2028 return false; '\r' is not excluded and returns true.
     */
    public static final boolean isHorizontalSpace(int codePoint) {
        return isSpaceChar(codePoint) && !(Character.getType(codePoint) == 14 || Character.getType(codePoint) == 13 || codePoint == 10);
    }

    /**
     * Rename dialog with the same shape as ShowCreateProjectDialog, but with its own title,
     * CreateAction code 0, and DialogRestart 2. Its name field starts empty.
     */
    public static final void ShowRenameDialog(CoreContext coreContext, File file, Callback0 onDismissRequest, Composer composer, int changed) {
        composer.startRestartGroup(-1226934552);
        int dirty = (changed & 6) == 0 ? (((changed & 8) == 0 ? composer.changed(coreContext) : composer.changedInstance(coreContext)) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(file) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onDismissRequest) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(411101390);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            if (remembered == empty) {
                remembered = new StorageItem("");
                composer.updateRememberedValue(remembered);
            }
            StorageItem storageItem = (StorageItem) remembered;
            composer.end(false);
            String title = UiResources.stringResource(2131886739, composer);
            FileConfiguration config = ConfigurationKt.rememberFileManagerConfig((V.p_2) composer);
            composer.startReplaceGroup(411108248);
            boolean itemChanged = composer.changedInstance(storageItem);
            boolean invalid = ((dirty & 14) == 4 || ((dirty & 8) != 0 && composer.changedInstance(coreContext))) | itemChanged;
            Object onConfirm = composer.rememberedValue();
            if (invalid || onConfirm == empty) {
                onConfirm = new CreateAction(storageItem, coreContext, 0);
                composer.updateRememberedValue(onConfirm);
            }
            composer.end(false);
            SharedUi.NameInputDialog(title, file, storageItem, config, (Callback1) onConfirm, onDismissRequest, composer, (dirty & 112) | 4096 | ((dirty << 9) & 458752));
        }
        ScopeUpdater scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.block = new DialogRestart(coreContext, file, onDismissRequest, changed, 2);
        }
    }

    /**
     * Gap between rect's leading edge and rect2's near edge in the given direction, never
     * negative. Left (17): rect.left - rect2.right. Up (33): rect.top - rect2.bottom. Right (66):
     * rect2.left - rect.right. Down (130): rect2.top - rect.bottom. Example: moving down from
     * bottom 10 to a rect2 with top 25 gives 15, and overlapping rects give 0.
     */
    public static int getDistanceInDirection(int direction, Rect rect, Rect rect2) {
        int from;
        int to;
        if (direction != 17) {
            if (direction == 33) {
                from = rect.top;
                to = rect2.bottom;
            } else if (direction != 66) {
                if (direction != 130) {
                    throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                }
                from = rect2.top;
                to = rect.bottom;
            } else {
                from = rect2.left;
                to = rect.right;
            }
        } else {
            from = rect.left;
            to = rect2.right;
        }
        return Math.max(0, from - to);
    }

    /**
     * Sort menu item, always shown, using StateAction 1 and MenuRestart 2.
     */
    public static final void ShowSortButton(languageBase scope, BrowserState state, Composer composer, int changed) {
        composer.startRestartGroup(776119841);
        int dirty = (changed & 6) == 0 ? (composer.changedInstance(scope) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposableLambda text = MenuEntries.sortText;
            composer.startReplaceGroup(820633580);
            boolean invalid = (dirty & 112) == 32 || ((dirty & 64) != 0 && composer.changedInstance(state));
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposerDefaults.EMPTY) {
                remembered = new StateAction(state, 1);
                composer.updateRememberedValue(remembered);
            }
            composer.end(false);
            Components.MenuItem(scope, text, (Callback0) remembered, null, MenuEntries.sortIcon, null, false, composer, (dirty & 14) | 24624, 52);
        }
        ScopeUpdater scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.block = new MenuRestart(scope, state, changed, 2);
        }
    }

    /**
     * Distance between the two centres across the direction of travel: horizontal centres for up
     * and down (33, 130), vertical centres for left and right (17, 66). Centres use integer
     * halving, so a width of 5 contributes 2. Example moving up: centres at x 12 and x 30 give 18.
     * Any other direction throws IllegalArgumentException.
     */
    public static int getCenterDistance(int direction, Rect rect, Rect rect2) {
        if (direction != 17) {
            if (direction == 33) {
                return Math.abs((rect.width() / 2 + rect.left) - (rect2.width() / 2 + rect2.left));
            }
            if (direction != 66) {
                if (direction != 130) {
                    throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                }
                return Math.abs((rect.width() / 2 + rect.left) - (rect2.width() / 2 + rect2.left));
            }
        }
        return Math.abs((rect.height() / 2 + rect.top) - (rect2.height() / 2 + rect2.top));
    }

    /**
     * Menu item for the single selected entry, considered only when exactly one path is selected.
     * The matching Entry is looked up first in the listing's entries, then in the loaded items.
     * The result is cached per path, so a listing change under the same path keeps the earlier
     * Entry. The item appears only when that Entry is a FileEntry.
     */
    public static final void ShowSelectedItemButton(languageBase scope, BrowserState state, Composer composer, int changed) {
        composer.startRestartGroup(879769718);
        int dirty = (changed & 6) == 0 ? (composer.changedInstance(scope) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (state.selection().size() == 1) {
            String path = (String) CollectionsKt.single(state.selection());
            composer.startReplaceGroup(-1283708176);
            boolean pathChanged = composer.changed(path);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            if (pathChanged || remembered == empty) {
                I1_2 store = state.store;
                Listing listing = ((ListingState) store.b).listing();
                StateList entries;
                if (listing != null && (entries = listing.entries) != null) {
                    ListIterator iterator = entries.listIterator();
                    Entry entry;
                    // The loop leaves remembered at the matching entry. A non-null listing that
                    // lacks the path throws NoSuchElementException.
                    do {
                        StateListIterator stateIterator = (StateListIterator) iterator;
                        if (!stateIterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        entry = (Entry) stateIterator.next();
                        remembered = entry;
                    } while (!Objects.equals(entry.path(), path));
                } else {
                    // With no listing entries, the search falls back to the loaded value of the
                    // load state, which getLoadedValue makes null while loading or on error.
                    Iterable items = (ImmutableItems) getLoadedValue((LoadState) ((MutableState2) ((ListingState) store.b).loadState).getValue());
                    if (items != null) {
                        Iterator iterator = items.iterator();
                        ListItem item;
                        do {
                            if (!iterator.hasNext()) {
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                            item = (ListItem) iterator.next();
                        } while (!Objects.equals(item.entry.path(), path));
                        remembered = item.entry;
                    } else {
                        // With neither a listing nor loaded items, null is cached and no item is
                        // shown.
                        remembered = null;
                    }
                }
                composer.updateRememberedValue(remembered);
            }
            Entry selected = (Entry) remembered;
            composer.end(false);
            if (selected instanceof FileEntry) {
                ComposableLambda text = MenuEntries.selectedItemText;
                composer.startReplaceGroup(-1283694493);
                boolean stateChanged = (dirty & 112) == 32 || ((dirty & 64) != 0 && composer.changedInstance(state));
                // The action, SelectionAction code 28 over state and the entry, is rebuilt when
                // the entry or state changes.
                boolean invalid = composer.changed(selected) | stateChanged;
                Object action = composer.rememberedValue();
                if (invalid || action == empty) {
                    action = new SelectionAction(state, 28, (FileEntry) selected);
                    composer.updateRememberedValue(action);
                }
                composer.end(false);
                Components.MenuItem(scope, text, (Callback0) action, null, MenuEntries.selectedItemIcon, null, false, composer, (dirty & 14) | 24624, 52);
            }
        }
        ScopeUpdater scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.block = new MenuRestart(scope, state, changed, 0);
        }
    }

    /**
     * Search menu item, always shown, using StateAction 3 and MenuRestart 6.
     */
    public static final void ShowSearchButton(languageBase scope, BrowserState state, Composer composer, int changed) {
        composer.startRestartGroup(1647170016);
        int dirty = (changed & 6) == 0 ? (composer.changedInstance(scope) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposableLambda text = MenuEntries.searchText;
            composer.startReplaceGroup(102273945);
            boolean invalid = (dirty & 112) == 32 || ((dirty & 64) != 0 && composer.changedInstance(state));
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposerDefaults.EMPTY) {
                remembered = new StateAction(state, 3);
                composer.updateRememberedValue(remembered);
            }
            composer.end(false);
            Components.MenuItem(scope, text, (Callback0) remembered, null, MenuEntries.searchIcon, null, false, composer, (dirty & 14) | 24624, 52);
        }
        ScopeUpdater scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.block = new MenuRestart(scope, state, changed, 6);
        }
    }

    /**
     * Menu item shown while not everything is selected. The entry list comes from the listing when
     * it has entries, else from the loaded items' entries, else it is null; it is recomputed when
     * the listing or the load state changes. Example: 3 selected of 5 shows the item, and 5 of 5
     * hides it.
     */
    public static final void ShowStorageItems(languageBase scope, BrowserState state, Composer composer, int changed) {
        composer.startRestartGroup(-296378485);
        int dirty = (changed & 6) == 0 ? (composer.changedInstance(scope) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            I1_2 store = state.store;
            Listing listing = ((ListingState) store.b).listing();
            ListingState listingState = (ListingState) store.b;
            LoadState loadState = (LoadState) ((MutableState2) listingState.loadState).getValue();
            composer.startReplaceGroup(-288129588);
            boolean invalid = composer.changed(listing) | composer.changed(loadState);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            if (invalid || remembered == empty) {
                Listing currentListing = listingState.listing();
                if (currentListing == null || (remembered = currentListing.entries) == null) {
                    Iterable items = (ImmutableItems) getLoadedValue((LoadState) ((MutableState2) listingState.loadState).getValue());
                    if (items != null) {
                        ArrayList entries = new ArrayList(CollectionUtils.collectionSizeOrDefault(items, 10));
                        remembered = entries;
                        for (Object item : items) {
                            entries.add(((ListItem) item).entry);
                        }
                    } else {
                        remembered = null;
                    }
                }
                composer.updateRememberedValue(remembered);
            }
            List list = (List) remembered;
            composer.end(false);
            // A null list makes the limit Integer.MAX_VALUE, so the item always shows while
            // nothing is loaded.
            if (state.selection().size() < (list != null ? list.size() : Integer.MAX_VALUE)) {
                ComposableLambda text = MenuEntries.storageItemsText;
                composer.startReplaceGroup(-288116642);
                boolean listChanged = composer.changedInstance(list);
                boolean invalidAction = ((dirty & 112) == 32 || ((dirty & 64) != 0 && composer.changedInstance(state))) | listChanged;
                Object action = composer.rememberedValue();
                if (invalidAction || action == empty) {
                    // SelectionAction code 29 receives the list and state, and is rebuilt when
                    // either of them changes.
                    action = new SelectionAction(list, 29, state);
                    composer.updateRememberedValue(action);
                }
                composer.end(false);
                Components.MenuItem(scope, text, (Callback0) action, null, MenuEntries.storageItemsIcon, null, false, composer, (dirty & 14) | 24624, 52);
            }
        }
        ScopeUpdater scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.block = new MenuRestart(scope, state, changed, 3);
        }
    }

    /**
     * Stores darkMode.value under the same key getDarkModePref reads. apply() updates the
     * in-memory preferences at once and writes to disk in the background.
     */
    public static void saveDarkModePref(Context context, DarkMode darkMode) {
        SharedPreferences preferences = Preferences.get(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("com.daltalin.core.pref.dark_mode", darkMode.value);
        editor.apply();
    }

    /**
     * Settings menu item, always shown, using StateAction 4 and MenuRestart 7.
     */
    public static final void ShowSettingsButton(languageBase scope, BrowserState state, Composer composer, int changed) {
        composer.startRestartGroup(1115300938);
        int dirty = (changed & 6) == 0 ? (composer.changedInstance(scope) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposableLambda text = MenuEntries.settingsText;
            composer.startReplaceGroup(1382352950);
            boolean invalid = (dirty & 112) == 32 || ((dirty & 64) != 0 && composer.changedInstance(state));
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposerDefaults.EMPTY) {
                remembered = new StateAction(state, 4);
                composer.updateRememberedValue(remembered);
            }
            composer.end(false);
            Components.MenuItem(scope, text, (Callback0) remembered, null, MenuEntries.settingsIcon, null, false, composer, (dirty & 14) | 24624, 52);
        }
        ScopeUpdater scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.block = new MenuRestart(scope, state, changed, 7);
        }
    }

    /**
     * One menu item per storage root from Components.storageRoots. The icon follows the root
     * type's ordinal: 0 and 3 use the storage icon, 1 an SD card vector, and 2 a USB vector. Each
     * vector is built once and cached in its static field, and an unknown ordinal throws
     * NoBranchException. Each item's label and icon are lambdas over the root, and its action is
     * SelectionAction code 27 over state and root.
     */
    public static final void ShowStorageRoots(languageBase scope, BrowserState state, Composer composer, int changed) {
        composer.startRestartGroup(959230800);
        int dirty = (changed & 6) == 0 ? (composer.changedInstance(scope) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            for (StorageInfo root : (List<StorageInfo>) Components.storageRoots(composer)) {
                int ordinal = root.type.ordinal();
                ImageVector icon;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw new NoBranchException();
                            }
                            icon = StorageIcons.storageIcon();
                        } else {
                            icon = PreferenceStates.usbIcon;
                            if (icon == null) {
                                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Usb", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                int fillType = VectorDefaults.fillType;
                                SolidColorBrush brush = new SolidColorBrush(Color.black);
                                PathCommands path = new PathCommands(3);
                                path.moveTo(15.0f, 7.0f);
                                path.verticalLineToRelative(4.0f);
                                path.horizontalLineToRelative(1.0f);
                                path.verticalLineToRelative(2.0f);
                                path.horizontalLineToRelative(-3.0f);
                                path.verticalLineTo(5.0f);
                                path.horizontalLineToRelative(2.0f);
                                path.lineToRelative(-3.0f, -4.0f);
                                path.lineToRelative(-3.0f, 4.0f);
                                path.horizontalLineToRelative(2.0f);
                                path.verticalLineToRelative(8.0f);
                                path.horizontalLineTo(8.0f);
                                path.verticalLineToRelative(-2.07f);
                                path.curveToRelative(0.7f, -0.37f, 1.2f, -1.08f, 1.2f, -1.93f);
                                path.curveToRelative(0.0f, -1.21f, -0.99f, -2.2f, -2.2f, -2.2f);
                                path.curveToRelative(-1.21f, 0.0f, -2.2f, 0.99f, -2.2f, 2.2f);
                                path.curveToRelative(0.0f, 0.85f, 0.5f, 1.56f, 1.2f, 1.93f);
                                path.verticalLineTo(13.0f);
                                path.curveToRelative(0.0f, 1.11f, 0.89f, 2.0f, 2.0f, 2.0f);
                                path.horizontalLineToRelative(3.0f);
                                path.verticalLineToRelative(3.05f);
                                path.curveToRelative(-0.71f, 0.37f, -1.2f, 1.1f, -1.2f, 1.95f);
                                path.curveToRelative(0.0f, 1.22f, 0.99f, 2.2f, 2.2f, 2.2f);
                                path.curveToRelative(1.21f, 0.0f, 2.2f, -0.98f, 2.2f, -2.2f);
                                path.curveToRelative(0.0f, -0.85f, -0.49f, -1.58f, -1.2f, -1.95f);
                                path.verticalLineTo(15.0f);
                                path.horizontalLineToRelative(3.0f);
                                path.curveToRelative(1.11f, 0.0f, 2.0f, -0.89f, 2.0f, -2.0f);
                                path.verticalLineToRelative(-2.0f);
                                path.horizontalLineToRelative(1.0f);
                                path.verticalLineTo(7.0f);
                                path.horizontalLineToRelative(-4.0f);
                                path.close();
                                ImageVectorBuilder.addPath(builder, path.nodes, brush);
                                icon = builder.build();
                                PreferenceStates.usbIcon = icon;
                            }
                        }
                    } else {
                        icon = Preferences.sdCardIcon;
                        if (icon == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.SdCard", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = VectorDefaults.fillType;
                            SolidColorBrush brush = new SolidColorBrush(Color.black);
                            PathCommands path = new PathCommands(3);
                            path.moveTo(18.0f, 2.0f);
                            path.horizontalLineToRelative(-8.0f);
                            path.lineTo(4.02f, 8.0f);
                            path.lineTo(4.0f, 20.0f);
                            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                            path.horizontalLineToRelative(12.0f);
                            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            path.lineTo(20.0f, 4.0f);
                            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                            path.close();
                            path.moveTo(12.0f, 8.0f);
                            path.horizontalLineToRelative(-2.0f);
                            path.lineTo(10.0f, 4.0f);
                            path.horizontalLineToRelative(2.0f);
                            path.verticalLineToRelative(4.0f);
                            path.close();
                            path.moveTo(15.0f, 8.0f);
                            path.horizontalLineToRelative(-2.0f);
                            path.lineTo(13.0f, 4.0f);
                            path.horizontalLineToRelative(2.0f);
                            path.verticalLineToRelative(4.0f);
                            path.close();
                            path.moveTo(18.0f, 8.0f);
                            path.horizontalLineToRelative(-2.0f);
                            path.lineTo(16.0f, 4.0f);
                            path.horizontalLineToRelative(2.0f);
                            path.verticalLineToRelative(4.0f);
                            path.close();
                            ImageVectorBuilder.addPath(builder, path.nodes, brush);
                            icon = builder.build();
                            Preferences.sdCardIcon = icon;
                        }
                    }
                } else {
                    icon = StorageIcons.storageIcon();
                }
                ComposableLambda text = ComposableLambdas.create(11399693, new RootLabel(10, root), composer);
                composer.startReplaceGroup(799171052);
                // Every iteration opens a group with the same key, so each item's cached action is
                // matched by its position in the loop. It is rebuilt when state or that root
                // instance changes.
                boolean invalid = ((dirty & 112) == 32 || ((dirty & 64) != 0 && composer.changedInstance(state))) | composer.changedInstance(root);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == ComposerDefaults.EMPTY) {
                    remembered = new SelectionAction(state, 27, root);
                    composer.updateRememberedValue(remembered);
                }
                composer.end(false);
                Components.MenuItem(scope, text, (Callback0) remembered, null, ComposableLambdas.create(444628778, new RootIcon(icon, 8, root), composer), null, false, composer, (dirty & 14) | 24624, 52);
            }
        }
        ScopeUpdater scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.block = new MenuRestart(scope, state, changed, 4);
        }
    }

    /**
     * Project section of a menu plus the four dialogs it can open. Four remembered flags start
     * false and are handed to ProjectMenuContent. Whichever flag is true shows its dialog (new
     * project, create project, new folder or rename), and that dialog's dismiss action resets the
     * same flag. More than one flag can be true at once, and each shows its own dialog.
     */
    public static final void ShowProjectDialogs(SectionScope sectionScope, CoreContext coreContext, File file, Composer composer, int changed) {
        composer.startRestartGroup(-941134133);
        int dirty = (changed & 6) == 0 ? (composer.changedInstance(sectionScope) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composer.changed(coreContext) : composer.changedInstance(coreContext)) ? 32 : 16;
        }
        int fullDirty = (changed & 384) == 0 ? dirty | (composer.changedInstance(file) ? 256 : 128) : dirty;
        if ((fullDirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-796374239);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            EmptyComposeState structural = EmptyComposeState.structural;
            if (remembered == empty) {
                remembered = ComposerUtils.mutableStateOf(Boolean.FALSE, structural);
                composer.updateRememberedValue(remembered);
            }
            MutableState showNewProject = (MutableState) remembered;
            Object remembered2 = ComposeHelpers.nextRemembered(-796371839, composer, false);
            if (remembered2 == empty) {
                remembered2 = ComposerUtils.mutableStateOf(Boolean.FALSE, structural);
                composer.updateRememberedValue(remembered2);
            }
            MutableState showCreateProject = (MutableState) remembered2;
            Object remembered3 = ComposeHelpers.nextRemembered(-796369471, composer, false);
            if (remembered3 == empty) {
                remembered3 = ComposerUtils.mutableStateOf(Boolean.FALSE, structural);
                composer.updateRememberedValue(remembered3);
            }
            MutableState showNewFolder = (MutableState) remembered3;
            Object remembered4 = ComposeHelpers.nextRemembered(-796367135, composer, false);
            if (remembered4 == empty) {
                remembered4 = ComposerUtils.mutableStateOf(Boolean.FALSE, structural);
                composer.updateRememberedValue(remembered4);
            }
            MutableState showRename = (MutableState) remembered4;
            composer.end(false);
            // (fullDirty & 14) forwards sectionScope's change bits into MenuSection's first slot;
            // 24576 and 6 are passed as given.
            SharedUi.MenuSection(sectionScope, 2131886115, null, 0, ComposableLambdas.create(1385132620, new ProjectMenuContent((Object) showNewProject, (Object) showCreateProject, (Object) showNewFolder, (Object) showRename, 0), composer), composer, (fullDirty & 14) | 24576, 6);
            composer.startReplaceGroup(-796349391);
            if (((Boolean) showNewProject.getValue()).booleanValue()) {
                composer.startReplaceGroup(-796346886);
                Object onClose = composer.rememberedValue();
                if (onClose == empty) {
                    onClose = new FlagReset(showNewProject, 14);
                    composer.updateRememberedValue(onClose);
                }
                composer.end(false);
                int shifted = fullDirty >> 3;
                // fullDirty >> 3 slides coreContext's bits (4-6) to 1-3 and file's bits (7-9) to
                // 4-6, the first two slots of the dialog function. 392 is passed as given.
                ShowNewProjectDialog(coreContext, file, (Callback0) onClose, composer, (shifted & 112) | ((shifted & 14) | 392));
            }
            composer.end(false);
            composer.startReplaceGroup(-796344524);
            if (((Boolean) showCreateProject.getValue()).booleanValue()) {
                composer.startReplaceGroup(-796341957);
                Object onClose = composer.rememberedValue();
                if (onClose == empty) {
                    onClose = new FlagReset(showCreateProject, 15);
                    composer.updateRememberedValue(onClose);
                }
                composer.end(false);
                int shifted = fullDirty >> 3;
                ShowCreateProjectDialog(coreContext, file, (Callback0) onClose, composer, (shifted & 112) | ((shifted & 14) | 392));
            }
            composer.end(false);
            composer.startReplaceGroup(-796339567);
            if (((Boolean) showNewFolder.getValue()).booleanValue()) {
                composer.startReplaceGroup(-796337062);
                Object onClose = composer.rememberedValue();
                if (onClose == empty) {
                    onClose = new FlagReset(showNewFolder, 16);
                    composer.updateRememberedValue(onClose);
                }
                composer.end(false);
                int shifted = fullDirty >> 3;
                ShowNewFolderDialog(coreContext, file, (Callback0) onClose, composer, (shifted & 112) | ((shifted & 14) | 392));
            }
            composer.end(false);
            if (((Boolean) showRename.getValue()).booleanValue()) {
                composer.startReplaceGroup(-796332487);
                Object onClose = composer.rememberedValue();
                if (onClose == empty) {
                    onClose = new FlagReset(showRename, 17);
                    composer.updateRememberedValue(onClose);
                }
                composer.end(false);
                int shifted = fullDirty >> 3;
                ShowRenameDialog(coreContext, file, (Callback0) onClose, composer, 392 | (shifted & 14) | (shifted & 112));
            }
        }
        ScopeUpdater scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.block = new ProjectMenuRestart(sectionScope, coreContext, file, changed, 0);
        }
    }

    /**
     * Validates the new-project fields and creates the project only if every rule passes. The nine
     * rules each pair a field with a message resource and a check, and the last one checks the
     * target folder. Returns true only after createProjectFiles succeeds. Without storage access
     * it sets showPermissionInfo and returns false; a failed creation shows a toast and returns
     * false.
     */
    public static final boolean createProjectFromInput(StorageItem locationItem, StorageItem projectNameItem, CoreContext coreContext, StorageItem appNameItem, StorageItem packageNameItem, StorageItem targetSdkItem, StorageItem minSdkItem, MutableState showPermissionInfo) {
        ValidationRule[] rules = new ValidationRule[9];
        // The target folder is the location text with the project name as its child. It is built
        // before validation so the last rule can check it.
        File file = new File((String) locationItem.text.getValue(), (String) projectNameItem.text.getValue());
        rules[0] = new ValidationRule(projectNameItem, 2131886312, new FieldCheck(5));
        rules[1] = new ValidationRule(appNameItem, 2131886312, new FieldCheck(6));
        rules[2] = new ValidationRule(packageNameItem, 2131886312, new FieldCheck(7));
        rules[3] = new ValidationRule(targetSdkItem, 2131886312, new FieldCheck(8));
        rules[4] = new ValidationRule(targetSdkItem, 2131886341, new FieldCheck(9));
        rules[5] = new ValidationRule(minSdkItem, 2131886312, new FieldCheck(10));
        rules[6] = new ValidationRule(minSdkItem, 2131886341, new FieldCheck(11));
        rules[7] = new ValidationRule(locationItem, 2131886312, new FieldCheck(12));
        rules[8] = new ValidationRule(projectNameItem, 2131886322, new FileCheck(file, 3));
        // All nine rules go to hasValidationErrors together; nothing touches storage unless it
        // reports no errors.
        boolean hasErrors = ValidationRule.hasValidationErrors(coreContext, Arrays.copyOf(rules, 9));
        boolean created = false;
        if (!hasErrors) {
            if (!AppChecks.hasStorageAccess(coreContext)) {
                showPermissionInfo.setValue(Boolean.TRUE);
            } else if (!createProjectFiles(coreContext, file, (String) appNameItem.text.getValue(), (String) packageNameItem.text.getValue(), Integer.parseInt((String) targetSdkItem.text.getValue()), Integer.parseInt((String) minSdkItem.text.getValue()))) {
                AppChecks.showToast(coreContext, 2131886329);
            } else {
                created = true;
            }
        }
        return created;
    }

    // A future's atomic operations; only a future's helper provides them. The rates (AutoRate, ManualRate) share this
    // class and have none: calling one on them fails as an unimplemented abstract method does.
    public boolean swapListeners(FutureState future, ListenerNode expected, ListenerNode update) {
        throw new AbstractMethodError();
    }

    public boolean swapValue(FutureState future, Object expected, Object update) {
        throw new AbstractMethodError();
    }

    public boolean swapWaiters(FutureState future, WaiterNode expected, WaiterNode update) {
        throw new AbstractMethodError();
    }

    public ListenerNode clearListeners(FutureState future) {
        throw new AbstractMethodError();
    }

    public WaiterNode clearWaiters(FutureState future) {
        throw new AbstractMethodError();
    }

    public void setNext(WaiterNode waiter, WaiterNode next) {
        throw new AbstractMethodError();
    }

    public void setThread(WaiterNode waiter, Thread thread) {
        throw new AbstractMethodError();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic type erasure leaves no cast at runtime, so any Throwable, checked or not,
        // propagates unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
