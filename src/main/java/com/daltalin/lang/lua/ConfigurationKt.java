/*
 * Null-checks a ConfigurableCore, then registers exactly one key plugin, a LuaLambda, through the
 * editor package's addKeyPlugin; nothing else is added.
 */
package com.daltalin.lang.lua;

import luasupport.LuaLambda;

import Equalities.Equality;

import com.daltalin.core.ConfigurableCore;

public final class ConfigurationKt {
    public static final void configure(ConfigurableCore configurableCore) {
        Equality.checkParameter("<this>", configurableCore);
        com.daltalin.editor.ConfigurationKt.addKeyPlugin(configurableCore, new LuaLambda(2, null));
    }
}
