/*
 * Null-checks a ConfigurableCore, then registers exactly one key plugin, an XmlLambda, through the
 * editor package's addKeyPlugin; nothing else is added.
 */
package com.daltalin.lang.xml;

import Equalities.Equality;

import xmlsupport.XmlLambda;

import com.daltalin.core.ConfigurableCore;

public final class ConfigurationKt {
    public static final void configure(ConfigurableCore configurableCore) {
        Equality.checkParameter("<this>", configurableCore);
        com.daltalin.editor.ConfigurationKt.addKeyPlugin(configurableCore, new XmlLambda(2, null));
    }
}
