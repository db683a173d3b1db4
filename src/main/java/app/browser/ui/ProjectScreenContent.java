/*
 * Holds the content of several project-screen pieces in one class; g(composer, changedBits) picks
 * the layout by mode. Mode 0 is a form column with two text fields, a directory input and a
 * checkbox row; mode 1 a file list or an empty-state box; mode 2 a button acting on selected
 * files; mode 3 a button running ScreenActionLambda; any other mode a sized panel surface. The
 * five Object fields are cast differently in each branch, so the values passed in must match the
 * casts of the chosen mode or g throws ClassCastException. Each branch first runs the same skip
 * test, then keeps its handlers in composer slots via G and b0 and rebuilds them only when their
 * keys change.
 */
package app.browser.ui;

import A2.v_2;

import C.Z_2;
import C.b0_2;
import C.w_2;
import C.y_2;

import F0.H_2;

import H0.n_2;

import S.T_2;
import S.U1_2;
import S.h1_2;
import S.j1_2;
import S.z1_2;

import V.Q;
import V.X_2;
import V.i0_2;
import V.p_2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.layout.FillElement;

import app.editor.EditorCallback;
import app.editor.PanelSize;

import app.files2.ComposableSingletons;
import app.files2.FileBrowserState;
import app.files2.FileEntry;
import app.files2.FileListContent;
import app.files2.FileNode;
import app.files2.FileSelection;

import app.menu.LabelContent;
import app.menu.StorageItem;

import app.panel.PanelContent;

import app.picker.DirectoryInput;

import app.recycler.util.RecyclerViewUtils;

import app.setup.SetupUtils;

import app.ui.ScreenActionLambda;
import app.ui.ScreenModel;
import app.ui.SelectionAction;

import app.util.ProjectUtils;

import app.flow2.o_2;
import app.flow2.r_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import o7.q_2;

public final class ProjectScreenContent implements B7.e_2 {

    /**
     * Chosen at construction and read on every call to g; the five-argument constructor fixes it
     * at 3.
     */
    public final int mode;
    /**
     * Mode 0 a StorageItem for the top field, mode 1 the List of items, mode 2 a FileSelection,
     * mode 3 a Context, other modes a PanelSize.
     */
    public final Object target;
    /**
     * Mode 0 the bottom-field StorageItem, mode 1 a Context, mode 2 a FileBrowserState, mode 3 a
     * B7.c_2 result handler.
     */
    public final Object callback;
    /**
     * Mode 0 the directory StorageItem, modes 1 and 2 a B7.c_2 handler, mode 3 SharedPreferences.
     */
    public final Object store;
    /**
     * Mode 0 the X_2 checkbox holder, mode 1 SharedPreferences, mode 2 the button label String,
     * mode 3 a B7.a_2.
     */
    public final Object action;
    /**
     * Mode 0 the X_2 set by the browse handler, mode 1 a B7.a_2 refresh handler, mode 2 a B7.c_2
     * result handler, mode 3 an X_2 given to ScreenActionLambda.
     */
    public final Object flag;

    public ProjectScreenContent(Context target, B7.c_2 callback, SharedPreferences store,
                                B7.a_2 action, X_2 flag) {
        this.mode = 3;
        this.target = target;
        this.callback = callback;
        this.store = store;
        this.action = action;
        this.flag = flag;
    }

    /**
     * Takes flag before action, unlike the five-argument constructor, so callers must keep this
     * order.
     */
    public ProjectScreenContent(Object target, Object callback, Object store, Object flag, Object action, int mode) {
        this.mode = mode;
        this.target = target;
        this.callback = callback;
        this.store = store;
        this.flag = flag;
        this.action = action;
    }

    @Override
    public final Object g(Object a1, Object a2) {
        switch (mode) {

            case 0: {
                p_2 composer = (p_2) a1;
                // When the low two bits of a2 equal 2 and composer.x() is true, composer.L() runs
                // and nothing is drawn; the other branches use the same test.
                if ((((Number) a2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    o_2 modifier = o_2.a;
                    // The column node is opened in a fixed order: its policy, hash, locals and
                    // modifier are captured, then composer.O picks between building a node with
                    // constructor and calling e0(), and each captured value is stored through its
                    // H0.i_2 setter.
                    y_2 columnPolicy = w_2.a(C.k.c, i0.b_2.F, composer, 0);
                    int columnHash = composer.P;
                    i0_2 columnLocals = composer.m();
                    r_2 columnModifier = i0.a_2.d(composer, modifier);
                    n_2 constructor = H0.i_2.b;
                    composer.V();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.e0();
                    }
                    H0.h_2 setPolicy = H0.i_2.f;
                    V.d_2.V(setPolicy, composer, columnPolicy);
                    H0.h_2 setLocals = H0.i_2.e;
                    V.d_2.V(setLocals, composer, columnLocals);
                    H0.h_2 setHash = H0.i_2.i;
                    // The hash is written only while composer.O is true or when the value in the
                    // slot differs from columnHash, so an unchanged hash is not stored again.
                    if (composer.O || !C7.l_2.a(composer.G(), columnHash)) {
                        k1.c_2.p(columnHash, composer, columnHash, setHash);
                    }
                    H0.h_2 setModifier = H0.i_2.c;
                    V.d_2.V(setModifier, composer, columnModifier);
                    d0.b_2 topLabel = SearchInput.topFieldLabel;
                    // The two text fields bind target and callback directly, so text typed in them
                    // goes to those StorageItems.
                    SetupUtils.textField((StorageItem) target, null, false, false, null, topLabel, null, null, null,
                            null, null, false, 0, null, composer, 196608, 0, 16350);
                    d0.b_2 bottomLabel = SearchInput.bottomFieldLabel;
                    SetupUtils.textField((StorageItem) callback, null, false, false, null, bottomLabel, null, null,
                            null, null, null, false, 0, null, composer, 196608, 0, 16350);
                    composer.R(-1336237398);
                    Object browseAction = composer.G();
                    Q empty = V.l_2.a;
                    // This handler is created once and never keyed, so it keeps the first flag
                    // holder it was built with.
                    if (browseAction == empty) {
                        X_2 flagState = (X_2) flag;
                        browseAction = new FlagAction(flagState, 7);
                        composer.b0(browseAction);
                    }
                    B7.a_2 onBrowse = (B7.a_2) browseAction;
                    composer.p(false);
                    // DirectoryInput calls onBrowse, which uses FlagAction mode 7 to set the flag
                    // holder to true.
                    DirectoryInput.render((StorageItem) store, onBrowse, composer, 48);
                    FillElement fillModifier = androidx.compose.foundation.layout.c_2.a;
                    composer.R(-1336231075);
                    Object rowAction = composer.G();
                    X_2 checked = (X_2) action;
                    if (rowAction == empty) {
                        // The row handler toggles the same holder as the checkbox, so a tap on the
                        // label flips the value just as a tap on the box does.
                        rowAction = new FlagAction(checked, 8);
                        composer.b0(rowAction);
                    }
                    B7.a_2 onRowClick = (B7.a_2) rowAction;
                    composer.p(false);
                    // The row modifier makes the fill-width row clickable with onRowClick before
                    // the row node is built from it.
                    r_2 rowClickable = androidx.compose.foundation.a_2.e(fillModifier, false, null, onRowClick, 7);
                    i0.h_2 rowAlignment = i0.b_2.D;
                    b0_2 rowPolicy = Z_2.a(C.k.a, rowAlignment, composer, 48);
                    int rowHash = composer.P;
                    i0_2 rowLocals = composer.m();
                    r_2 rowModifier = i0.a_2.d(composer, rowClickable);
                    composer.V();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.e0();
                    }
                    V.d_2.V(setPolicy, composer, rowPolicy);
                    V.d_2.V(setLocals, composer, rowLocals);
                    // Same conditional hash write as for the column, using rowHash.
                    if (composer.O || !C7.l_2.a(composer.G(), rowHash)) {
                        k1.c_2.p(rowHash, composer, rowHash, setHash);
                    }
                    V.d_2.V(setModifier, composer, rowModifier);
                    // Read on each pass, so the checkbox always shows the current value of the
                    // holder.
                    boolean isChecked = (Boolean) checked.getValue();
                    composer.R(-1837495172);
                    Object checkAction = composer.G();
                    if (checkAction == empty) {
                        checkAction = new FlagAction(checked, 9);
                        composer.b0(checkAction);
                    }
                    B7.a_2 onCheckedChange = (B7.a_2) checkAction;
                    composer.p(false);
                    h1_2.a(isChecked, onCheckedChange, null, false, null, null, composer, 48);
                    // The label text comes from a fixed string resource id and is drawn beside the
                    // checkbox in the same row.
                    U1_2.b(SetupUtils.stringResource(2131886390, composer), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    // The two node ends close the row and then the column, in reverse order of
                    // opening.
                    composer.p(true);
                    composer.p(true);
                }
                return kotlin.Unit.INSTANCE;
            }

            case 1: {
                p_2 composer = (p_2) a1;
                if ((((Number) a2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    List items = (List) target;
                    // An empty list draws a box holding a message text at 22 sp instead of the
                    // list.
                    if (items.isEmpty()) {
                        composer.R(239720752);
                        r_2 boxModifier = androidx.compose.foundation.layout.b_2.j(
                                androidx.compose.foundation.layout.c_2.a, 0.0F, 30, 1);
                        H_2 boxPolicy = C.p_2.e(i0.b_2.x, false);
                        int boxHash = composer.P;
                        i0_2 boxLocals = composer.m();
                        r_2 boxContent = i0.a_2.d(composer, boxModifier);
                        n_2 constructor = H0.i_2.b;
                        composer.V();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.e0();
                        }
                        V.d_2.V(H0.i_2.f, composer, boxPolicy);
                        V.d_2.V(H0.i_2.e, composer, boxLocals);
                        H0.h_2 setHash = H0.i_2.i;
                        if (composer.O || !C7.l_2.a(composer.G(), boxHash)) {
                            k1.c_2.p(boxHash, composer, boxHash, setHash);
                        }
                        V.d_2.V(H0.i_2.c, composer, boxContent);
                        U1_2.b(SetupUtils.stringResource(2131886396, composer), null, 0L, SetupUtils.sp(22), null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                                131062);
                        // The node end closes the box; the following p(false) ends the keyed block
                        // opened with composer.R(239720752).
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.R(240152489);
                        composer.R(-1516272914);
                        // FileListContent is rebuilt when the list, the context, either handler or
                        // the preferences change, so a new list object always yields fresh
                        // content.
                        boolean changed = composer.h(items) | composer.h((Context) callback)
                                | composer.f((B7.c_2) store) | composer.f((B7.a_2) flag);
                        SharedPreferences prefs = (SharedPreferences) action;
                        boolean invalid = changed | composer.h(prefs);
                        Object content = composer.G();
                        if (invalid || content == V.l_2.a) {
                            B7.c_2 onItem = (B7.c_2) store;
                            B7.a_2 onRefresh = (B7.a_2) flag;
                            List list = (List) target;
                            Context context = (Context) callback;
                            content = new FileListContent(list, onItem, onRefresh, context, prefs);
                            composer.b0(content);
                        }
                        B7.c_2 listContent = (B7.c_2) content;
                        composer.p(false);
                        // The cached content goes to v_2.b as its item builder.
                        v_2.b(null, null, null, false, null, null, null, false, listContent, composer, 0, 255);
                        composer.p(false);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }

            case 2: {
                p_2 composer = (p_2) a1;
                if ((((Number) a2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    FileSelection selection = (FileSelection) target;
                    List list;
                    // A non-empty selection wins: each selected path becomes a File, in iteration
                    // order, and the focused node is ignored.
                    if (!selection.getSelectedPaths().isEmpty()) {
                        Iterable iterable = selection.getSelectedPaths();
                        int size = q_2.z(iterable, 10);
                        ArrayList files = new ArrayList<>(size);
                        list = files;
                        for (String path : (Iterable<String>) iterable) {
                            files.add(new File(path));
                        }
                    } else {
                        // With no selection, a single file is used only when the browser's focused
                        // node equals the selection's current node, that node is a FileEntry and
                        // its file is not null. For example, a focused folder node that is not a
                        // FileEntry gives the empty list.
                        boolean same = E7.a_2.e(((FileBrowserState) callback).getFocusedNode(),
                                selection.getCurrentNode());
                        o7.w_2 emptyList = o7.w_2.f;
                        if (same) {
                            FileNode node = selection.getCurrentNode();
                            boolean isEntry = node instanceof FileEntry;
                            File file = null;
                            FileEntry entry;
                            if (isEntry) {
                                entry = (FileEntry) node;
                            } else {
                                entry = null;
                            }
                            if (entry != null) {
                                file = ((FileNode) entry).getFile();
                            }
                            if (file != null) {
                                list = RecyclerViewUtils.singletonListOf(file);
                            } else {
                                list = emptyList;
                            }
                        } else {
                            list = emptyList;
                        }
                    }
                    // An empty list leaves the button disabled.
                    boolean enabled = !((Collection) list).isEmpty();
                    composer.R(1702849402);
                    B7.c_2 onFiles = (B7.c_2) store;
                    boolean changed = composer.f(onFiles) | composer.h(list);
                    B7.c_2 onResult = (B7.c_2) flag;
                    boolean invalid = changed | composer.f(onResult);
                    Object clickAction = composer.G();
                    if (invalid || clickAction == V.l_2.a) {
                        // The list is part of the key, so each new list yields a fresh
                        // SelectionAction, built in mode 9, holding that list.
                        clickAction = new SelectionAction(onFiles, list, onResult, 9);
                        composer.b0(clickAction);
                    }
                    B7.a_2 onClick = (B7.a_2) clickAction;
                    composer.p(false);
                    String label = (String) action;
                    // The label string is shown through LabelContent in mode 1.
                    j1_2.b(onClick, null, enabled, null, null, null, null, null, null,
                            d0.g_2.b(860492686, new LabelContent(label, 1), composer), composer, 805306368, 506);
                }
                return kotlin.Unit.INSTANCE;
            }

            case 3: {
                p_2 composer = (p_2) a1;
                if ((((Number) a2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    composer.R(-92227560);
                    boolean changed = composer.h((Context) target) | composer.f((B7.c_2) callback);
                    SharedPreferences prefs = (SharedPreferences) store;
                    // The key covers target, callback, store and action but not flag, so a cached
                    // ScreenActionLambda keeps the flag holder it was built with.
                    boolean invalid = changed | composer.h(prefs) | composer.f((B7.a_2) action);
                    Object clickAction = composer.G();
                    if (invalid || clickAction == V.l_2.a) {
                        B7.c_2 onResult = (B7.c_2) callback;
                        Context context = (Context) target;
                        B7.a_2 onDone = (B7.a_2) action;
                        X_2 state = (X_2) flag;
                        // ScreenActionLambda is built in mode 1 with the context, result handler,
                        // preferences, done callback and state holder.
                        clickAction = new ScreenActionLambda(context, onResult, prefs, onDone, state, 1);
                        composer.b0(clickAction);
                    }
                    B7.a_2 onClick = (B7.a_2) clickAction;
                    composer.p(false);
                    j1_2.b(onClick, null, false, null, null, null, null, null, null, ComposableSingletons.buttonLabel,
                            composer, 805306368, 510);
                }
                return kotlin.Unit.INSTANCE;
            }

            // Used for any mode other than 0–3. target is a PanelSize whose width and height pass
            // through ProjectUtils.toDp as the panel bounds. callback is a java.util.List, store an
            // EditorCallback, flag a ScreenModel and action the handler passed to PanelContent.
            default: {
                p_2 composer = (p_2) a1;
                if ((((Number) a2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    o_2 modifier = o_2.a;
                    PanelSize size = (PanelSize) target;
                    // The panel's width and height bounds come from the PanelSize through
                    // ProjectUtils.toDp before b_2.j is applied on top.
                    r_2 panelModifier = androidx.compose.foundation.layout.b_2.j(
                            androidx.compose.foundation.layout.c_2.m(modifier, 0.0F, 0.0F,
                                    ProjectUtils.toDp(size.width, composer), ProjectUtils.toDp(size.height, composer),
                                    3),
                            10, 0.0F, 2);
                    // The surface colour is field n of the value composer.k reads for T_2.a.
                    long color = ((S.Q) composer.k(T_2.a)).n;
                    EditorCallback editorCallback = (EditorCallback) store;
                    ScreenModel model = (ScreenModel) flag;
                    B7.a_2 onAction = (B7.a_2) action;
                    java.util.List scope = (java.util.List) callback;
                    // The PanelContent is not kept in a slot, so a new instance is built each time
                    // this branch draws.
                    z1_2.a(panelModifier, null, color, 0L, 0.0F, 0.0F, null,
                            d0.g_2.b(-541118001, new PanelContent(scope, editorCallback, model, onAction), composer),
                            composer, 12582912, 122);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
