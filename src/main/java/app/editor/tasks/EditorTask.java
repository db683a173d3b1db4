/*
 * Runs one deferred editor action when invoked, chosen by kind. first, second and third are the
 * captured inputs, and their types change with the kind, so each branch casts them itself. The
 * branches remove a span and report its former range, complete a queued source-read request, close
 * the editor's popup, invert a batch of edit actions into a list, save theme and key preferences,
 * forward menu choices, snapshot and reapply error spans, open settings, or parse the text for
 * declarations. Every branch returns Unit except the edit-action branch, which returns the Boolean
 * result of the list add.
 */
package app.editor.tasks;

import V.X_2;

import app.browser.LocalFileLauncher;
import app.data.DataProvider;
import app.editor.EditorState;
import app.editor.ErrorSpan;
import app.editor.Marker;
import app.editor.ui.BrainfuckRunner;
import app.editor.ui.ChooserContent;
import app.editor.ui2.SettingsScreen;
import app.editor.view.EditorPanel;
import app.editor.view.SettingsState;
import app.files.AndroidUtils;
import app.imports.DeclarationScanner;
import app.menu.MenuEntry;
import app.menu.MenuNode;
import app.popup.PopupHolder;
import app.prefs.PrefsHelper;
import app.progress.Progress;
import app.settings.SettingsLauncher;
import app.text.tree.EditAction;
import app.text.tree.MarkSpan;
import app.text.tree.UndoManager;
import app.textselection.CursorUtils;
import app.ui.StateUpdateLambda;
import app.ui2.DarkThemeOption;
import app.ui2.LightThemeOption;
import app.ui2.ThemeOption;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.daltalin.app.AppActivity;
import com.daltalin.browser.BrowserWindow;
import com.daltalin.core.CoreContext;
import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.CompilationUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import app.recycler.util.Y_2;

public final class EditorTask implements Function0 {
    /**
     * Chooses the branch in invoke; 0 to 13 are explicit and any other value runs the declaration
     * parse.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public EditorTask(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Builds a kind 1 task: the text becomes first, the request map second and its key third, an
     * order that differs from the parameter list.
     */
    public EditorTask(Map map, Object obj, CharSequence charSequence) {
        this.kind = 1;
        this.first = charSequence;
        this.second = map;
        this.third = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                SpannableText textBuffer = (SpannableText) this.first;
                MarkSpan markSpan = (MarkSpan) this.second;
                // If the span is not found, nothing is removed and the callback never runs.
                SpanInfo spanEntry = textBuffer.spanInfo(markSpan);
                if (spanEntry != null) {
                    SpanRecord spanRange = spanEntry.record;
                    // The range is copied out of the record before removeSpan, and the callback
                    // receives those values once the span is gone.
                    int i = spanRange.start;
                    int i2 = spanRange.end;
                    textBuffer.removeSpan(markSpan);
                    ((Function2) this.third).invoke(Integer.valueOf(i), Integer.valueOf(i2));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Removing the request from the map means a second run for the same key finds null
                // and does nothing, so each request is answered at most once.
                ReadSourceTask readSourceTask = (ReadSourceTask) ((Map) this.second).remove(this.third);
                if (readSourceTask != null) {
                    CharSequence charSequence2 = (CharSequence) this.first;
                    boolean z = charSequence2 instanceof SpannableText;
                    // Text that is not a SpannableText reports (0, request.end), and a
                    // SpannableText with no request span reports (0, full store length). Otherwise
                    // the span's range is reported and the span is removed, and a span that is no
                    // longer found gets no callback.
                    if (!z) {
                        readSourceTask.callback.invoke(0, Integer.valueOf(readSourceTask.end));
                    } else {
                        MarkSpan markSpan2 = readSourceTask.span;
                        if (markSpan2 == null) {
                            readSourceTask.callback.invoke(0, Integer.valueOf(((SpannableText) charSequence2).store.length()));
                        } else {
                            SpannableText textBuffer2 = (SpannableText) charSequence2;
                            SpanInfo spanEntry2 = textBuffer2.spanInfo(markSpan2);
                            if (spanEntry2 != null) {
                                SpanRecord spanRange2 = spanEntry2.record;
                                int i3 = spanRange2.start;
                                int i4 = spanRange2.end;
                                textBuffer2.removeSpan(markSpan2);
                                readSourceTask.callback.invoke(Integer.valueOf(i3), Integer.valueOf(i4));
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Object interaction = this.first;
                // The popup is closed only for interactions other than ParseTask and ImportGroup,
                // only while the editor has an active cursor, and only if the popup exists and is
                // showing.
                if (!(interaction instanceof ParseTask) && !(interaction instanceof ImportGroup) && CursorUtils.hasActiveCursor((SpannableEditor) this.second)) {
                    EditorPanel editorPanel = (EditorPanel) this.third;
                    PopupHolder popupHolder = editorPanel.popup;
                    if (popupHolder != null && ((PopupWindow) popupHolder.window).isShowing()) {
                        editorPanel.dismissPopup();
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                UndoManager undoManager = (UndoManager) this.first;
                EditAction[] editActionArr = (EditAction[]) this.second;
                LinkedList linkedList = (LinkedList) this.third;
                boolean added;
                try {
                    // The manager stays stopped for the whole rewrite, and finally restarts it
                    // even when an invert or the list add throws.
                    undoManager.setStopped(true);
                    // Each slot is replaced in place by its own inverse, walking from the last
                    // element to the first; the array then goes through o7.m_2.H before being
                    // appended as one list entry.
                    for (int length = editActionArr.length - 1; length >= 0; length--) {
                        editActionArr[length] = editActionArr[length].invert();
                    }
                    o7.m_2.H(editActionArr);
                    added = linkedList.add(editActionArr);
                } finally {
                    undoManager.setStopped(false);
                }
                // Returned boxed, unlike the other branches; LinkedList.add returns true.
                return added;
            }
            case 4: {
                Progress progress = (Progress) this.first;
                progress.setProgress(0);
                Context context = (Context) this.second;
                String str = (String) this.third;
                // Duration 0 is Toast.LENGTH_SHORT, and the progress bar is reset before the
                // message shows.
                Toast.makeText(context, str, 0).show();
                return Unit.INSTANCE;
            }
            case 5: {
                ThemeOption themeOption = (ThemeOption) this.first;
                CoreContext coreContext = (CoreContext) this.second;
                // Dark and light options are saved under separate preference keys with apply,
                // which writes asynchronously. Any other ThemeOption throws
                // NoWhenBranchMatchedException before the callback in third runs.
                if (themeOption instanceof DarkThemeOption) {
                    DataProvider dataProvider = coreContext.dataProvider;
                    DarkThemeOption darkThemeOption = (DarkThemeOption) themeOption;
                    SharedPreferences sharedPreferences = PrefsHelper.get((AppActivity) dataProvider.context);
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putString("com.daltalin.ui.key.dark_theme", darkThemeOption.themeName());
                    edit.apply();
                } else if (themeOption instanceof LightThemeOption) {
                    DataProvider dataProvider2 = coreContext.dataProvider;
                    LightThemeOption lightThemeOption = (LightThemeOption) themeOption;
                    SharedPreferences sharedPreferences2 = PrefsHelper.get((AppActivity) dataProvider2.context);
                    SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                    edit2.putString("com.daltalin.ui.key.light_theme", lightThemeOption.themeName());
                    edit2.apply();
                } else {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                ((Function0) this.third).invoke();
                return Unit.INSTANCE;
            }
            case 6: {
                LocalFileLauncher localFileLauncher = new LocalFileLauncher((String) this.second, (BrowserWindow) this.third, null);
                // The launcher is built from the path in second and the browser window in third,
                // then handed with the coroutine scope in first to S7.z_2.s.
                S7.z_2.s((kotlinx.coroutines.CoroutineScope) this.first, null, null, localFileLauncher, 3);
                return Unit.INSTANCE;
            }
            case 7: {
                MenuEntry menuEntry = (MenuEntry) this.first;
                // The callback gets the entry's label only when it differs from the current label
                // in second; areEqual tolerates null on either side.
                if (!Intrinsics.areEqual(menuEntry.label, (String) this.second)) {
                    String label = menuEntry.label;
                    ((Function1) this.third).invoke(label);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                MenuNode menuItem = (MenuNode) this.first;
                // A collapsed node goes to the lambda in second, an expanded one to the lambda in
                // third.
                if (!menuItem.expanded) {
                    ((StateUpdateLambda) this.second).invoke(menuItem);
                } else {
                    ((StateUpdateLambda) this.third).invoke(menuItem);
                }
                return Unit.INSTANCE;
            }
            case 9:
                // The predicate in first is applied to the list in second, and third is called
                // with true only when the predicate returns true.
                if ((Boolean) ((Function1) this.first).invoke((List) this.second)) {
                    ((Function1) this.third).invoke(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 10: {
                EditorState editorState = (EditorState) this.second;
                // Results leave through the refs: first gets the current text as a String, and
                // third gets what J7.m_2.g0 returns for the text's ErrorSpan spans.
                SpannableEditor text = editorState.text;
                ((Ref.ObjectRef) this.first).element = text.toString();
                SpannableEditor text2 = editorState.text;
                List list = J7.m_2.g0(text2.spans(ErrorSpan.class));
                ((Ref.ObjectRef) this.third).element = list;
                return Unit.INSTANCE;
            }
            case 11: {
                EditorState editorState2 = (EditorState) this.first;
                Thread thread = editorState2.thread;
                // An interrupted analysis thread leaves the text untouched. Otherwise every span
                // listed in the ref in second is removed, and then an ErrorSpan is set over each
                // marker's start to end with flags 0.
                if (!thread.isInterrupted()) {
                    Object oldProblems = ((Ref.ObjectRef) this.second).element;
                    for (SpanItem spanItem : (List<SpanItem>) oldProblems) {
                        SpannableEditor text = editorState2.text;
                        text.removeSpan(spanItem.getSpan());
                    }
                    for (Marker problem : (ArrayList<Marker>) this.third) {
                        SpannableEditor text = editorState2.text;
                        text.setSpan(new ErrorSpan(editorState2, problem.type, problem.message), problem.start, problem.end, 0);
                    }
                }
                return Unit.INSTANCE;
            }
            case 12: {
                String value = (String) ((X_2) this.second).getValue();
                int length = value.length();
                int index = 0;
                List chars;
                // The string becomes a list of characters, with separate paths for empty and
                // single-character values. Characters for which m5.a_2.Q returns true are dropped,
                // and what o7.o_2.M returns is packed into a char array.
                if (length != 0) {
                    if (length != 1) {
                        ArrayList charList = new ArrayList<>(value.length());
                        chars = charList;
                        for (int i = 0; i < value.length(); i++) {
                            charList.add(Character.valueOf(value.charAt(i)));
                        }
                    } else {
                        chars = Y_2.l(value.charAt(0));
                    }
                } else {
                    chars = o7.w_2.f;
                }
                ArrayList filtered = new ArrayList<>();
                for (Object ch : chars) {
                    if (!m5.a_2.Q((Character) ch)) {
                        filtered.add(ch);
                    }
                }
                Collection collection = (Collection) o7.o_2.M(filtered);
                char[] cs = new char[collection.size()];
                Iterator iterator = collection.iterator();
                while (iterator.hasNext()) {
                    cs[index] = (Character) iterator.next();
                    index++;
                }
                // The resulting string is stored as the key preference with apply, and the state
                // in third is then set to false.
                String keys = new String(cs);
                CoreContext coreContext2 = ((SettingsScreen) this.first).context;
                SharedPreferences sharedPreferences3 = PrefsHelper.get(coreContext2);
                SharedPreferences.Editor edit3 = sharedPreferences3.edit();
                edit3.putString("com.daltalin.editor.pref.keys", keys);
                edit3.apply();
                ((X_2) this.third).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 13:
                SettingsLauncher.start((Context) this.first, (SettingsState) this.second, (X_2) this.third);
                return Unit.INSTANCE;
            default: {
                BrainfuckRunner brainfuckRunner = (BrainfuckRunner) this.first;
                String read = brainfuckRunner.text.store.text();
                CompilationUnit compilationUnit;
                try {
                    // Any parse failure prints the stack trace, shows a toast from a string
                    // resource and returns without calling third.
                    compilationUnit = StaticJavaParser.parse(read);
                } catch (Exception e) {
                    e.printStackTrace();
                    AndroidUtils.showToastResId((Context) this.second, 2131886304);
                    return Unit.INSTANCE;
                }
                ArrayList declarations = new ArrayList<>();
                // Declarations found by a pre-order walk of the syntax tree are collected into the
                // list, which feeds the chooser content passed to third inside a d0.b_2 wrapper.
                new DeclarationScanner(new app.textselection.EditAction(declarations, 7, read)).visitPreOrder(compilationUnit);
                ChooserContent chooserContent = new ChooserContent(brainfuckRunner, 25, declarations);
                d0.b_2 composableLambda = new d0.b_2(-1868938786, chooserContent, true);
                ((Function1) this.third).invoke(composableLambda);
                return Unit.INSTANCE;
            }
        }
    }
}
