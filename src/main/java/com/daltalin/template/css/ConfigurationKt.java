/*
 * Registers the CSS template on a core by adding a setup entry directly and passing a migration
 * entry to the file-manager configuration with the same core.
 */
package com.daltalin.template.css;

import Equalities.Equality;

import csstemplate.CssMigrationContinuation;
import csstemplate.CssSetupContinuation;

import com.daltalin.core.ConfigurableCore;

/**
 * Adds the CSS template's core and file-manager entries.
 */
public final class ConfigurationKt {

    public static final void configure(ConfigurableCore $this$configure) {
        // The receiver is checked for null before anything is added.
        Equality.checkNotNullParameter("<this>", $this$configure);

        ConfigurableCore.add($this$configure, new CssSetupContinuation(2, null));
        com.daltalin.filemanager.ConfigurationKt.addKeyPlugin($this$configure, new CssMigrationContinuation(2, null));
    }

}
