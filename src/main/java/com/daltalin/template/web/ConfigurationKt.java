/*
 * Registers the Web template on a core by adding a setup entry directly and passing a migration
 * entry to the file-manager configuration for the same core.
 */
package com.daltalin.template.web;

import Equalities.Equality;

import webtemplate.WebMigrationContinuation;
import webtemplate.WebSetupContinuation;

import com.daltalin.core.ConfigurableCore;

/**
 * Adds the Web template's core and file-manager entries.
 */
public final class ConfigurationKt {

    public static final void configure(ConfigurableCore $this$configure) {
        // The receiver is checked for null before either entry is added.
        Equality.checkNotNullParameter("<this>", $this$configure);

        ConfigurableCore.add($this$configure, new WebSetupContinuation(2, null));
        com.daltalin.filemanager.ConfigurationKt.addKeyPlugin($this$configure, new WebMigrationContinuation(2, null));
    }

}
