/*
 * Registers project support on a ConfigurableCore: a PluginCollector built with that same core,
 * and a FileManagerLambda key plugin. The key plugin goes through the filemanager package's
 * addKeyPlugin, not the editor's.
 */
package com.daltalin.project;

import Equalities.Equality;

import app.ui.PluginCollector;
import projectsupport.FileManagerLambda;

import com.daltalin.core.ConfigurableCore;

public final class ConfigurationKt {
    public static final void configure(ConfigurableCore configurableCore) {
        Equality.checkParameter("<this>", configurableCore);
        ConfigurableCore.addPlugin(configurableCore, new PluginCollector(configurableCore));
        com.daltalin.filemanager.ConfigurationKt.addKeyPlugin(configurableCore, new FileManagerLambda(2, null));
    }
}
