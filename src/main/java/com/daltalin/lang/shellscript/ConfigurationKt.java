/*
 * Null-checks a ConfigurableCore, then registers exactly one key plugin, a ShellScriptLambda,
 * through the editor package's addKeyPlugin; nothing else is added.
 */
package com.daltalin.lang.shellscript;

import Equalities.Equality;

import shellscriptsupport.ShellScriptLambda;

import com.daltalin.core.ConfigurableCore;

public final class ConfigurationKt {
    public static final void configure(ConfigurableCore configurableCore) {
        Equality.checkParameter("<this>", configurableCore);
        com.daltalin.editor.ConfigurationKt.addKeyPlugin(configurableCore, new ShellScriptLambda(2, null));
    }
}
