/*
 * Null-checks a ConfigurableCore, then registers exactly one key plugin, a JavaScriptLambda,
 * through the editor package's addKeyPlugin; no general plugin is added.
 */
package com.daltalin.lang.javascript;

import Equalities.Equality;

import com.daltalin.core.ConfigurableCore;

import javascriptsupport.JavaScriptLambda;

public final class ConfigurationKt {
    public static final void configure(ConfigurableCore configurableCore) {
        Equality.checkParameter("<this>", configurableCore);
        com.daltalin.editor.ConfigurationKt.addKeyPlugin(configurableCore, new JavaScriptLambda(2, null));
    }
}
