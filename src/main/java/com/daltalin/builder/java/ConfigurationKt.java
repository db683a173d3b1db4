/*
 * Registers the Java build coroutine as a key plugin on the given core, through the editor
 * module's addKeyPlugin helper.
 */
package com.daltalin.builder.java;

import build.JavaBuildCoroutine;

import com.daltalin.core.ConfigurableCore;

public final class ConfigurationKt {
    public static final void configure(ConfigurableCore configurableCore) {
        com.daltalin.editor.ConfigurationKt.addKeyPlugin(configurableCore, new JavaBuildCoroutine(2, null));
    }
}
