/*
 * Loads browser plugins by passing a PluginLoader, built with the same core, to
 * ConfigurableCore.launch.
 */
package com.daltalin.browser;

import C7.l_2;

import com.daltalin.core.ConfigurableCore;

import app.browser.PluginLoader;

public final class ConfigurationKt {
    public static final void configure(ConfigurableCore configurableCore) {
        l_2.f("<this>", configurableCore);
        ConfigurableCore.launch(configurableCore, new PluginLoader(configurableCore, null));
    }
}
