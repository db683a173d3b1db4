/*
 * Runs one of three toggle actions picked by kind on target, returning Unit so it can serve as a
 * no-argument callback. Kind 0 passes enabled to SizeSpec.applyToggle with a terminal window's
 * context and settings, kind 1 stores a dark mode preference for a CoreContext, and any other kind
 * passes enabled to SizeSpec.applyToggle with a console window's context and the shared
 * ConsoleSettings.
 */
package app.terminal;

import app.console.ConsoleSettings;
import app.size.SizeSpec;
import settings.SpanUtils;
import app.ui.helpers.UiHelpers;

import com.daltalin.builder.brainfuck.BrainfuckConsoleWindow;
import com.daltalin.core.CoreContext;
import com.daltalin.core.ToggleState;
import com.daltalin.terminal.AbstractTerminalWindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TerminalActionRunner implements Function0 {
    public final Object target;
    public final boolean enabled;
    public final int kind;

    public TerminalActionRunner(int i, Object target, boolean z) {
        this.kind = i;
        this.target = target;
        this.enabled = z;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                AbstractTerminalWindow abstractTerminalWindow = (AbstractTerminalWindow)target;
                CoreContext coreContext = abstractTerminalWindow.context;
                SpanUtils spanUtils = abstractTerminalWindow.settings;
                SizeSpec.applyToggle(coreContext, enabled, spanUtils);
                return Unit.INSTANCE;
            case 1:
                CoreContext coreContext2 = (CoreContext)target;
                // Calling getClass() throws a NullPointerException if target is null, before any
                // preference is saved.
                coreContext2.getClass();
                // The saved preference is the opposite of enabled: false stores ON and true stores
                // OFF.
                ToggleState toggleState = !enabled ? ToggleState.ON : ToggleState.OFF;
                UiHelpers.saveDarkModePref(coreContext2, toggleState);
                return Unit.INSTANCE;
            default:
        }
        // Reached only by kinds other than 0 and 1, since those return inside the switch.
        CoreContext coreContext3 = ((BrainfuckConsoleWindow)target).context;
        ConsoleSettings consoleSettings = ConsoleSettings.INSTANCE;
        SizeSpec.applyToggle(coreContext3, enabled, consoleSettings);
        return Unit.INSTANCE;
    }
}
