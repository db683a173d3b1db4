/*
 * Shows a web page in an app window. The constructor pairs a BrowserTab with a set of observable
 * flags, and drawContent places the tab's embedded view in a column with an optional loading bar
 * and, while showConsole is set, a ProgressIndicator section. onEvent writes the url, title and
 * desktop mode out, and restore reads them back into a freshly built window. WebContent and
 * renderNavigation each remember a separate boolean that opens a url dialog. acceptsMimeType is a
 * static filter over FileEntry objects and touches no window state.
 */
package com.daltalin.browser;

import C.w_2;
import C.y_2;
import C.z_2;

import C7.l_2;

import F0.H_2;

import H0.j;

import app.subscription.ComposableAction;
import app.subscription.NavigationIconAction;

import K7.t_2;

import Q0.B_2;

import S.T_2;
import S.U1_2;
import S.f1_2;
import S.j1_2;
import S.q0_2;

import V.Q;
import V.X_2;
import V.d0_2;
import V.d_2;
import androidx.compose.runtime.MutableState;
import V.i0_2;
import V.m0_2;
import V.p_2;

import android.webkit.ConsoleMessage;
import android.webkit.MimeTypeMap;
import android.webkit.WebView;

import androidx.compose.foundation.layout.FillElement;

import app.ui2.Window2;
import app.ui2.WindowAction;
import app.ui2.WindowSavedState;
import app.ui2.WindowScope;
import app.ui2.WindowState;

import com.daltalin.core.ContextHolder;
import com.daltalin.core.CoreContext;

import app.browser.ui.BrowserComposables;
import app.browser.ui.FlagAction;

import d0.g_2;

import dialogs.Dialogs;

import web.BrowserAction;
import app.browser.BrowserBarContent;
import web.BrowserCallback;
import app.browser.BrowserTab;
import app.browser.ViewIntentHandler;
import web.WhenMappings;

import g0.q_2;

import files.FileAction;
import app.files2.FileEntry;

import app.htmleditor.HtmlEditorHost;

import app.flow2.r_2;

import java.io.File;
import java.util.List;
import java.util.Map;

import menu.MenuComponents;

import app.setup.a_2;

import o7.m_2;

import recompose.RecomposeAction;

import app.editor.ui.ScreenBuilder;

import v0.e_2;
import v0.f_2;

import app.editor.ui3.u0_2;

/**
 * Window that hosts one BrowserTab. Its UI flags live in the fields below, and only the url, title
 * and desktop mode survive a save and restore, under the three com.daltalin.browser.key.* keys.
 */
public final class BrowserWindow extends Window2 {
    /**
     * Built first in the constructor because the initial value of url is read from it; restore and
     * onEvent also go through it for desktop mode and the current address.
     */
    public final BrowserTab webController;
    /**
     * Starts from a string resource and is replaced by restore only when a saved title exists;
     * renderBackground renders it and onEvent always saves it.
     */
    public final MutableState title;
    public final MutableState showLoadingBar;
    public final MutableState showMenu;
    public final MutableState showPermission;
    public final MutableState showFind;
    public final MutableState showConsole;
    public final q_2 history;
    /**
     * Holds a Boolean that restore sets together with the tab's own desktop setting, so the two
     * start out matching.
     */
    public final MutableState desktopMode;
    /**
     * Seeded with the tab's url at construction; WebContent reads it, and a null value there skips
     * every file-handler menu item.
     */
    public final MutableState url;
    /**
     * The plugins list of the ViewIntentHandler service, taken as is; WebContent casts each
     * element to HtmlEditorHost.
     */
    public final List fileHandlers;

    public BrowserWindow(CoreContext coreContext) {
        super(coreContext, WindowState.DEFAULT, WindowAction.HIDE);
        l_2.f("context", coreContext);
        this.webController = new BrowserTab(coreContext, this);
        this.title = d_2.O(coreContext.getString(2131886720), Q.y);
        Boolean bool = Boolean.FALSE;
        this.showLoadingBar = d_2.O(bool, Q.y);
        this.showMenu = d_2.O(bool, Q.y);
        this.showPermission = d_2.O(bool, Q.y);
        this.showFind = d_2.O(bool, Q.y);
        this.showConsole = d_2.O(bool, Q.y);
        this.history = new q_2();
        this.desktopMode = d_2.O(bool, Q.y);
        // Must run after webController is assigned, since it calls getUrl on it.
        this.url = d_2.O(this.webController.getUrl(), Q.y);
        Object service = coreContext.getServiceManager().getService(ViewIntentHandler.class);
        // The cast ties this window to a service registered under ViewIntentHandler; a service of
        // any other type would fail here with ClassCastException.
        this.fileHandlers = ((ViewIntentHandler)service).plugins;
    }

    // An empty filter, a directory or a listed extension is always accepted; otherwise the
    // file's MIME type must match an entry exactly or through an audio/image/video wildcard.
    public static final boolean acceptsMimeType(String[] strArr, MimeTypeMap mimeTypeMap, FileEntry fileEntry) {
        l_2.c(strArr);
        if (strArr.length != 0 && !fileEntry.isDirectory()) {
            // The extension is checked in dotted form, so "pdf" becomes ".pdf" and filter entries
            // must carry the dot to match as extensions.
            if (!m_2.o(strArr, ".".concat(fileEntry.getExtension()))) {
                String mimeTypeFromExtension = mimeTypeMap.getMimeTypeFromExtension(fileEntry.getExtension());
                // A null MIME type, as for an extension Android does not know, rejects the file
                // unless the dotted extension already matched.
                if (mimeTypeFromExtension != null) {
                    C7.b_2 iterator = l_2.i(strArr);
                    while (iterator.hasNext()) {
                        String str = (String) iterator.next();
                        if (l_2.a(str, mimeTypeFromExtension)
                                || (l_2.a(str, "audio/*") && t_2.q0(mimeTypeFromExtension, "audio/", false))
                                || (l_2.a(str, "image/*") && t_2.q0(mimeTypeFromExtension, "image/", false))
                                || (l_2.a(str, "video/*") && t_2.q0(mimeTypeFromExtension, "video/", false))) {
                            return true;
                        }
                    }
                }
                return false;
            }
        }
        return true;
    }

    public static final BrowserWindow restore(CoreContext context, WindowSavedState windowSavedState) {
        l_2.f("context", context);
        l_2.f("state", windowSavedState);
        // The values map is read directly, so missing keys come back as null and are handled one
        // by one below.
        Map map = windowSavedState.values;
        String str = (String) map.get("com.daltalin.browser.key.url");
        String str2 = (String) map.get("com.daltalin.browser.key.title");
        Object obj = map.get("com.daltalin.browser.key.desktop_mode");
        Boolean bool = Boolean.FALSE;
        // An absent desktop_mode key leaves the default false.
        if (((Boolean) obj) != null) {
            bool = (Boolean) obj;
        }
        BrowserWindow browserWindow = new BrowserWindow(context);
        if (str2 != null) {
            browserWindow.title.setValue(str2);
        }
        BrowserTab browserTab = browserWindow.webController;
        // Desktop mode is applied to the tab before any url is loaded, and the desktopMode state
        // is set to the same value.
        browserTab.setDesktopMode(bool.booleanValue());
        browserWindow.desktopMode.setValue(bool);
        if (str != null) {
            WebView webView = browserTab.webView;
            // With false, WebView.clearCache clears only the in-memory cache, not files on disk,
            // before the saved url is loaded.
            webView.clearCache(false);
            webView.loadUrl(str);
        }
        return browserWindow;
    }

    @Override
    public final void onEvent(WindowSavedState windowSavedState) {
        String url = this.webController.getUrl();
        if (url != null) {
            // A tab with no url saves no url key, so restore then leaves the new tab's default
            // page in place.
            windowSavedState.putString("com.daltalin.browser.key.url", url);
        }
        windowSavedState.putString("com.daltalin.browser.key.title", (String) this.title.getValue());
        Boolean bool = (Boolean) this.desktopMode.getValue();
        bool.booleanValue();
        // Stored as a Boolean, not through putString, because restore casts this entry to Boolean.
        windowSavedState.values.put("com.daltalin.browser.key.desktop_mode", bool);
    }

    public final void WebContent(C.c0_2 rowScopeHelper, d0.b_2 content, p_2 composer, int i) {
        int dirty;
        composer.T(-1531010022);
        // Each parameter gets two flag bits: 4 when the composer reports it changed, 2 when not,
        // and 32/16 and 256/128 for the next two parameters, unless the caller already set that
        // slot in i.
        if ((i & 6) == 0) {
            dirty = (composer.f(rowScopeHelper) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.h(content) ? 32 : 16;
        }
        int i2 = (i & 384) == 0 ? dirty | (composer.h(this) ? 256 : 128) : dirty;
        // Example: with i = 0 and no parameter changed, the flags are 2|16|128 = 146, so when x()
        // also holds, L() runs instead of the body; if rowScopeHelper changed, 4|16|128 = 148 and
        // 148 & 147 = 144, so the body runs.
        if ((i2 & 147) == 146 && composer.x()) {
            composer.L();
        } else {
            composer.R(1872688522);
            Object remembered = composer.G();
            // The flag is created once with false and reused on later passes; BrowserComposables
            // gets it below and the url dialog is shown while it is true.
            if (remembered == V.l_2.a) {
                remembered = d_2.O(Boolean.FALSE, Q.y);
                composer.b0(remembered);
            }
            X_2 mutableState = (X_2) remembered;
            composer.p(false);
            String str = (String) this.url.getValue();
            composer.R(1872691052);
            if (str != null) {
                for (Object obj : this.fileHandlers) {
                    ContextHolder contextHolder = CoreContext.defaults;
                    HtmlEditorHost plugin = (HtmlEditorHost)obj;
                    composer.R(-446038052);
                    if (t_2.q0(str, "file://", false)) {
                        f_2 openIcon = I2.f_2.A();
                        String stringResource = a_2.b0(2131886145, composer);
                        composer.R(-1559676258);
                        // The cached FileAction is rebuilt when either the url or the plugin
                        // changes, so a stale url is never captured in the click action.
                        boolean changed = composer.f(str) | composer.f(plugin);
                        Object onOpen = composer.G();
                        if (changed || onOpen == V.l_2.a) {
                            onOpen = new FileAction(str, 6, plugin);
                            composer.b0(onOpen);
                        }
                        composer.p(false);
                        MenuComponents.menuItem(openIcon, stringResource, null, null, null, (B7.a_2) onOpen, composer, 0, 28);
                    }
                    composer.p(false);
                }
            }
            composer.p(false);
            // The caller's content is drawn between the file items and the icon menu, with the
            // first two parameters' flag bits passed on through i2 & 126.
            content.e(rowScopeHelper, composer, i2 & 126);
            MenuComponents.iconMenu(a_2.x(), a_2.b0(2131886178, composer), 220, g_2.b(-616686844, new BrowserComposables(this, str, mutableState), composer), composer, 3456, 0);
            if (((Boolean) mutableState.getValue()).booleanValue()) {
                composer.R(1872828759);
                boolean changed = composer.h(this);
                Object onResult = composer.G();
                if (changed || onResult == V.l_2.a) {
                    onResult = new BrowserCallback(this, 2);
                    composer.b0(onResult);
                }
                B7.c_2 resultCallback = (B7.c_2) onResult;
                Object onDismiss = h2.a_2.e(1872830433, composer, false);
                if (onDismiss == V.l_2.a) {
                    onDismiss = new FlagAction(mutableState, 28);
                    composer.b0(onDismiss);
                }
                composer.p(false);
                // The same remembered flag is handed to FlagAction for dismissal, and
                // BrowserCallback(this, 2) receives the dialog's result.
                Dialogs.urlDialog(str, resultCallback, (B7.a_2) onDismiss, composer, 384);
            }
        }
        m0_2 scopeUpdate = composer.r();
        // When a scope is returned, it receives a RecomposeAction carrying this window and the
        // same arguments.
        if (scopeUpdate != null) {
            scopeUpdate.d = new RecomposeAction(this, rowScopeHelper, content, i, 6);
        }
    }

    public final void showConsoleMessage(ConsoleMessage consoleMessage, p_2 composer, int i) {
        int dirty;
        composer.T(-923484991);
        if ((i & 6) == 0) {
            dirty = (composer.h(consoleMessage) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // One parameter gives only bits 1 and 2; (dirty & 3) == 2 means the message was reported
        // unchanged.
        if ((dirty & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            ConsoleMessage.MessageLevel messageLevel = consoleMessage.messageLevel();
            // A null level maps to -1 and falls through to the last branch, like any index outside
            // 1 to 5.
            int level = messageLevel != null ? WhenMappings.$SwitchMap$android$webkit$ConsoleMessage$MessageLevel[messageLevel.ordinal()] : -1;
            long color;
            if (level == 1) {
                composer.R(334235675);
                color = ((S.Q) composer.k(T_2.a)).o;
                composer.p(false);
            } else if (level == 2) {
                composer.R(334237531);
                color = ((S.Q) composer.k(T_2.a)).o;
                composer.p(false);
            } else if (level == 3) {
                composer.R(334239451);
                color = ((S.Q) composer.k(T_2.a)).o;
                composer.p(false);
            } else if (level == 4) {
                composer.R(334240595);
                composer.p(false);
                // Levels 4 and 5 use fixed colors from p0.t_2; every other case reads field o from
                // the value supplied by T_2.a.
                color = p0.t_2.g;
            } else if (level == 5) {
                composer.R(334241426);
                composer.p(false);
                color = p0.t_2.e;
            } else {
                composer.R(334243035);
                color = ((S.Q) composer.k(T_2.a)).o;
                composer.p(false);
            }
            Q0.c_2 annotatedTextBuilder = new Q0.c_2();
            int messageStyle = annotatedTextBuilder.e(new B_2(color, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            // Each e(...) call is paired with d(...) on the index it returned inside finally, so
            // the styled span is closed even if reading the message throws.
            try {
                String message = consoleMessage.message();
                l_2.e("message(...)", message);
                annotatedTextBuilder.c(message);
            } finally {
                annotatedTextBuilder.d(messageStyle);
            }
            // Three spaces separate the message from its source, which is drawn in the fixed color
            // p0.t_2.c.
            annotatedTextBuilder.c("   ");
            int sourceStyle = annotatedTextBuilder.e(new B_2(p0.t_2.c, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            try {
                String str = consoleMessage.sourceId() + ":" + consoleMessage.lineNumber();
                if (t_2.q0(str, "file://", false)) {
                    str = new File(K7.m_2.K0(str, "file://")).getName();
                }
                l_2.c(str);
                annotatedTextBuilder.c(str);
            } finally {
                annotatedTextBuilder.d(sourceStyle);
            }
            U1_2.c(annotatedTextBuilder.f(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 262142);
        }
        m0_2 scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ComposableAction(this, consoleMessage, i, 8);
        }
    }

    public final void ProgressIndicator(r_2 modifier2, p_2 composer, int i) {
        int dirty;
        composer.T(-57306431);
        if ((i & 6) == 0) {
            dirty = (composer.f(modifier2) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.h(this) ? 32 : 16;
        }
        // Bits 2 and 16 together (dirty & 19 == 18) mean neither modifier2 nor this was reported
        // changed.
        if ((dirty & 19) == 18 && composer.x()) {
            composer.L();
        } else {
            // The caller's modifier flags (dirty & 14) are passed on with the constant 24576; the
            // body is BrowserBarContent bound to this window.
            j1_2.d(modifier2, null, null, null, g_2.b(-680817028, new BrowserBarContent(this, 1), composer), composer, (dirty & 14) | 24576, 14);
        }
        m0_2 scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ComposableAction(this, modifier2, i, 9);
        }
    }

    @Override
    public final void drawContent(int i, p_2 composer) {
        composer.R(-1676306852);
        // The permission flag and a BrowserAction bound to this window go to u0_2.a before the
        // column is built.
        boolean permissionShown = ((Boolean) this.showPermission.getValue()).booleanValue();
        composer.R(1267412560);
        boolean changed = composer.h(this);
        Object onBack = composer.G();
        if (changed || onBack == V.l_2.a) {
            onBack = new BrowserAction(this, 0);
            composer.b0(onBack);
        }
        composer.p(false);
        u0_2.a(permissionShown, (B7.a_2) onBack, composer, 0, 0);

        i0.o_2 modifier = i0.o_2.a;
        FillElement contentFill = androidx.compose.foundation.layout.c_2.c;
        // The column fills the window; its node is set up with measure policy, locals and
        // modifier, and k1.c_2.p runs only when O holds or the stored key differs.
        y_2 columnPolicy = w_2.a(C.k.c, i0.b_2.F, composer, 0);
        int columnKey = composer.P;
        i0_2 columnLocals = composer.m();
        r_2 columnModifier = i0.a_2.d(composer, contentFill);
        j.a.getClass();
        H0.n_2 nodeFactory = H0.i_2.b;
        composer.V();
        if (composer.O) {
            composer.l(nodeFactory);
        }
        else {
            composer.e0();
        }
        H0.h_2 setMeasurePolicy = H0.i_2.f;
        d_2.V(setMeasurePolicy, composer, columnPolicy);
        H0.h_2 setLocals = H0.i_2.e;
        d_2.V(setLocals, composer, columnLocals);
        H0.h_2 setHostState = H0.i_2.i;
        if (composer.O || !l_2.a(composer.G(), Integer.valueOf(columnKey))) {
            k1.c_2.p(columnKey, composer, columnKey, setHostState);
        }
        H0.h_2 setModifier = H0.i_2.c;
        d_2.V(setModifier, composer, columnModifier);
        FillElement widthFill = androidx.compose.foundation.layout.c_2.a;
        // The box takes weight 1 in the column, so it gets the height left after the optional
        // section below it.
        r_2 boxWeight = z_2.b(widthFill, 1.0f);
        H_2 boxPolicy = C.p_2.e(i0.b_2.f, false);
        int boxKey = composer.P;
        i0_2 boxLocals = composer.m();
        r_2 boxModifier = i0.a_2.d(composer, boxWeight);
        composer.V();
        if (composer.O) {
            composer.l(nodeFactory);
        }
        else {
            composer.e0();
        }
        d_2.V(setMeasurePolicy, composer, boxPolicy);
        d_2.V(setLocals, composer, boxLocals);
        if (composer.O || !l_2.a(composer.G(), Integer.valueOf(boxKey))) {
            k1.c_2.p(boxKey, composer, boxKey, setHostState);
        }
        d_2.V(setModifier, composer, boxModifier);
        composer.R(705717905);
        boolean changed2 = composer.h(this);
        Object factory = composer.G();
        if (changed2 || factory == V.l_2.a) {
            // BrowserCallback(this, 0) is cached per window and passed to the viewinterop call,
            // which places the web view inside the box with contentFill.
            factory = new BrowserCallback(this, 0);
            composer.b0(factory);
        }
        composer.p(false);
        B7.c_2 viewFactory = (B7.c_2)factory;

        androidx.compose.ui.viewinterop.a_2.b(viewFactory, contentFill, null, composer, 48, 4);

        composer.R(705719614);
        if (((Boolean) this.showLoadingBar.getValue()).booleanValue()) {
            // The loading bar is drawn inside the box after the web view, using widthFill, and
            // only while showLoadingBar is true.
            f1_2.d(0.0f, 0, 6, 30, 0L, 0L, composer, widthFill);
        }
        composer.p(false);
        composer.p(true);
        composer.R(1101559461);
        if (((Boolean) this.showConsole.getValue()).booleanValue()) {
            // Drawn below the box with weight 1 while showConsole is true; (i << 3) & 112 moves
            // the caller's flags into this call's second slot.
            ProgressIndicator(z_2.b(modifier, 1.0f), composer, (i << 3) & 112);
        }
        composer.p(false);
        composer.p(true);
        composer.p(false);
    }

    @Override
    public final void renderOverlay(p_2 composer) {
        composer.R(153210439);
        f_2 imageVector = I2.f_2.i;
        // The vector is built once and stored in I2.f_2.i, so later calls reuse the cached icon
        // without rebuilding the path.
        if (imageVector == null) {
            e_2 vectorBuilder = new e_2("Filled.Web", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int i = v0.G_2.a;
            p0.Q q = new p0.Q(p0.t_2.b);
            c8.l_2 pathBuilder = new c8.l_2(3);
            pathBuilder.n(20.0f, 4.0f);
            pathBuilder.l(4.0f, 4.0f);
            pathBuilder.i(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
            pathBuilder.l(2.0f, 18.0f);
            pathBuilder.i(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
            pathBuilder.k(16.0f);
            pathBuilder.i(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            pathBuilder.l(22.0f, 6.0f);
            pathBuilder.i(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
            pathBuilder.g();
            pathBuilder.n(15.0f, 18.0f);
            pathBuilder.l(4.0f, 18.0f);
            pathBuilder.s(-4.0f);
            pathBuilder.k(11.0f);
            pathBuilder.s(4.0f);
            pathBuilder.g();
            pathBuilder.n(15.0f, 13.0f);
            pathBuilder.l(4.0f, 13.0f);
            pathBuilder.l(4.0f, 9.0f);
            pathBuilder.k(11.0f);
            pathBuilder.s(4.0f);
            pathBuilder.g();
            pathBuilder.n(20.0f, 18.0f);
            pathBuilder.k(-4.0f);
            pathBuilder.l(16.0f, 9.0f);
            pathBuilder.k(4.0f);
            pathBuilder.s(9.0f);
            pathBuilder.g();
            e_2.a(vectorBuilder, pathBuilder.u, q);
            imageVector = vectorBuilder.b();
            I2.f_2.i = imageVector;
        }
        q0_2.b(imageVector, null, null, 0L, composer, 48, 12);
        composer.p(false);
    }

    @Override
    public final void renderBackground(p_2 composer) {
        composer.R(175678390);
        // The current title is rendered on every pass, so changes to title, such as the one made
        // in restore, show up here.
        U1_2.b((String) this.title.getValue(), androidx.compose.foundation.layout.c_2.o(i0.o_2.a, 0.0f, 100, 1), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 48, 3120, 120828);
        composer.p(false);
    }

    @Override
    public final void renderNavigation(WindowScope windowScope, B7.e_2 navigationIcon, d0.b_2 content, p_2 composer, int i) {
        l_2.f("<this>", windowScope);
        l_2.f("navigationIcon", navigationIcon);
        // The flag is remembered across passes and starts false; NavigationIconAction receives it
        // and the url dialog below opens while it is true.
        Object remembered = d0_2.l(496740278, -246447883, composer);
        if (remembered == V.l_2.a) {
            remembered = d_2.O(Boolean.FALSE, Q.y);
            composer.b0(remembered);
        }
        X_2 mutableState = (X_2) remembered;
        composer.p(false);
        S.w_2.b(g_2.b(-315399046, new NavigationIconAction(this, 4, mutableState), composer), null, navigationIcon, g_2.b(17108453, new ScreenBuilder(this, 10, content), composer), 0.0f, null, null, composer, (i << 3) & 896 | 3078, 242);
        if (((Boolean) mutableState.getValue()).booleanValue()) {
            // Unlike WebContent, this dialog is filled from the tab's live url rather than from
            // the url state.
            String url = this.webController.getUrl();
            composer.R(-246430942);
            boolean changed = composer.h(this);
            Object onResult = composer.G();
            if (changed || onResult == V.l_2.a) {
                onResult = new BrowserCallback(this, 1);
                composer.b0(onResult);
            }
            B7.c_2 resultCallback = (B7.c_2) onResult;
            Object onDismiss = h2.a_2.e(-246429268, composer, false);
            if (onDismiss == V.l_2.a) {
                // Dismissal goes through FlagAction with this window's own flag, separate from the
                // one in WebContent.
                onDismiss = new FlagAction(mutableState, 27);
                composer.b0(onDismiss);
            }
            composer.p(false);
            Dialogs.urlDialog(url, resultCallback, (B7.a_2) onDismiss, composer, 384);
        }
        composer.p(false);
    }
}
