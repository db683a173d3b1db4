/*
 * Registers two plugins on a ConfigurableCore after rejecting a null core: a ContextResultLambda
 * through ConfigurableCore.addPlugin and a ContextLambda through the editor package's
 * addKeyPlugin.
 */
package com.daltalin.lang.java;

import Equalities.Equality;

import com.daltalin.core.ConfigurableCore;

import app.imports.ContextLambda;
import app.imports.ContextResultLambda;

public final class ConfigurationKt {
    public static final void configure(ConfigurableCore configurableCore) {
        Equality.checkParameter("<this>", configurableCore);
        ConfigurableCore.addPlugin(configurableCore, new ContextResultLambda(2, null));
        com.daltalin.editor.ConfigurationKt.addKeyPlugin(configurableCore, new ContextLambda(2, null));
    }
}
