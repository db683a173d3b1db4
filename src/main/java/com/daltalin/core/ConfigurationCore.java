package com.daltalin.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the modules register in their configure(...): window groups, core jobs, startup tasks,
 * the factories of core plugins and extensions (each a suspend (CoreContext) -> Any), work
 * launched at start, and keyed values such as plugin lists. The keyed map is one map under three
 * names: plugins, values and properties.
 */
public class ConfigurationCore {
    public final List groups = new ArrayList();
    public final List jobs = new ArrayList();
    public final List startupTasks = new ArrayList();
    public final List corePlugins = new ArrayList();
    public final List extensions = new ArrayList();
    public final List launches = new ArrayList();
    public final Map plugins = new HashMap();
    public final Map values = this.plugins;
    public final Map properties = this.plugins;

    /** A task run once at start, before the windows come back. */
    public static void addStartupTask(ConfigurationCore core, Object task) {
        core.startupTasks.add(task);
    }

    /** A factory of a core plugin; the plugin it makes is handed out by the ServiceManager. */
    public static void addPlugin(ConfigurationCore core, Object factory) {
        core.corePlugins.add(factory);
    }

    /** A factory of an extension, loaded like a plugin. */
    public static void add(ConfigurationCore core, Object factory) {
        core.extensions.add(factory);
    }

    /** Work started with the core that nothing waits for. */
    public static void launch(ConfigurationCore core, Object block) {
        core.launches.add(block);
    }
}
