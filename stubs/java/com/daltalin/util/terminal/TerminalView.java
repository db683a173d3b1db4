// Stand-in for the terminal emulator's terminal view (the emulator view the app places in its windows).
package com.daltalin.util.terminal;

import android.content.Context;

public class TerminalView extends EmulatorView {
    public TerminalView(Context context) {
        super(context);
    }
}
