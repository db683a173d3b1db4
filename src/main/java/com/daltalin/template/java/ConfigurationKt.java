/*
 * Registers the Java template on a core by adding a setup entry directly and passing a migration
 * entry to the file-manager configuration for that core.
 */
package com.daltalin.template.java;

import Equalities.Equality;

import browser.JavaMigrationContinuation;
import browser.JavaSetupContinuation;

import com.daltalin.core.ConfigurableCore;

/**
 * Adds the Java template's core and file-manager entries.
 */
public final class ConfigurationKt {

    public static final void configure(ConfigurableCore $this$configure) {
        // The null check on the receiver runs before either entry is added.
        Equality.checkNotNullParameter("<this>", $this$configure);

        ConfigurableCore.add($this$configure, new JavaSetupContinuation(2, null));
        com.daltalin.filemanager.ConfigurationKt.addKeyPlugin($this$configure, new JavaMigrationContinuation(2, null));
    }

}
