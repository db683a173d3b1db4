/*
 * Adds a shell console plugin built around the core itself, then appends the shared console group
 * to the core's group list so console windows have a group.
 */
package com.daltalin.console;

import com.daltalin.core.ConfigurableCore;

import app.console.ConsoleGroup;
import app.console.ShellConsoleSuspend;

public final class ConfigurationKt {
    public static final void configure(ConfigurableCore configurableCore) {
        ConfigurableCore.addPlugin(configurableCore, new ShellConsoleSuspend(configurableCore, null));
        ConsoleGroup consoleGroup = ConsoleGroup.INSTANCE;
        configurableCore.groups.add(consoleGroup);
    }
}
