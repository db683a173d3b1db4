/*
 * Registers the Android template on a core by adding its setup entry directly, then handing its
 * migration entry to the file-manager configuration for the same core.
 */
package com.daltalin.template.android;

import Equalities.Equality;

import app.index.IndexMigrationContinuation;
import app.index.IndexSetupContinuation;

import com.daltalin.core.ConfigurableCore;

/**
 * Adds the Android template's core and file-manager entries.
 */
public final class ConfigurationKt {

    public static final void configure(ConfigurableCore $this$configure) {
        Equality.checkNotNullParameter("<this>", $this$configure);

        ConfigurableCore.add($this$configure, new IndexSetupContinuation(2, null));
        // Passes the receiver core along, so both entries end up on the instance given to
        // configure.
        com.daltalin.filemanager.ConfigurationKt.addKeyPlugin($this$configure, new IndexMigrationContinuation(2, null));
    }

}
