/*
 * Runs one of many small actions, chosen by an integer kind, on the single owner object given at
 * construction. invoke casts ownerSection to the type its branch expects, so pairing a kind with
 * an owner of another type fails with a ClassCastException. Most branches cause a side effect and
 * return Unit, while kind 1 returns the owner, kind 9 returns null and kind 20 returns a list. Any
 * kind outside 0 to 20 falls to the default branch. That branch treats the owner as an
 * ImportContext and either toasts its documentation or opens its Android reference page.
 */
package app.ui;

import com.daltalin.ide.R;

import B7.Function0;
import C7.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import app.analyzer.RunCodeJob;
import app.browser.ViewIntentHandler;
import app.build.RunBuildJob;
import app.editor.ui.BrainfuckRunner;
import app.files2.EditorState;
import app.files2.ItemType;
import app.files2.SelectSingleFileMode;
import app.filemanager.groups.FileManagerPlugin;
import app.host.HostContext;
import app.htmleditor.HtmlAttribute;
import app.htmleditor.HtmlElement;
import app.htmleditor.HtmlLoadJob;
import app.htmleditor.HtmlRegistry;
import app.imports.ImportContext;
import app.marker.RuleEngine;
import app.menu.MenuState;
import app.menu.NavigationHelper;
import app.pickers.IndexReader;
import app.runner.TaskRunner;
import app.sections.SectionContent;
import app.subscription.SubscriptionViewModel;
import app.tables.IntTables;
import app.terminal.TerminalSession;
import app.ui2.Window2;
import app.files.AndroidUtils;
import classindex.ClassNode;
import classindex.ConstructorNode;
import classindex.DeclarationNode;
import classindex.FieldNode;
import classindex.MethodNode;
import classindex.ParameterNode;
import com.daltalin.app.AppActivity;
import com.daltalin.core.AboutWindow;
import com.daltalin.core.ActivityHolder;
import com.daltalin.core.CoreContext;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ActionTask implements B7.a_2 {
    /**
     * Picks the branch in invoke and is fixed at construction, so each instance always performs
     * the same action.
     */
    public final int kind;
    /**
     * Target of the action; its runtime type must match the cast used by the branch for kind.
     */
    public final Object ownerSection;

    /**
     * Delegates to invoke, so both entry points give the same result and side effects.
     */
    @Override
    public final Object c() {
        return invoke();
    }

    public ActionTask(int kind, Object ownerSection) {
        this.kind = kind;
        this.ownerSection = ownerSection;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = Unit.INSTANCE;
        Object obj = this.ownerSection;
        switch (this.kind) {
            case 0: {
                // Adds the RecentProjectsEntry singleton to the section's item list through that
                // list's add.
                SectionContent sectionContent = ((RecentProjectsSection) obj).sectionContent;
                RecentProjectsEntry entry = RecentProjectsEntry.INSTANCE;
                ((g0.q_2) sectionContent.items).add(entry);
                return unit;
            }
            case 1:
                // Returns the owner unchanged, so this kind acts as a supplier of a fixed value.
                return obj;
            case 2:
                ((SubscriptionViewModel) obj).connect();
                return unit;
            case 3: {
                NavigationHelper navigationHelper = (NavigationHelper) obj;
                // The nav controller is tried first; the graph's navigateUp runs only when the
                // controller reports it could not go up.
                if (!navigationHelper.navController.navigateUp()) {
                    navigationHelper.graph.navigateUp();
                }
                return unit;
            }
            case 4:
                ((TerminalSession) obj).process.killProcess();
                return unit;
            case 5:
                ((RuleEngine) obj).refreshRules();
                return unit;
            case 6: {
                TaskRunner taskRunner = (TaskRunner) obj;
                // The running flag and busy state are cleared first, and the next queued task is
                // started only when the queue is not empty; with an empty queue the runner is left
                // idle.
                taskRunner.running.set(false);
                taskRunner.setBusy(false);
                if (taskRunner.queue.isNotEmpty()) {
                    taskRunner.startNext();
                }
                return unit;
            }
            case 7:
                ((AppActivity) obj).restartPending = false;
                return unit;
            case 8:
                ((Window2) obj).close();
                return unit;
            case 9:
                ((c.i_2) obj).reportFullyDrawn();
                // Unlike the other side-effect branches, this one returns null rather than Unit.
                return null;
            case 10: {
                // The about window's host shell must be a HostContext; its Context supplies both
                // the title string and the activity start.
                Context hostContext = ((HostContext) ((AboutWindow) obj).context.host.shell).context;
                // The static title field is assigned before the licenses activity is started.
                OssLicensesMenuActivity.X = hostContext.getString(R.string.developer_tools);
                hostContext.startActivity(new Intent(hostContext, OssLicensesMenuActivity.class));
                return unit;
            }
            case 11:
                ((ActivityHolder) obj).context.host.activity.finish();
                return unit;
            case 12: {
                BrainfuckRunner brainfuckRunner = (BrainfuckRunner) obj;
                // Hands a RunCodeJob for this runner, together with the runner's lifecycle scope,
                // to S7.z_2.s.
                S7.z_2.s(brainfuckRunner.context.getLifecycleScope(), null, null, new RunCodeJob(brainfuckRunner, null), 3);
                return unit;
            }
            case 13: {
                BrainfuckRunner brainfuckRunner2 = (BrainfuckRunner) obj;
                brainfuckRunner2.runCode(brainfuckRunner2.text);
                return unit;
            }
            case 14:
                ((MenuState) obj).selected.setValue(null);
                return unit;
            case 15: {
                BrainfuckRunner brainfuckRunner3 = (BrainfuckRunner) obj;
                Uri uri = brainfuckRunner3.uri;
                // uri is captured now, but text is read only when the lambda runs, so the lambda
                // sees text as it is at that later moment.
                S7.z_2.s(brainfuckRunner3.context.getLifecycleScope(), null, null, (s, c) -> new RunBuildJob(brainfuckRunner3.text, brainfuckRunner3, uri).run((kotlin.coroutines.Continuation) c), 3);
                return unit;
            }
            case 16:
                AndroidUtils.requestStoragePermission((Activity) obj);
                return unit;
            case 17: {
                EditorState editorState = (EditorState) obj;
                Boolean bool = Boolean.FALSE;
                editorState.isDirty().setValue(bool);
                return unit;
            }
            case 18: {
                FileManagerPlugin fileManagerPlugin = (FileManagerPlugin) obj;
                CoreContext coreContext = fileManagerPlugin.context;
                // The picker accepts every item type, and its result goes to an ActionCallback of
                // kind 28 bound to this plugin.
                SelectSingleFileMode selectionSwitcher = new SelectSingleFileMode(ItemType.ALL);
                String string = coreContext.getString(R.string.text_textviewer);
                Intrinsics.e("getString(...)", string);
                String string2 = coreContext.getString(R.string.alert_ok);
                Intrinsics.e("getString(...)", string2);
                IndexReader.showFilePicker(coreContext, selectionSwitcher, string, string2, null, null, new ActionCallback(28, fileManagerPlugin), 48);
                return unit;
            }
            case 19: {
                BrainfuckRunner brainfuckRunner4 = (BrainfuckRunner) obj;
                Uri uri2 = brainfuckRunner4.uri;
                // Unlike kind 15, both text and uri are read here, before the job is created.
                S7.z_2.s(brainfuckRunner4.context.getLifecycleScope(), null, null, new HtmlLoadJob(brainfuckRunner4.text, brainfuckRunner4, uri2, null), 3);
                return unit;
            }
            case 20: {
                // Global attributes plus every attribute that applies to this element
                ArrayList arrayList2 = new ArrayList();
                arrayList2.addAll((Collection) (List) HtmlRegistry.globalAttributes.getValue());
                // Keeps each registered attribute whose elements contain the owner, which must be
                // an HtmlElement; global attributes come first, so an attribute found in both
                // lists appears twice.
                Iterable predicate = (Iterable) HtmlRegistry.attributes;
                ArrayList destination = new ArrayList();
                for (Object attribute : predicate) {
                    if (((HtmlAttribute) attribute).elements.contains((HtmlElement) obj)) {
                        destination.add(attribute);
                    }
                }
                arrayList2.addAll(destination);
                return arrayList2;
            }
            default: {
                ImportContext importContext = (ImportContext) obj;
                DeclarationNode declaration = importContext.declaration;
                // When documentation exists it is shown as a toast and no page is opened;
                // otherwise a reference path is built according to the declaration kind.
                String doc = declaration.getDoc();
                CoreContext context = importContext.context;
                if (doc != null) {
                    String docText = declaration.getDoc();
                    Intrinsics.checkNotNull(docText);
                    AndroidUtils.showToastText(context, docText);
                } else {
                    String referencePath;
                    if (declaration instanceof ClassNode) {
                        // Package parts end with '/', nested class names are joined with '.'
                        StringBuilder sb3 = new StringBuilder();
                        // Each string in the list returned for the qualified name is appended,
                        // then '/' when the character returned by x0 for it is lowercase and '.'
                        // otherwise; the pieces android, view, View give android/view/View. with
                        // one separator left over.
                        for (String str : (List<String>) K7.m_2.O0(declaration.getQualifiedName(), new char[]{'.'}, 0, 6)) {
                            sb3.append(str);
                            Character firstCharOrNull = K7.m_2.x0(str);
                            if (firstCharOrNull != null && Character.isLowerCase(firstCharOrNull.charValue())) {
                                sb3.append('/');
                            } else {
                                sb3.append('.');
                            }
                        }
                        int[] table = IntTables.VALUES;
                        // Trims the trailing separator, so android/view/View. becomes
                        // android/view/View; on an empty builder the delete over the whole length
                        // removes nothing.
                        if (1 > sb3.length()) {
                            Intrinsics.e("delete(...)", sb3.delete(0, sb3.length()));
                        } else {
                            Intrinsics.e("delete(...)", sb3.delete(sb3.length() - 1, sb3.length()));
                        }
                        referencePath = sb3.toString();
                    } else if (declaration instanceof FieldNode) {
                        FieldNode fieldNode = (FieldNode) declaration;
                        // Field references take the form converted parent, then '#', then the
                        // field name.
                        referencePath = K7.t_2.n0(fieldNode.parent, '.', '/') + "#" + fieldNode.name;
                    } else {
                        boolean isConstructor = declaration instanceof ConstructorNode;
                        String empty = "";
                        if (isConstructor) {
                            ConstructorNode constructorNode = (ConstructorNode) declaration;
                            String str2 = constructorNode.owner;
                            String simpleName = o7.B_2.i(str2);
                            Iterable iterable = (Iterable) constructorNode.parameters;
                            ArrayList arrayList3 = new ArrayList(o7.q_2.z(iterable, 10));
                            for (ParameterNode parameterNode : (Iterable<ParameterNode>) iterable) {
                                arrayList3.add(ImportContext.formatParam(parameterNode.type, parameterNode.name));
                            }
                            Iterator it3 = arrayList3.iterator();
                            Object joined;
                            // Formatted parameters are folded pairwise through V.d0_2.o with a ",
                            // " separator; with no parameters the result stays null and becomes
                            // the empty string, giving Owner#Name() for a parameterless
                            // constructor.
                            if (!it3.hasNext()) {
                                joined = null;
                            } else {
                                joined = it3.next();
                                while (it3.hasNext()) {
                                    joined = V.d0_2.o((String) joined, ", ", (String) it3.next());
                                }
                            }
                            String joinedText = (String) joined;
                            String params = joinedText != null ? joinedText : empty;
                            // Constructor references use the simple name from o7.B_2.i as the
                            // member name, followed by the parameter list in parentheses.
                            referencePath = K7.t_2.n0(str2, '.', '/') + "#" + simpleName + "(" + params + ")";
                        } else {
                            if (!(declaration instanceof MethodNode)) {
                                // A declaration that is not a class, field, constructor or method
                                // opens nothing and just returns Unit.
                                return unit;
                            }
                            MethodNode methodNode = (MethodNode) declaration;
                            Iterable iterable2 = (Iterable) methodNode.parameters;
                            ArrayList arrayList4 = new ArrayList(o7.q_2.z(iterable2, 10));
                            for (ParameterNode parameterNode2 : (Iterable<ParameterNode>) iterable2) {
                                arrayList4.add(ImportContext.formatParam(parameterNode2.type, parameterNode2.name));
                            }
                            Iterator it5 = arrayList4.iterator();
                            Object joined2;
                            if (!it5.hasNext()) {
                                joined2 = null;
                            } else {
                                joined2 = it5.next();
                                while (it5.hasNext()) {
                                    joined2 = V.d0_2.o((String) joined2, ", ", (String) it5.next());
                                }
                            }
                            String joinedText2 = (String) joined2;
                            String params2 = joinedText2 != null ? joinedText2 : empty;
                            // Methods use the same parent#name(params) layout as constructors, but
                            // with the method's own name.
                            referencePath = K7.t_2.n0(methodNode.parent, '.', '/') + "#" + methodNode.name + "(" + params2 + ")";
                        }
                    }
                    // The handler is looked up from the service manager on each call, and the
                    // finished path is appended to the Android developer reference base address
                    // before it is opened.
                    ViewIntentHandler viewIntentHandler = (ViewIntentHandler) context.getServiceManager().get(ViewIntentHandler.class);
                    Uri uri3 = Uri.parse("https://developer.android.com/reference/" + referencePath);
                    Intrinsics.e("parse(...)", uri3);
                    viewIntentHandler.openUri(uri3);
                }
                return unit;
            }
        }
    }
}
