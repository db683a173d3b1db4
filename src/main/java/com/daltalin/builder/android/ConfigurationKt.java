/*
 * Registers an analyzer context coroutine as a key plugin on the given core, through the editor
 * module's addKeyPlugin helper.
 */
package com.daltalin.builder.android;

import app.analyzer.AnalyzerContextCoroutine;

import com.daltalin.core.ConfigurableCore;

public final class ConfigurationKt {
    public static final void configure(ConfigurableCore configurableCore) {
        com.daltalin.editor.ConfigurationKt.addKeyPlugin(configurableCore, new AnalyzerContextCoroutine(2, null));
    }
}
