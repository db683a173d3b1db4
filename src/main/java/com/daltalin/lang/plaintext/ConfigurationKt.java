/*
 * Null-checks a ConfigurableCore, then registers exactly one key plugin, a PlainTextLambda,
 * through the editor package's addKeyPlugin; nothing else is added.
 */
package com.daltalin.lang.plaintext;

import Equalities.Equality;

import plaintextsupport.PlainTextLambda;

import com.daltalin.core.ConfigurableCore;

public final class ConfigurationKt {
    public static final void configure(ConfigurableCore configurableCore) {
        Equality.checkParameter("<this>", configurableCore);
        com.daltalin.editor.ConfigurationKt.addKeyPlugin(configurableCore, new PlainTextLambda(2, null));
    }
}
