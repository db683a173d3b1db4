/*
 * Groups the editor's symbol-tree UI and its code runner around one context, file URI, text and
 * integer kind. addMatchingItems turns a flat list of declarations into nested TreeMenuItems by
 * recursing on parent names. ShowItems and ShowItem are composable functions that draw the list
 * and single rows; they use change flags to skip calls whose inputs are unchanged and register
 * restart blocks. runCode takes the current text, stops any program still running in the console
 * window, then hands the text to that window and attaches it.
 */
package app.editor.ui;

import Equalities.Equality;

import app.subscription.NavigationIconAction;
import app.subscription.ComposableAction;

import material.ButtonSupport;
import material.TextRenderer;

import app.editor.tasks.SpannableText;

import runtime.Composer;
import runtime.ScopeUpdater;

import kt.functions.ActionCallback;

import lambdas.ComposableLambda;
import lambdas.ComposableLambdaFactory;

import app.menu.TreeMenuItem;
import app.menu.MenuScope;

import app.files2.TaskAction;

import app.ui.ShowItemsBlock;

import app.index.ScreenContent2;

import errors.UnknownFileTypeException;

import app.flow2.ModifierCompanion;

import app.cleanup.Divider;

import brainfuck.console.ConsoleSession;
import brainfuck.console.ConsoleContent;

import com.daltalin.builder.brainfuck.BrainfuckConsoleWindow;
import com.daltalin.core.CoreContext;

import app.imports.ImportLabel;

import android.net.Uri;

import classindex.ClassNode;
import classindex.ConstructorNode;
import classindex.DeclarationNode;
import classindex.FieldNode;
import classindex.MethodNode;
import classindex.PackageNode;
import classindex.SymbolItem;

import java.util.ArrayList;
import java.util.Iterator;

import graphics.ColorFactory;
import graphics.ColorPalette;

import icons.LetterIcon;

public class BrainfuckRunner {
    public final CoreContext context;
    public final Uri uri;
    public final SpannableText text;
    /**
     * Stored exactly as passed; unlike the three references it gets no null check, being a
     * primitive.
     */
    public final int kind;

    /**
     * The null checks on context, uri and text all run before any field is assigned.
     */
    public BrainfuckRunner(CoreContext coreContext, Uri uri, SpannableText spannableText, int i) {
        Equality.checkNotNullParameter("context", coreContext);
        Equality.checkNotNullParameter("uri", uri);
        Equality.checkNotNullParameter("text", spannableText);
        this.context = coreContext;
        this.uri = uri;
        this.text = spannableText;
        this.kind = i;
    }

    /**
     * Fills menuScope with the items of arrayList whose parent is symbolItem, or with the root
     * items when symbolItem is null, and recurses for each kept item to build its subtree.
     * Example: with declarations a (parent p), a.B (parent a) and a.B.m (parent a.B), the null
     * call keeps only a, because no listed name equals p. The call for a keeps a.B, and the call
     * for a.B keeps a.B.m. Every level rescans the full list, and an empty list adds nothing.
     */
    public static final void addMatchingItems(MenuScope menuScope, ArrayList arrayList, BrainfuckRunner brainfuckRunner, SpannableText spannableText, SymbolItem symbolItem) {
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            SymbolItem symbolItem2 = (SymbolItem) obj;
            boolean z = true;
            if (symbolItem == null) {
                // Top level: keep items whose parent is not among the listed declarations.
                boolean z2 = true;
                Iterator it = arrayList.iterator();
                while (true) {
                    z = z2;
                    if (!it.hasNext()) {
                        break;
                    }
                    // The first match ends the scan and excludes the item. An item whose parent
                    // names no listed declaration becomes a root, so orphans show at top level
                    // rather than being dropped.
                    if (Equality.areEqual(((SymbolItem) it.next()).declaration.getQualifiedName(), symbolItem2.declaration.getParent())) {
                        z = false;
                        break;
                    }
                    z2 = true;
                }
            } else {
                // With a parent given, only direct children are kept; deeper descendants are
                // reached by the recursive call below.
                z = Equality.areEqual(symbolItem2.declaration.getParent(), symbolItem.declaration.getQualifiedName());
            }
            if (z) {
                arrayList2.add(obj);
            }
        }
        // Each kept item gets its own child scope that copies the enabled flag and is filled by
        // recursion; that scope's items become the node's children, and an empty list when there
        // are none. If two listed items share a qualified name, matching children appear under
        // both.
        for (SymbolItem symbolItem3 : (ArrayList<SymbolItem>) arrayList2) {
            ComposableLambda icon = new ComposableLambda(416530674, new NavigationIconAction(brainfuckRunner, 16, symbolItem3), true);
            TaskAction action = new TaskAction(spannableText, 7, symbolItem3);
            boolean enabled = menuScope.enabled;
            MenuScope menuScope2 = new MenuScope(enabled);
            addMatchingItems(menuScope2, arrayList, brainfuckRunner, spannableText, symbolItem3);
            menuScope.items.add(new TreeMenuItem(icon, action, menuScope2.items, enabled));
        }
    }

    /**
     * Each parameter has a three-bit slot in the flags (text at 6, list at 48, callback at 384,
     * this at 3072). A slot is read from the composer only when the caller left it zero: 4 means
     * changed, 2 means unchanged.
     */
    public void ShowItems(SpannableText spannableText, ArrayList arrayList, ActionCallback actionCallback, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(-1582657596);
        // Change-tracking flags for each parameter.
        if ((i & 6) == 0) {
            i2 = (composer.changed(spannableText) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(arrayList) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(actionCallback) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedInstance(this) ? 2048 : 1024;
        }
        // Skips only when bit 0 is clear, every slot has its low bit set and the composer allows
        // skipping. Example: i = 0 and nothing changed gives 2|16|128|1024 = 1170, which skips; a
        // changed list puts 32 in its slot instead of 16, so drawing runs.
        if ((i2 & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ButtonSupport.d(null, null, null, null, ComposableLambdaFactory.composableLambda(493221119, new ScreenContent2(arrayList, this, spannableText, actionCallback, 8), composer), composer, 24576, 15);
        }

        // The restart scope receives a block holding the same arguments and the original flags i,
        // so the composer can run this method again when it restarts the group.
        ScopeUpdater endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ShowItemsBlock(this, spannableText, arrayList, actionCallback, i, 11);
        }
    }


    /**
     * Draws one row: a letter badge, a divider, then a label built from the context and the
     * declaration. It uses the same flag scheme as ShowItems, with two slots (item at 6, this at
     * 48).
     */
    public void ShowItem(SymbolItem symbolItem, Composer composer, int i) {
        int i2;

        composer.startRestartGroup(-706021378);
        if ((i & 6) == 0) {
            i2 = i | (composer.changedInstance(symbolItem) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(this) ? 32 : 16;
        }
        // Example: i = 0 with both inputs unchanged gives 2|16 = 18, so the row is skipped while
        // the composer is skipping.
        if ((i2 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Pick the badge letter and colour by declaration kind.
            DeclarationNode declarationNode = symbolItem.declaration;
            long j2 = ColorPalette.accent;
            char c = 'C';
            long j3 = j2;
            // Types are tested in this order and the first match wins. Classes and constructors
            // share the letter C and differ only in colour.
            if (declarationNode instanceof PackageNode) {
                c = 'P';
                j3 = j2;
            } else if (declarationNode instanceof ClassNode) {
                c = 'C';
                j3 = ColorFactory.color(4280391411L);
            } else if (declarationNode instanceof ConstructorNode) {
                c = 'C';
                j3 = ColorPalette.foreground;
            } else if (declarationNode instanceof MethodNode) {
                c = 'M';
                j3 = ColorPalette.foreground;
            } else {
                // Any other declaration type throws, so a new node type needs a branch here before
                // it can be shown.
                if (!(declarationNode instanceof FieldNode)) {
                    throw new UnknownFileTypeException();
                }
                c = 'F';
                j3 = ColorFactory.color(4294930176L);
            }
            long j4 = ColorPalette.background;
            LetterIcon.draw(c, j4, j3, androidx.compose.foundation.layout.c_2.j(ModifierCompanion.INSTANCE, 36), 0.0f, composer, 3120, 16);
            Divider.draw(composer, androidx.compose.foundation.layout.c_2.n(ModifierCompanion.INSTANCE, 10));
            DeclarationNode declarationNode2 = symbolItem.declaration;
            Equality.checkNotNullParameter("<this>", declarationNode2);
            CoreContext coreContext = this.context;
            Equality.checkNotNullParameter("context", coreContext);
            TextRenderer.AnnotatedText(new ImportLabel(coreContext, declarationNode2).build(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 262142);
        }
        // As in ShowItems, the restart block keeps the item and the original flags for a later
        // re-run.
        ScopeUpdater endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposableAction(this, symbolItem, i, 25);
        }
    }

    /** Builds and runs the Android project of this file in the console. */
    public void run(SpannableText spannableText) {
        new app.ui.ActionTask(15, this).invoke();
    }

    /**
     * Every failure, checked or not, leaves through sneakyThrow unwrapped. That includes an
     * InterruptedException from join when the calling thread is interrupted.
     */
    public void runCode(final SpannableText spannableText) {
        try {
            CoreContext coreContext = this.context;
            // An open console window is reused; a new one is created only when the window manager
            // finds none.
            BrainfuckConsoleWindow brainfuckConsoleWindow = (BrainfuckConsoleWindow) coreContext.getWindowManager().findWindow(BrainfuckConsoleWindow.class);
            if (brainfuckConsoleWindow == null) {
                brainfuckConsoleWindow = new BrainfuckConsoleWindow(coreContext);
            }
            String text = spannableText.store.getText();
            Equality.checkNotNullParameter("code", text);
            ConsoleContent session = brainfuckConsoleWindow.getSession();
            if (session != null) {
                // Stop the running program and wait for its thread to finish.
                ConsoleSession consoleSession = session.console;
                consoleSession.thread.interrupt();
                // join is repeated until the session reports finished, so the old program's thread
                // has stopped before the session is cleared below.
                while (!consoleSession.finished) {
                    consoleSession.thread.join();
                }
            }
            // The old session is cleared before fileName is set and the window attached. fileName
            // receives the full source text, not a path.
            brainfuckConsoleWindow.session.setValue(null);
            String obj3 = text.toString();
            brainfuckConsoleWindow.fileName.setValue(obj3);
            brainfuckConsoleWindow.attach(true);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as InterruptedException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // treats that path as ending.
        throw (T) thrown;
    }
}
