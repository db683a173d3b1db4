/*
 * Registers the Brainfuck console context coroutine as a key plugin on the given core, through the
 * editor module's addKeyPlugin helper.
 */
package com.daltalin.builder.brainfuck;

import brainfuck.console.ConsoleContextCoroutine;

import com.daltalin.core.ConfigurableCore;

public final class ConfigurationKt {
    public static final void configure(ConfigurableCore configurableCore) {
        com.daltalin.editor.ConfigurationKt.addKeyPlugin(configurableCore, new ConsoleContextCoroutine(2, null));
    }
}
