/*
 * Base type for windows that sit in a per-group history owned by the window manager and draw
 * themselves through a composer. attach and close keep three pieces of manager state in step: the
 * group's subscription (which window is current), the shared history list and the active content
 * state. When the current window of an active group changes, they fire onAdded/onRemoved and the
 * hide/show hooks. compareTo orders windows by getOrder. renderTopBar, renderToggle and
 * renderFullscreenToggle draw top-bar controls and each registers a block so the composer can
 * rerun it with the original arguments.
 */
package app.ui2;

import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;

import app.ui.ActionTask;
import actions.TopBarRecompose;
import com.daltalin.core.CoreContext;
import com.daltalin.core.IntentReceiver;
import manager.WindowManager;
import widgets.IconActionButton;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.ListIterator;

/**
 * Comparable is raw, so compareTo casts its argument to Window2 and any other type fails with
 * ClassCastException.
 */
public abstract class Window2 implements IntentReceiver, Comparable {
    public final CoreContext context;
    public final WindowGroup group;
    /**
     * Unlike context and group, host is stored without being passed through C7.l_2.f first.
     */
    public final WindowAction host;

    public Window2(CoreContext coreContext, WindowGroup windowGroup, WindowAction windowAction) {
        C7.l_2.f("context", coreContext);
        C7.l_2.f("group", windowGroup);
        this.context = coreContext;
        this.group = windowGroup;
        this.host = windowAction;
    }

    /**
     * Adds this window to its group's history, or reselects it if it is already there, and then
     * activates the group; makeCurrent decides whether it replaces the group's current window.
     */
    public final void attach(boolean makeCurrent) {
        SubscriptionState subscriptionState;
        WindowManager windowManager = this.context.getWindowManager();
        // The group must be registered in windowGroups before any attach; otherwise this throws
        // IllegalStateException and no state is changed.
        SubscriptionState subscriptionState2 = (SubscriptionState) ((LinkedHashMap) windowManager.windowGroups).get(this.group);
        if (subscriptionState2 == null) {
            throw new IllegalStateException("The window group " + this.group + " is not registered");
        }
        ContentState contentState = (ContentState) ((androidx.compose.runtime.MutableState) windowManager.activeState).getValue();
        // The active content state is cleared unless this window is already its subscription's
        // current window, including when there is no active content at all.
        if (this != ((contentState == null || (subscriptionState = contentState.subscription) == null) ? null : subscriptionState.current())) {
            ((androidx.compose.runtime.MutableState) windowManager.activeState).setValue(null);
        }
        g0.q_2 historyStack = (g0.q_2) windowManager.history;
        WindowGroup group = subscriptionState2.group;
        // A window already in history is never inserted twice; at most it becomes current, and
        // onAdded does not fire again.
        if (historyStack.contains(this)) {
            if (makeCurrent && !equals(subscriptionState2.current())) {
                Window2 current = subscriptionState2.current();
                subscriptionState2.setCurrent(this);
                // hide and show run only while the group is active; otherwise the current window
                // changes without either callback.
                if (windowManager.isGroupActive(group)) {
                    if (current != null) {
                        current.hide();
                    }
                    show();
                }
            }
        } else {
            // Inserts directly after the group's current window. For history [A,B,C] with B
            // current at index 1, the new window goes to index 2, giving [A,B,X,C]. If there is no
            // current window, indexOf gives -1 and the window goes to index 0.
            historyStack.add(historyStack.indexOf(subscriptionState2.current()) + 1, this);
            // A window added without makeCurrent stays behind the current one, but if the group
            // has no current window it becomes current anyway.
            if (!makeCurrent && subscriptionState2.current() != null) {
                Log.i("com.daltalin.ui.Window", "onAdded: " + this);
                onAdded();
            } else {
                Window2 current2 = subscriptionState2.current();
                subscriptionState2.setCurrent(this);
                Log.i("com.daltalin.ui.Window", "onAdded: " + this);
                onAdded();
                if (windowManager.isGroupActive(group)) {
                    if (current2 != null) {
                        current2.hide();
                    }
                    show();
                }
            }
        }
        // Reached on every path, so the group is activated even when nothing else changed.
        windowManager.setActiveGroup(group);
    }

    /**
     * Removes this window from history and, if it was current, hands currency to a neighbour from
     * the same group. The closed window gets onRemoved but never onHide.
     */
    public final void close() {
        Window2 window2;
        SubscriptionState subscriptionState3;
        WindowManager windowManager = this.context.getWindowManager();
        SubscriptionState subscriptionState = (SubscriptionState) ((LinkedHashMap) windowManager.windowGroups).get(this.group);
        if (subscriptionState == null) {
            throw new IllegalStateException("The window group " + this.group + " is not registered");
        }
        // Snapshot of this group's windows in history order, matched with C7.l_2.a and taken
        // before removal, so indexes below refer to the list that still contains this window.
        ArrayList arrayList = new ArrayList();
        g0.q_2 historyStack = (g0.q_2) windowManager.history;
        ListIterator listIterator = historyStack.listIterator();
        while (((H0.q_2) listIterator).hasNext()) {
            Object next = ((H0.q_2) listIterator).next();
            if (C7.l_2.a(((Window2) next).group, subscriptionState.group)) {
                arrayList.add(next);
            }
        }
        WindowGroup group = subscriptionState.group;
        androidx.compose.runtime.MutableState mutableState2 = (androidx.compose.runtime.MutableState) windowManager.activeState;
        ContentState contentState = (ContentState) mutableState2.getValue();
        Window2 window22 = null;
        // Mirrors attach: here the active content is cleared only when this window is its current
        // one.
        if (this == ((contentState == null || (subscriptionState3 = contentState.subscription) == null) ? null : subscriptionState3.current())) {
            mutableState2.setValue(null);
        }
        int indexOf = arrayList.indexOf(this);
        // A window that is not in history is ignored: no removal, no onRemoved, no new current.
        if (indexOf != -1) {
            historyStack.remove(this);
            // A new current is chosen only when the closed window was current. For [A,B,C],
            // closing B (index 1) makes A current. Closing A (index 0) passes 1 and the snapshot
            // to o7.o_2.S instead.
            if (C7.l_2.a(subscriptionState.current(), this)) {
                if (indexOf == 0) {
                    window2 = (Window2) o7.o_2.S(1, arrayList);
                } else {
                    window2 = (Window2) arrayList.get(indexOf - 1);
                }
                subscriptionState.setCurrent(window2);
                // window22 stays null when the closed window was not current, which skips show
                // below.
                window22 = subscriptionState.current();
            }
            Log.i("com.daltalin.ui.Window", "onRemoved: " + this);
            onRemoved();
            if (windowManager.isGroupActive(group) && window22 != null) {
                window22.show();
            }
        }
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        boolean positive;
        Window2 window2 = (Window2) obj;
        C7.l_2.f("other", window2);
        int order = getOrder();
        int order2 = window2.getOrder();
        if (order == order2) {
            return 0;
        }
        if (order != 0 && order2 != 0) {
            if (order > 0) {
                positive = true;
            } else {
                positive = false;
            }
            boolean otherPositive = false;
            if (order2 > 0) {
                otherPositive = true;
            }
            if (positive == otherPositive) {
                return C7.l_2.g(order, order2);
            }
            return -C7.l_2.g(order, order2);
        }
        return -C7.l_2.g(order, order2);
    }

    public abstract void drawContent(int i, V.p_2 composer);

    public abstract void renderBackground(V.p_2 composer);

    public abstract void renderOverlay(V.p_2 composer);

    /**
     * Default 0, so windows that do not override this compare equal to each other.
     */
    public int getOrder() {
        return 0;
    }

    public void onAdded() {
    }

    public void onConfigure(WindowConfig config) {
    }

    public void onCreate() {
    }

    public void onEvent(WindowSavedState state) {
    }

    public void onHide() {
    }

    public boolean onKey(KeyEvent keyEvent) {
        C7.l_2.f("event", keyEvent);
        return false;
    }

    public void onPause() {
    }

    public void onRemoved() {
    }

    public void onResume() {
    }

    public void onShow() {
    }

    @Override // com.daltalin.core.IntentReceiver
    public boolean receive(Intent intent) {
        C7.l_2.f("intent", intent);
        return false;
    }

    @Override // com.daltalin.core.IntentReceiver
    public final int getLayer() {
        return 0;
    }

    /**
     * Draws the close button inside its own composer group; its click callback is an ActionTask
     * bound to this window.
     */
    public void renderCloseButton(WindowScope windowScope, V.p_2 composer, int i) {
        C7.l_2.f("<this>", windowScope);
        composer.R(959459419);
        v0.f_2 close = k8.d_2.s();
        String stringResource = n4.a_2.b0(2131886126, composer);
        composer.R(-421030758);
        boolean h = composer.h(this);
        Object onClick = composer.G();
        // A new ActionTask is created and stored through b0 when h(this) is true or G returns
        // V.l_2.a. Otherwise the stored object from G is reused, so runs with the same window keep
        // one callback instance.
        if (h || onClick == V.l_2.a) {
            onClick = new ActionTask(8, this);
            composer.b0(onClick);
        }
        composer.p(false);
        IconActionButton.render(close, stringResource, null, null, null, (B7.a_2) onClick, composer, 0, 28);
        composer.p(false);
    }

    public abstract void renderNavigation(WindowScope windowScope, B7.e_2 navigationIcon, d0.b_2 topBarStyle, V.p_2 composer, int i);

    public void renderPlaceholder(V.p_2 composer) {
        composer.R(1964726583);
        composer.p(false);
    }

    /**
     * Calls renderNavigation, first building a dirty mask from i. Each argument owns a 3-bit group
     * (6, 48, 384, 3072). A group left at zero by the caller becomes 4/32/256/2048 when the
     * composer reports that argument via f or h, and 2/16/128/1024 otherwise.
     */
    public final void renderTopBar(WindowScope windowScope, B7.e_2 navigationIcon, d0.b_2 topBarStyle, V.p_2 composer, int i) {
        int dirty;
        C7.l_2.f("scope", windowScope);
        C7.l_2.f("navigationIcon", navigationIcon);
        composer.T(2004904891);
        if ((i & 6) == 0) {
            dirty = (((i & 8) == 0 ? composer.f(windowScope) : composer.h(windowScope)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.h(navigationIcon) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.h(topBarStyle) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composer.h(this) ? 2048 : 1024;
        }
        // With i = 0 and every check false, dirty is 2|16|128|1024 = 1170, and 1170 & 1171 equals
        // 1170, so when x() is true L() runs and navigation is skipped. Any reported argument sets
        // the higher bit in its group, which breaks the match and forces renderNavigation.
        if ((dirty & 1171) == 1170 && composer.x()) {
            composer.L();
        } else {
            // The mask 8190 passes on every bit below 8192 to renderNavigation.
            renderNavigation(windowScope, navigationIcon, topBarStyle, composer, dirty & 8190);
        }
        V.m0_2 recomposeScope = composer.r();
        if (recomposeScope != null) {
            // The rerun block is built with the caller's i, not dirty, so a rerun recomputes the
            // flags itself.
            recomposeScope.d = new TopBarRecompose(this, windowScope, navigationIcon, topBarStyle, i, 2);
        }
    }

    /**
     * Same dirty scheme with two groups: with i = 0 and both checks false, dirty is 2|16 = 18 and
     * 18 & 19 = 18, so renderFullscreenToggle is skipped only when x() is true as well.
     */
    public final void renderToggle(WindowScope windowScope, V.p_2 composer, int i) {
        int dirty;
        C7.l_2.f("scope", windowScope);
        composer.T(-1464543972);
        if ((i & 6) == 0) {
            dirty = (((i & 8) == 0 ? composer.f(windowScope) : composer.h(windowScope)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.h(this) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !composer.x()) {
            renderFullscreenToggle(windowScope, composer, dirty & 126);
        } else {
            composer.L();
        }
        V.m0_2 recomposeScope = composer.r();
        if (recomposeScope != null) {
            recomposeScope.d = new RecomposeBlock(this, windowScope, i, 0);
        }
    }

    /**
     * hide and show only log and call onHide/onShow; attach and close decide when they run.
     */
    public final void hide() {
        Log.i("com.daltalin.ui.Window", "onHided: " + this);
        onHide();
    }

    public final void show() {
        Log.i("com.daltalin.ui.Window", "onVisible: " + this);
        onShow();
    }

    /**
     * Draws an exit or enter icon depending on whether the scope state is a FullscreenState, then
     * the close button, all in one composer group.
     */
    public final void renderFullscreenToggle(WindowScope windowScope, V.p_2 composer, int i) {
        int dirty;
        boolean changed;
        v0.f_2 imageVector;
        composer.T(-17698997);
        if ((i & 6) == 0) {
            dirty = (((i & 8) == 0 ? composer.f(windowScope) : composer.h(windowScope)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.h(this) ? 32 : 16;
        }
        // Same skip rule as renderToggle: 18 when neither argument is reported, rendering still
        // happening when x() is false.
        if ((dirty & 19) == 18 && composer.x()) {
            composer.L();
        } else {
            if (((ScopeState) windowScope.state.getValue()) instanceof FullscreenState) {
                composer.R(-420042270);
                // The vector is kept in a static field and built only on first use when the field
                // is null; later calls reuse it.
                v0.f_2 imageVector2 = n4.a_2.b;
                if (imageVector2 == null) {
                    v0.e_2 vectorBuilder = new v0.e_2("Filled.FullscreenExit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = v0.G_2.a;
                    p0.Q solidColor = new p0.Q(p0.t_2.b);
                    c8.l_2 pathBuilder = new c8.l_2(3);
                    pathBuilder.n(5.0f, 16.0f);
                    pathBuilder.k(3.0f);
                    pathBuilder.s(3.0f);
                    pathBuilder.k(2.0f);
                    pathBuilder.s(-5.0f);
                    pathBuilder.l(5.0f, 14.0f);
                    pathBuilder.s(2.0f);
                    pathBuilder.g();
                    pathBuilder.n(8.0f, 8.0f);
                    pathBuilder.l(5.0f, 8.0f);
                    pathBuilder.s(2.0f);
                    pathBuilder.k(5.0f);
                    pathBuilder.l(10.0f, 5.0f);
                    pathBuilder.l(8.0f, 5.0f);
                    pathBuilder.s(3.0f);
                    pathBuilder.g();
                    h2.a_2.q(pathBuilder, 14.0f, 19.0f, 2.0f, -3.0f);
                    pathBuilder.k(3.0f);
                    pathBuilder.s(-2.0f);
                    pathBuilder.k(-5.0f);
                    pathBuilder.s(5.0f);
                    pathBuilder.g();
                    pathBuilder.n(16.0f, 8.0f);
                    pathBuilder.l(16.0f, 5.0f);
                    pathBuilder.k(-2.0f);
                    pathBuilder.s(5.0f);
                    pathBuilder.k(5.0f);
                    pathBuilder.l(19.0f, 8.0f);
                    pathBuilder.k(-3.0f);
                    pathBuilder.g();
                    v0.e_2.a(vectorBuilder, pathBuilder.u, solidColor);
                    v0.f_2 build = vectorBuilder.b();
                    n4.a_2.b = build;
                    imageVector = build;
                } else {
                    imageVector = imageVector2;
                }
                String stringResource = n4.a_2.b0(2131886148, composer);
                composer.R(-1399015718);
                // scopeFlags == 4 means the windowScope group already marks the scope as reported.
                // When bit 8 is set, h(windowScope) is asked again, and either result makes both
                // callbacks be rebuilt.
                int scopeFlags = dirty & 14;
                changed = scopeFlags == 4 || ((dirty & 8) != 0 && composer.h(windowScope));
                Object onLongClick = composer.G();
                if (changed || onLongClick == V.l_2.a) {
                    onLongClick = new ScopeCallback(windowScope, 2);
                    composer.b0(onLongClick);
                }
                composer.p(false);
                composer.R(-1399017583);
                boolean changed2 = scopeFlags == 4 || ((dirty & 8) != 0 && composer.h(windowScope));
                Object onClick = composer.G();
                if (changed2 || onClick == V.l_2.a) {
                    onClick = new ScopeCallback(windowScope, 3);
                    composer.b0(onClick);
                }
                composer.p(false);
                // In this branch the long-click and click callbacks are ScopeCallback codes 2 and
                // 3; the other branch uses 0 and 1 on the same scope.
                IconActionButton.render(imageVector, stringResource, null, null, (B7.a_2) onLongClick, (B7.a_2) onClick, composer, 0, 12);
            } else {
                composer.R(-420353603);
                // Non-fullscreen icon, cached in its own static field by the same build-once rule.
                v0.f_2 imageVector3 = o5.f_2.d;
                if (imageVector3 == null) {
                    v0.e_2 vectorBuilder2 = new v0.e_2("Filled.Fullscreen", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType2 = v0.G_2.a;
                    p0.Q solidColor2 = new p0.Q(p0.t_2.b);
                    c8.l_2 pathBuilder2 = new c8.l_2(3);
                    pathBuilder2.n(7.0f, 14.0f);
                    pathBuilder2.l(5.0f, 14.0f);
                    pathBuilder2.s(5.0f);
                    pathBuilder2.k(5.0f);
                    pathBuilder2.s(-2.0f);
                    pathBuilder2.l(7.0f, 17.0f);
                    pathBuilder2.s(-3.0f);
                    pathBuilder2.g();
                    pathBuilder2.n(5.0f, 10.0f);
                    pathBuilder2.k(2.0f);
                    pathBuilder2.l(7.0f, 7.0f);
                    pathBuilder2.k(3.0f);
                    pathBuilder2.l(10.0f, 5.0f);
                    pathBuilder2.l(5.0f, 5.0f);
                    pathBuilder2.s(5.0f);
                    pathBuilder2.g();
                    h2.a_2.q(pathBuilder2, 17.0f, 17.0f, -3.0f, 2.0f);
                    pathBuilder2.k(5.0f);
                    pathBuilder2.s(-5.0f);
                    pathBuilder2.k(-2.0f);
                    pathBuilder2.s(3.0f);
                    pathBuilder2.g();
                    pathBuilder2.n(14.0f, 5.0f);
                    pathBuilder2.s(2.0f);
                    pathBuilder2.k(3.0f);
                    pathBuilder2.s(3.0f);
                    pathBuilder2.k(2.0f);
                    pathBuilder2.l(19.0f, 5.0f);
                    pathBuilder2.k(-5.0f);
                    pathBuilder2.g();
                    v0.e_2.a(vectorBuilder2, pathBuilder2.u, solidColor2);
                    imageVector3 = vectorBuilder2.b();
                    o5.f_2.d = imageVector3;
                }
                String stringResource2 = n4.a_2.b0(2131886146, composer);
                composer.R(-1399025606);
                int scopeFlags2 = dirty & 14;
                boolean changed3 = scopeFlags2 == 4 || ((dirty & 8) != 0 && composer.h(windowScope));
                Object onLongClick2 = composer.G();
                if (changed3 || onLongClick2 == V.l_2.a) {
                    onLongClick2 = new ScopeCallback(windowScope, 0);
                    composer.b0(onLongClick2);
                }
                composer.p(false);
                composer.R(-1399027719);
                boolean changed4 = scopeFlags2 == 4 || ((dirty & 8) != 0 && composer.h(windowScope));
                Object onClick2 = composer.G();
                if (changed4 || onClick2 == V.l_2.a) {
                    onClick2 = new ScopeCallback(windowScope, 1);
                    composer.b0(onClick2);
                }
                composer.p(false);
                IconActionButton.render(imageVector3, stringResource2, null, null, (B7.a_2) onLongClick2, (B7.a_2) onClick2, composer, 0, 12);
            }
            // Closes the group opened by R in whichever branch ran before the close button is
            // drawn.
            composer.p(false);
            // Receives the same two flag groups (dirty & 126) as the toggle, so its skip checks
            // see the same argument state.
            renderCloseButton(windowScope, composer, dirty & 126);
        }
        V.m0_2 recomposeScope = composer.r();
        if (recomposeScope != null) {
            // Same rerun pattern as renderToggle with code 1 instead of 0; the block again
            // receives the original i.
            recomposeScope.d = new RecomposeBlock(this, windowScope, i, 1);
        }
    }
}
