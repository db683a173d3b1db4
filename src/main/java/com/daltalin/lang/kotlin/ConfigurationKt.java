/*
 * Null-checks a ConfigurableCore, then registers exactly one key plugin, a SettingsSuspendLambda,
 * through the editor package's addKeyPlugin; nothing else is added.
 */
package com.daltalin.lang.kotlin;

import app.editor.ui.SettingsSuspendLambda;

import Equalities.Equality;

import com.daltalin.core.ConfigurableCore;

public final class ConfigurationKt {
    public static final void configure(ConfigurableCore configurableCore) {
        Equality.checkParameter("<this>", configurableCore);
        com.daltalin.editor.ConfigurationKt.addKeyPlugin(configurableCore, new SettingsSuspendLambda(2, null));
    }
}
