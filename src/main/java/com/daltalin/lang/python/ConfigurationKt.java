/*
 * Null-checks a ConfigurableCore, then registers exactly one key plugin, a
 * ContextProviderCoroutine, through the editor package's addKeyPlugin; no general plugin is added.
 */
package com.daltalin.lang.python;

import Equalities.Equality;

import app.editor.settings.ContextProviderCoroutine;

import com.daltalin.core.ConfigurableCore;

public final class ConfigurationKt {
    public static final void configure(ConfigurableCore configurableCore) {
        Equality.checkParameter("<this>", configurableCore);
        com.daltalin.editor.ConfigurationKt.addKeyPlugin(configurableCore, new ContextProviderCoroutine(2, null));
    }
}
