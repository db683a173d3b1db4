/*
 * Null-checks a ConfigurableCore, then registers exactly one key plugin, a PhpLambda, through the
 * editor package's addKeyPlugin; nothing else is added.
 */
package com.daltalin.lang.php;

import phpsupport.PhpLambda;

import Equalities.Equality;

import com.daltalin.core.ConfigurableCore;

public final class ConfigurationKt {
    public static final void configure(ConfigurableCore configurableCore) {
        Equality.checkParameter("<this>", configurableCore);
        com.daltalin.editor.ConfigurationKt.addKeyPlugin(configurableCore, new PhpLambda(2, null));
    }
}
