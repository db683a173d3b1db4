package com.daltalin.core;

import java.util.ArrayList;
import java.util.List;

/** The settings sections of a core: its plugins that contribute one, in the order they were made. */
public final class SettingsRegistry {
    public final List<SettingsContributor> contributors = new ArrayList<>();

    public SettingsRegistry(CoreContext context) {
        for (PluginBase plugin : PluginBase.of(context)) {
            if (plugin instanceof SettingsContributor) {
                this.contributors.add((SettingsContributor) plugin);
            }
        }
    }
}
