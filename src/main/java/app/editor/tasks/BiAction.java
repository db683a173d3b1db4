/*
 * Puts several two-argument callbacks behind one Function2. The kind chosen at construction
 * selects a branch of invoke, and target holds the single object that branch works on, such as a
 * callback, scroll state, activity, settings window or text. Kinds 0 to 6 act for their side
 * effects and return Unit. Any other kind compares two IndentRange values and returns an int, so
 * such an instance can serve as a comparator.
 */
package app.editor.tasks;

import android.content.Intent;
import android.widget.OverScroller;

import app.editor.view.ScrollMath;
import app.editor.view.SettingsState;
import app.paths.SettingsPath;
import app.state.Result;
import app.state.StateHolder;
import app.ui.SwitchCallback;
import editor.indent.IndentMarker;
import editor.indent.IndentRange;

import com.daltalin.app.AppActivity;
import com.daltalin.core.AppHost;
import com.daltalin.core.IntentManager;
import com.daltalin.core.SettingsEntry;
import com.daltalin.core.SettingsWindow;
import com.daltalin.core.SystemSession;
import com.daltalin.core.SystemState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class BiAction implements Function2 {
    /**
     * Selects the invoke branch; values 0 to 6 have their own branches and every other value falls
     * through to the range comparison.
     */
    public final int kind;
    /**
     * Each branch casts this to the type it expects, so a kind paired with a target of the wrong
     * type fails with ClassCastException on its first invoke.
     */
    public final Object target;

    public BiAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = obj2;
        switch (this.kind) {
            case 0:
                ((Integer) obj).intValue();
                ((Integer) obj3).intValue();
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            // Only the first argument reaches the one-argument callback.
            case 1: {
                Integer integer = (Integer) obj;
                integer.intValue();
                ((Integer) obj3).intValue();
                ((Function1) this.target).invoke(integer);
                return Unit.INSTANCE;
            }
            case 2: {
                int intValue2 = (Integer) obj;
                int intValue3 = (Integer) obj3;
                int pixels = ScrollMath.toPixels(intValue2);
                int pixels2 = ScrollMath.toPixels(intValue3);
                SettingsState settingsState = (SettingsState) this.target;
                settingsState.scrollTo(pixels, pixels2);
                // A running fling is cancelled only when the scroller is still busy and the
                // requested position differs from lastX/lastY, compared using the values before
                // ScrollMath.toPixels. With lastX 10 and lastY 20, a call with (10, 25) stops the
                // fling while (10, 20) lets it run; the flag is cleared either way.
                if (settingsState.pendingScroll) {
                    OverScroller overScroller = settingsState.scroller;
                    if (!overScroller.isFinished() && (settingsState.lastX != intValue2 || settingsState.lastY != intValue3)) {
                        overScroller.forceFinished(true);
                    }
                    settingsState.pendingScroll = false;
                }
                return Unit.INSTANCE;
            }
            case 3: {
                int intValue4 = (Integer) obj;
                int end = (Integer) obj3;
                // Calls the callback once per index in the half-open range [start, end): (2, 5)
                // sends 2, 3 and 4, and an end not above the start sends nothing.
                for (; intValue4 < end; intValue4++) {
                    ((SwitchCallback) this.target).invoke(Integer.valueOf(intValue4));
                }
                return Unit.INSTANCE;
            }
            case 4:
                ((Integer) obj).intValue();
                ((Integer) obj3).intValue();
                ((Function2) this.target).invoke(obj, obj3);
                return Unit.INSTANCE;
            case 5: {
                AppHost appHost = (AppHost) obj;
                SystemState systemState = (SystemState) obj3;
                AppActivity appActivity = (AppActivity) this.target;
                Intent intent = appActivity.getIntent();
                // An intent goes straight to the session's intent manager when a session exists,
                // and is otherwise queued in pendingIntents. With no intent, delivery is skipped
                // but the result below is still published.
                if (intent != null) {
                    SystemSession session = systemState.getSession();
                    if (session != null) {
                        IntentManager intentManager = session.state.intentManager;
                        intentManager.handle(intent);
                    } else {
                        systemState.pendingIntents.add(intent);
                    }
                }
                StateHolder stateHolder = appActivity.getStateHolder();
                Result result = new Result(appHost, systemState);
                stateHolder.state.setValue(result);
                return Unit.INSTANCE;
            }
            case 6: {
                String str = (String) obj;
                SettingsPath settingsPath = (SettingsPath) obj3;
                ((SettingsWindow) this.target).entries.add(new SettingsEntry(str, settingsPath));
                return Unit.INSTANCE;
            }
            default: {
                IndentRange indentRange = (IndentRange) obj;
                IndentRange indentRange2 = (IndentRange) obj3;
                IndentMarker indentMarker = indentRange.getEnd();
                CharSequence text = (CharSequence) this.target;
                // A range with no end marker counts as ending at the text's length, so it sorts
                // after ranges that end earlier, and equal ends are ordered by start offset. With
                // text length 100, a range ending at 40 against an open range gives compare(40,
                // 100) = -1.
                int i = indentMarker != null ? indentMarker.offset : text.length();
                IndentMarker indentMarker2 = indentRange2.getEnd();
                int compare = Intrinsics.compare(i, indentMarker2 != null ? indentMarker2.offset : text.length());
                return compare == 0 ? Intrinsics.compare(indentRange.getStart().offset, indentRange2.getStart().offset) : compare;
            }
        }
    }
}
